/*
 * Registers a per-fragment subcomponent for RomsFragment in the fragment-injector map, keyed by
 * RomsFragment's class. The dispatching injector uses that builder to inject each RomsFragment
 * that requests injection.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.roms.RomsFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_SystemFragment.RomsFragmentSubcomponent.class
)
public abstract class MainActivity_Module_SystemFragment {
  /**
   * The private constructor blocks instances of this declaration-only module.
   */
  private MainActivity_Module_SystemFragment() {
  }

  /**
   * The key is RomsFragment's class, so lookups for RomsFragment resolve to this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(RomsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RomsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface RomsFragmentSubcomponent extends AndroidInjector<RomsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RomsFragment> {
    }
  }
}
