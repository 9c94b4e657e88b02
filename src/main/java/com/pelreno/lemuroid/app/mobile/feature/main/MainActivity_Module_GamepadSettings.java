/*
 * Adds GamepadSettingsFragment to the fragment-injector map under its class key. The entry points
 * to the builder of a per-fragment subcomponent, and the dispatching injector uses that builder to
 * inject each GamepadSettingsFragment that requests it.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.settings.GamepadSettingsFragment;
import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivity_Module_GamepadSettings.GamepadSettingsFragmentSubcomponent.class
)
public abstract class MainActivity_Module_GamepadSettings {
  /**
   * The private constructor prevents instances; the class only carries binding declarations.
   */
  private MainActivity_Module_GamepadSettings() {
  }

  /**
   * Exposes the subcomponent builder as an AndroidInjector factory, so it can sit in the same map
   * as the other fragments' builders.
   */
  @Binds
  @IntoMap
  @FragmentKey(GamepadSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GamepadSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @PerFragment
  public interface GamepadSettingsFragmentSubcomponent extends AndroidInjector<GamepadSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GamepadSettingsFragment> {
    }
  }
}
