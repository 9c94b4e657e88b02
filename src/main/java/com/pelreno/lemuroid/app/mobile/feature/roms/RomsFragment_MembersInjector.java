/*
 * Copies three dependencies from javax.inject providers into fields of a RomsFragment: the
 * database, the game interactor and the UI config service. The providers are captured once, at
 * construction or through create. Each injectMembers call then pulls one value from each provider
 * and hands it to a static setter. The static setters can also be called on their own with values
 * already in hand. They assign the fragment's fields directly, so those fields must be visible
 * from this package.
 */
package com.pelreno.lemuroid.app.mobile.feature.roms;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

public final class RomsFragment_MembersInjector implements MembersInjector<RomsFragment> {
  private final javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider;

  private final javax.inject.Provider<GameInteractor> gameInteractorProvider;

  private final javax.inject.Provider<UIConfigService> configServiceProvider;

  public RomsFragment_MembersInjector(
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider,
      javax.inject.Provider<GameInteractor> gameInteractorProvider,
      javax.inject.Provider<UIConfigService> configServiceProvider) {
    this.retrogradeDbProvider = retrogradeDbProvider;
    this.gameInteractorProvider = gameInteractorProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<RomsFragment> create(
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider,
      javax.inject.Provider<GameInteractor> gameInteractorProvider,
      javax.inject.Provider<UIConfigService> configServiceProvider) {
    return new RomsFragment_MembersInjector(retrogradeDbProvider, gameInteractorProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(RomsFragment instance) {
    // Providers are queried on every call, in the order shown. Whether a value is fresh or shared
    // is decided by each provider's binding, not here.
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectRetrogradeDb(RomsFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }

  public static void injectGameInteractor(RomsFragment instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }

  public static void injectConfigService(RomsFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }
}
