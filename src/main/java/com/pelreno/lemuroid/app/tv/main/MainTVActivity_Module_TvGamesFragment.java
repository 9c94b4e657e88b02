/*
 * Declares a per-fragment subcomponent for the TV games fragment, with its builder. The abstract
 * method binds that builder as the fragment's AndroidInjector factory.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.tv.games.TVGamesFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class MainTVActivity_Module_TvGamesFragment {
  private MainTVActivity_Module_TvGamesFragment() {}

  /**
   * Takes the builder and exposes it as the injector factory, so requests to inject a
   * TVGamesFragment are served by this subcomponent.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TVGamesFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface TVGamesFragmentSubcomponent extends AndroidInjector<TVGamesFragment> {
    abstract class Builder extends AndroidInjector.Builder<TVGamesFragment> {}
  }
}
