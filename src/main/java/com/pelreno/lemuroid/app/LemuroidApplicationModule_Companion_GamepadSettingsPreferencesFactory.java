/*
 * Supplies GamePadSettingsPreferences to a Dagger component, built from a GamePadManager. get()
 * goes through provideInstance, which pulls the manager from its provider. It then calls
 * proxyGamepadSettingsPreferences, which passes the manager to the module's
 * gamepadSettingsPreferences method and turns a null result into an exception.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_GamepadSettingsPreferencesFactory implements Factory<GamePadSettingsPreferences> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Resolved lazily: nothing is requested from it until get() or provideInstance runs.
   */
  private final Provider<GamePadManager> gamePadManagerProvider;

  public LemuroidApplicationModule_Companion_GamepadSettingsPreferencesFactory(
      LemuroidApplicationModule.Companion module,
      Provider<GamePadManager> gamePadManagerProvider) {
    this.module = module;
    this.gamePadManagerProvider = gamePadManagerProvider;
  }

  @Override
  public GamePadSettingsPreferences get() {
    return provideInstance(module, gamePadManagerProvider);
  }

  /**
   * Static creator equivalent to the constructor; it stores the provider without resolving it.
   */
  public static LemuroidApplicationModule_Companion_GamepadSettingsPreferencesFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<GamePadManager> gamePadManagerProvider) {
    return new LemuroidApplicationModule_Companion_GamepadSettingsPreferencesFactory(module, gamePadManagerProvider);
  }

  public static GamePadSettingsPreferences provideInstance(
      LemuroidApplicationModule.Companion module,
      Provider<GamePadManager> gamePadManagerProvider) {
    return proxyGamepadSettingsPreferences(module, gamePadManagerProvider.get());
  }

  public static GamePadSettingsPreferences proxyGamepadSettingsPreferences(
      LemuroidApplicationModule.Companion instance, GamePadManager gamePadManager) {
    // A null from the module raises NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.gamepadSettingsPreferences(gamePadManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
