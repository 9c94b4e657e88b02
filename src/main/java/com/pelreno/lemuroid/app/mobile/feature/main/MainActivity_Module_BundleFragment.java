/*
 * Adds BundleFragment to the fragment-injector map, keyed by its class, and points the entry at a
 * per-fragment subcomponent. The dispatching injector uses that subcomponent's builder to create
 * the injector for each BundleFragment that requests injection.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.bundle.BundleFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_BundleFragment.BundleFragmentSubcomponent.class
)
public abstract class MainActivity_Module_BundleFragment {
  private MainActivity_Module_BundleFragment() {
  }

  /**
   * The builder is the map value, so a new subcomponent is built for each injection request.
   */
  @Binds
  @IntoMap
  @FragmentKey(BundleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundleFragmentSubcomponent.Builder builder);

  /**
   * The PerFragment scope ties scoped bindings inside this subcomponent to a single fragment
   * injection.
   */
  @Subcomponent
  @PerFragment
  public interface BundleFragmentSubcomponent extends AndroidInjector<BundleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BundleFragment> {
    }
  }
}
