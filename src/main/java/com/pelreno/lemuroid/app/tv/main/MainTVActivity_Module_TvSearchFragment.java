/*
 * Declares the subcomponent and builder for the TV search fragment, scoped per fragment. The
 * abstract method registers the builder as that fragment's injector factory.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.tv.search.TVSearchFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class MainTVActivity_Module_TvSearchFragment {
  private MainTVActivity_Module_TvSearchFragment() {}

  /**
   * Takes the builder and exposes it as the injector factory for TVSearchFragment.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TVSearchFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface TVSearchFragmentSubcomponent extends AndroidInjector<TVSearchFragment> {
    abstract class Builder extends AndroidInjector.Builder<TVSearchFragment> {}
  }
}
