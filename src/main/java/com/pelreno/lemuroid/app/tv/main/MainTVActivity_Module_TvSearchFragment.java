package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.tv.search.TVSearchFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.b;

/**
 * Abstract with a private constructor, so it is never instantiated. It only declares the
 * TVSearchFragment subcomponent binding.
 */
public abstract class MainTVActivity_Module_TvSearchFragment {
  private MainTVActivity_Module_TvSearchFragment() {}

  abstract b.b_2<?> bindAndroidInjectorFactory(TVSearchFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface TVSearchFragmentSubcomponent extends b {
    @Override
    void inject(Object instance);

    abstract class Builder extends b.a<TVSearchFragment> {}
  }
}
