/*
 * Sets four fields on an existing GameMenuFragment: the saves and states managers, the UI config
 * service and the settings manager. create stores one Provider for each. Every injectMembers call
 * pulls a value from each provider in turn and assigns it through the matching static inject
 * method.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameMenuFragment_MembersInjector implements MembersInjector<GameMenuFragment> {
  private final Provider<SavesManager> savesManagerProvider;

  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Parameter order is saves, config service, states, then settings. Each parameter has a distinct
   * type, so a misplaced argument fails to compile rather than injecting the wrong object.
   */
  public GameMenuFragment_MembersInjector(Provider<SavesManager> savesManagerProvider,
      Provider<UIConfigService> configServiceProvider, Provider<StatesManager> statesManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.savesManagerProvider = savesManagerProvider;
    this.configServiceProvider = configServiceProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<GameMenuFragment> create(
      Provider<SavesManager> savesManagerProvider,
      Provider<UIConfigService> configServiceProvider, Provider<StatesManager> statesManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new GameMenuFragment_MembersInjector(savesManagerProvider, configServiceProvider, statesManagerProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(GameMenuFragment instance) {
    // Fields are filled in constructor order. A provider that throws stops the call and leaves
    // every later field as it was.
    injectSavesManager(instance, savesManagerProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectStatesManager(instance, statesManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Each static setter is a single field write with no null check, so passing null clears the
   * fragment's reference.
   */
  public static void injectSavesManager(GameMenuFragment instance, SavesManager savesManager) {
    instance.savesManager = savesManager;
  }

  public static void injectConfigService(GameMenuFragment instance,
      UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectStatesManager(GameMenuFragment instance, StatesManager statesManager) {
    instance.statesManager = statesManager;
  }

  public static void injectSettingsManager(GameMenuFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
