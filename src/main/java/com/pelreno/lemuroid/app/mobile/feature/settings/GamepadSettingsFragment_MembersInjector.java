package com.pelreno.lemuroid.app.mobile.feature.settings;

import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences;

import f.a;

/**
 * Fills GamepadSettingsFragment's preferences and manager fields. Both get() calls happen on every
 * injection, preferences first.
 */
public final class GamepadSettingsFragment_MembersInjector implements a<GamepadSettingsFragment> {
  private final i.a.a<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider;

  private final i.a.a<GamePadManager> gamePadManagerProvider;

  public GamepadSettingsFragment_MembersInjector(
      i.a.a<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider,
      i.a.a<GamePadManager> gamePadManagerProvider) {
    this.gamePadSettingsPreferencesProvider = gamePadSettingsPreferencesProvider;
    this.gamePadManagerProvider = gamePadManagerProvider;
  }

  public static a<GamepadSettingsFragment> create(
      i.a.a<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider,
      i.a.a<GamePadManager> gamePadManagerProvider) {
    return new GamepadSettingsFragment_MembersInjector(gamePadSettingsPreferencesProvider, gamePadManagerProvider);
  }

  @Override
  public void injectMembers(GamepadSettingsFragment instance) {
    injectGamePadSettingsPreferences(instance, gamePadSettingsPreferencesProvider.get());
    injectGamePadManager(instance, gamePadManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the fragment field null. Both
   * fields must stay non-private for this package-level access.
   */
  public static void injectGamePadSettingsPreferences(GamepadSettingsFragment instance,
      GamePadSettingsPreferences gamePadSettingsPreferences) {
    instance.gamePadSettingsPreferences = gamePadSettingsPreferences;
  }

  public static void injectGamePadManager(GamepadSettingsFragment instance,
      GamePadManager gamePadManager) {
    instance.gamePadManager = gamePadManager;
  }
}
