/*
 * Registers a per-fragment subcomponent for FavoritesFragment in the fragment-injector map, keyed
 * by FavoritesFragment's class. The dispatching injector uses this builder whenever a
 * FavoritesFragment asks to be injected, producing a subcomponent scoped to that fragment.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_FavoritesFragment.FavoritesFragmentSubcomponent.class
)
public abstract class MainActivity_Module_FavoritesFragment {
  /**
   * The private constructor keeps the abstract module from being instantiated.
   */
  private MainActivity_Module_FavoritesFragment() {
  }

  /**
   * The map value is the builder, not a built injector, so each request builds a new subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {
    }
  }
}
