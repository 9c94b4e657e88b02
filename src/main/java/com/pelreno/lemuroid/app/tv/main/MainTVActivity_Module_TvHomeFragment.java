/*
 * Declares a per-fragment subcomponent for the TV home fragment. Its builder is bound as the
 * AndroidInjector factory, and the private constructor prevents instances.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.tv.home.TVHomeFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class MainTVActivity_Module_TvHomeFragment {
  private MainTVActivity_Module_TvHomeFragment() {}

  /**
   * Maps the subcomponent builder to an injector factory for TVHomeFragment.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TVHomeFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface TVHomeFragmentSubcomponent extends AndroidInjector<TVHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<TVHomeFragment> {}
  }
}
