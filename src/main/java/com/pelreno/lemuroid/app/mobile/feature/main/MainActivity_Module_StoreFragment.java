/*
 * Registers a per-fragment subcomponent for StoreFragment in the fragment-injector map, keyed by
 * StoreFragment's class. The dispatching injector uses this builder to inject each StoreFragment
 * that requests injection.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_StoreFragment.StoreFragmentSubcomponent.class
)
public abstract class MainActivity_Module_StoreFragment {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private MainActivity_Module_StoreFragment() {
  }

  /**
   * The builder is the map value under the class key, and that key must be unique in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(StoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface StoreFragmentSubcomponent extends AndroidInjector<StoreFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreFragment> {
    }
  }
}
