/*
 * Supplies GamePadSettingsPreferences to Dagger by passing a GamePadManager to the static
 * LemuroidApplicationModule.gamepadSettingsPreferences. The GamePadManager is the type the
 * gamepads manager factory produces from a Context. get() calls provideInstance, which resolves
 * the GamePadManager and hands it to proxyGamepadSettingsPreferences. That method builds the
 * preferences and rejects null. No result is cached between calls.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_GamepadSettingsPreferencesFactory implements Factory<GamePadSettingsPreferences> {
  /**
   * Only dependency; read on every get().
   */
  private final Provider<GamePadManager> gamePadManagerProvider;

  public LemuroidApplicationModule_GamepadSettingsPreferencesFactory(
      Provider<GamePadManager> gamePadManagerProvider) {
    this.gamePadManagerProvider = gamePadManagerProvider;
  }

  @Override
  public GamePadSettingsPreferences get() {
    return provideInstance(gamePadManagerProvider);
  }

  public static LemuroidApplicationModule_GamepadSettingsPreferencesFactory create(
      Provider<GamePadManager> gamePadManagerProvider) {
    return new LemuroidApplicationModule_GamepadSettingsPreferencesFactory(gamePadManagerProvider);
  }

  public static GamePadSettingsPreferences provideInstance(
      Provider<GamePadManager> gamePadManagerProvider) {
    // The GamePadManager is resolved here, right before the preferences are built.
    return proxyGamepadSettingsPreferences(gamePadManagerProvider.get());
  }

  public static GamePadSettingsPreferences proxyGamepadSettingsPreferences(
      GamePadManager gamePadManager) {
    GamePadSettingsPreferences preferences = LemuroidApplicationModule.gamepadSettingsPreferences(gamePadManager);
    // Null from the module raises NullPointerException.
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
