/*
 * Sets the four injected fields of a HomeFragment: injectMembers asks each provider for one
 * instance per call and assigns them in order, database, game interactor, settings interactor,
 * config service. The static inject methods each set a single field, so a caller can fill fields
 * one at a time, and create only wraps the constructor.
 */
package com.pelreno.lemuroid.app.mobile.feature.home;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are stored, not resolved, so instances are fetched on every injectMembers call and
   * may differ between calls when a provider is unscoped.
   */
  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<UIConfigService> configServiceProvider;

  public HomeFragment_MembersInjector(Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UIConfigService> configServiceProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<RetrogradeDatabase> retrogradeDbProvider,
      Provider<GameInteractor> gameInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<UIConfigService> configServiceProvider) {
    return new HomeFragment_MembersInjector(
        retrogradeDbProvider, gameInteractorProvider, settingsInteractorProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each get() runs just before its assignment, so a provider that fails leaves the later fields
    // unset.
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because a lateinit property's backing field has its
   * setter's visibility, public here.
   */
  public static void injectRetrogradeDb(HomeFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(HomeFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }

  public static void injectSettingsInteractor(HomeFragment instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectConfigService(HomeFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }
}
