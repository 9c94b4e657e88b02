/*
 * Maps HomeFragment's class to a builder for a per-fragment subcomponent in the fragment-injector
 * map. When a HomeFragment requests injection, the dispatching injector builds that subcomponent
 * and injects the fragment with it.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_HomeFragment.HomeFragmentSubcomponent.class
)
public abstract class MainActivity_Module_HomeFragment {
  /**
   * The private constructor means the module is used only for its bindings.
   */
  private MainActivity_Module_HomeFragment() {
  }

  /**
   * Each injection request gets a new subcomponent from this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
    }
  }
}
