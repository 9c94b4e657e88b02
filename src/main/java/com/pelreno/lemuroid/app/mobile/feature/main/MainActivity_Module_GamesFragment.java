/*
 * Registers the per-fragment subcomponent for GamesFragment in the fragment-injector map, under
 * GamesFragment's class key. The dispatching injector uses it to inject each GamesFragment that
 * asks for injection.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_GamesFragment.GamesFragmentSubcomponent.class
)
public abstract class MainActivity_Module_GamesFragment {
  /**
   * The private constructor keeps the module from being instantiated; it holds only abstract
   * declarations.
   */
  private MainActivity_Module_GamesFragment() {
  }

  /**
   * The class key selects this builder; the key has to be unique within the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(GamesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GamesFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface GamesFragmentSubcomponent extends AndroidInjector<GamesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GamesFragment> {
    }
  }
}
