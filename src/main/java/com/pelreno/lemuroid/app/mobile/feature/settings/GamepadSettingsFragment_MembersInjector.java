/*
 * Injects a GamepadSettingsFragment with its gamepad settings preferences and gamepad manager.
 * Both providers are held from construction. Each injectMembers call fetches the preferences value
 * first and the manager second, then assigns them through static setters that write the fragment's
 * fields directly and can be reused on their own.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings;

import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences;

import dagger.MembersInjector;

public final class GamepadSettingsFragment_MembersInjector implements MembersInjector<GamepadSettingsFragment> {
  private final javax.inject.Provider<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider;

  private final javax.inject.Provider<GamePadManager> gamePadManagerProvider;

  public GamepadSettingsFragment_MembersInjector(
      javax.inject.Provider<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider,
      javax.inject.Provider<GamePadManager> gamePadManagerProvider) {
    this.gamePadSettingsPreferencesProvider = gamePadSettingsPreferencesProvider;
    this.gamePadManagerProvider = gamePadManagerProvider;
  }

  public static MembersInjector<GamepadSettingsFragment> create(
      javax.inject.Provider<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider,
      javax.inject.Provider<GamePadManager> gamePadManagerProvider) {
    // create and the public constructor are interchangeable. Both only store the two providers
    // without calling them, so nothing is resolved until injectMembers runs.
    return new GamepadSettingsFragment_MembersInjector(gamePadSettingsPreferencesProvider, gamePadManagerProvider);
  }

  @Override
  public void injectMembers(GamepadSettingsFragment instance) {
    injectGamePadSettingsPreferences(instance, gamePadSettingsPreferencesProvider.get());
    // The manager is requested only after the preferences were assigned, so a failing manager
    // provider leaves the preferences field already set.
    injectGamePadManager(instance, gamePadManagerProvider.get());
  }

  public static void injectGamePadSettingsPreferences(GamepadSettingsFragment instance,
      GamePadSettingsPreferences gamePadSettingsPreferences) {
    instance.gamePadSettingsPreferences = gamePadSettingsPreferences;
  }

  public static void injectGamePadManager(GamepadSettingsFragment instance,
      GamePadManager gamePadManager) {
    instance.gamePadManager = gamePadManager;
  }
}
