package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.tv.games.TVGamesFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.b;

/**
 * Abstract with a private constructor, so it is never instantiated. It only declares the
 * TVGamesFragment subcomponent binding.
 */
public abstract class MainTVActivity_Module_TvGamesFragment {
  private MainTVActivity_Module_TvGamesFragment() {}

  abstract b.b_2<?> bindAndroidInjectorFactory(TVGamesFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface TVGamesFragmentSubcomponent extends b {
    @Override
    void inject(Object instance);

    abstract class Builder extends b.a<TVGamesFragment> {}
  }
}
