/*
 * Registers how a TVSettingsFragment gets injected: the fragment subcomponent's builder is bound
 * into a map keyed by TVSettingsFragment.class, where an AndroidInjector dispatcher can look it up
 * by the fragment's class.
 */
package com.pelreno.lemuroid.app.tv.settings;

import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TVSettingsActivity_Module_TvSettingsFragment.TVSettingsFragmentSubcomponent.class
)
public abstract class TVSettingsActivity_Module_TvSettingsFragment {
  /**
   * The private constructor keeps the abstract module from being instantiated; it is used only for
   * its bindings.
   */
  private TVSettingsActivity_Module_TvSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TVSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVSettingsFragmentSubcomponent.Builder builder);

  /** Subcomponent of {@link TVSettingsFragment}. */
  @PerFragment
  @Subcomponent(modules = {})
  public interface TVSettingsFragmentSubcomponent extends AndroidInjector<TVSettingsFragment> {
    /** The builder of {@link TVSettingsFragmentSubcomponent}. */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TVSettingsFragment> {
    }
  }
}
