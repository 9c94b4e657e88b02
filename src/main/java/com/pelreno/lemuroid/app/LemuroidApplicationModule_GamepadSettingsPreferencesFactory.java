package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds GamePadSettingsPreferences from a GamePadManager, so it depends on the gamepads factory's
 * output rather than on a Context directly.
 */
public final class LemuroidApplicationModule_GamepadSettingsPreferencesFactory implements c_2<GamePadSettingsPreferences> {
  private final a<GamePadManager> gamePadManagerProvider;

  public LemuroidApplicationModule_GamepadSettingsPreferencesFactory(
      a<GamePadManager> gamePadManagerProvider) {
    this.gamePadManagerProvider = gamePadManagerProvider;
  }

  @Override
  public GamePadSettingsPreferences get() {
    return provideInstance(gamePadManagerProvider);
  }

  public static LemuroidApplicationModule_GamepadSettingsPreferencesFactory create(
      a<GamePadManager> gamePadManagerProvider) {
    return new LemuroidApplicationModule_GamepadSettingsPreferencesFactory(gamePadManagerProvider);
  }

  /**
   * The GamePadManager is fetched first, and each call goes back to the module.
   */
  public static GamePadSettingsPreferences provideInstance(
      a<GamePadManager> gamePadManagerProvider) {
    return proxyGamepadSettingsPreferences(gamePadManagerProvider.get());
  }

  public static GamePadSettingsPreferences proxyGamepadSettingsPreferences(
      GamePadManager gamePadManager) {
    GamePadSettingsPreferences preferences = LemuroidApplicationModule.gamepadSettingsPreferences(gamePadManager);
    // gamepadSettingsPreferences is not @Nullable, and this message states that returning null
    // violates it.
    f_2.b(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
