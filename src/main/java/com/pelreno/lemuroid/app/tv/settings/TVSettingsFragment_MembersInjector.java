/*
 * Fills a TVSettingsFragment with four dependencies: the settings interactor, BIOS preferences,
 * gamepad settings preferences and the gamepad manager. The constructor or create keeps one
 * provider per dependency. injectMembers then reads each provider once and writes the value
 * through a static setter that assigns the fragment's field directly, so those fields must be
 * non-private and reachable from this package. The static setters can also be called on their own
 * to set one field without any provider.
 */
package com.pelreno.lemuroid.app.tv.settings;

import com.pelreno.lemuroid.app.shared.settings.BiosPreferences;
import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVSettingsFragment_MembersInjector implements
    MembersInjector<TVSettingsFragment> {
  /**
   * Each provider is read once per injectMembers call, so injecting the same fragment twice
   * replaces every field with whatever the providers return the second time.
   */
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<BiosPreferences> biosPreferencesProvider;

  private final Provider<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider;

  private final Provider<GamePadManager> gamePadManagerProvider;

  public TVSettingsFragment_MembersInjector(
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<BiosPreferences> biosPreferencesProvider,
      Provider<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider,
      Provider<GamePadManager> gamePadManagerProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.biosPreferencesProvider = biosPreferencesProvider;
    this.gamePadSettingsPreferencesProvider = gamePadSettingsPreferencesProvider;
    this.gamePadManagerProvider = gamePadManagerProvider;
  }

  public static MembersInjector<TVSettingsFragment> create(
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<BiosPreferences> biosPreferencesProvider,
      Provider<GamePadSettingsPreferences> gamePadSettingsPreferencesProvider,
      Provider<GamePadManager> gamePadManagerProvider) {
    return new TVSettingsFragment_MembersInjector(settingsInteractorProvider, biosPreferencesProvider, gamePadSettingsPreferencesProvider, gamePadManagerProvider);
  }

  @Override
  public void injectMembers(TVSettingsFragment instance) {
    // The order is fixed: interactor, BIOS preferences, gamepad preferences, then gamepad manager.
    // If a later provider throws, the fields already written stay set and the rest keep their old
    // values.
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectBiosPreferences(instance, biosPreferencesProvider.get());
    injectGamePadSettingsPreferences(instance, gamePadSettingsPreferencesProvider.get());
    injectGamePadManager(instance, gamePadManagerProvider.get());
  }

  public static void injectSettingsInteractor(TVSettingsFragment instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectBiosPreferences(TVSettingsFragment instance,
      BiosPreferences biosPreferences) {
    instance.biosPreferences = biosPreferences;
  }

  public static void injectGamePadSettingsPreferences(TVSettingsFragment instance,
      GamePadSettingsPreferences gamePadSettingsPreferences) {
    instance.gamePadSettingsPreferences = gamePadSettingsPreferences;
  }

  public static void injectGamePadManager(TVSettingsFragment instance,
      GamePadManager gamePadManager) {
    instance.gamePadManager = gamePadManager;
  }
}
