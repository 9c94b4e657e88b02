/*
 * Binds MetaSystemsFragment to its own fragment-scoped Dagger Android subcomponent. The
 * subcomponent's Builder is exposed as the AndroidInjector.Factory that injects that fragment, and
 * the private constructor keeps this holder from being instantiated.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class MainActivity_Module_SystemsFragment {
  private MainActivity_Module_SystemsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MetaSystemsFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface MetaSystemsFragmentSubcomponent extends AndroidInjector<MetaSystemsFragment> {
    abstract class Builder extends AndroidInjector.Builder<MetaSystemsFragment> {}
  }
}
