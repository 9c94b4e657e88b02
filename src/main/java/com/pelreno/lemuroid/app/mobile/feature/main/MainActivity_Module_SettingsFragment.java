/*
 * Adds a per-fragment subcomponent for SettingsFragment to the fragment-injector map under
 * SettingsFragment's class key. When a SettingsFragment requests injection, the dispatching
 * injector looks it up here and builds the subcomponent to inject it.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_SettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class MainActivity_Module_SettingsFragment {
  /**
   * Private, because this abstract module is never instantiated.
   */
  private MainActivity_Module_SettingsFragment() {
  }

  /**
   * Binds the builder as the map value, so a new subcomponent is built for every injection
   * request.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
    }
  }
}
