package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.b;

public abstract class MainActivity_Module_SystemsFragment {
  /**
   * Private constructor keeps this holder from being instantiated or subclassed outside itself.
   */
  private MainActivity_Module_SystemsFragment() {}

  /**
   * Bound to the MetaSystemsFragment builder declared below.
   */
  abstract b.b_2<?> bindAndroidInjectorFactory(MetaSystemsFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface MetaSystemsFragmentSubcomponent extends b {
    @Override
    void inject(Object instance);

    abstract class Builder extends b.a<MetaSystemsFragment> {}
  }
}
