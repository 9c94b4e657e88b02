/*
 * Dagger members injector for StoreFragment: it holds providers for the config service, the store
 * game interactor and the database, and injectMembers takes one value from each and writes it into
 * the fragment's fields. The static inject methods do the single-field writes and can also be
 * called on their own.
 */
package com.pelreno.lemuroid.app.mobile.feature.store;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<StoreGameInteractor> storeGameInteractorProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  public StoreFragment_MembersInjector(Provider<UIConfigService> configServiceProvider,
      Provider<StoreGameInteractor> storeGameInteractorProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.configServiceProvider = configServiceProvider;
    this.storeGameInteractorProvider = storeGameInteractorProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored as given.
   */
  public static MembersInjector<StoreFragment> create(
      Provider<UIConfigService> configServiceProvider,
      Provider<StoreGameInteractor> storeGameInteractorProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return new StoreFragment_MembersInjector(configServiceProvider, storeGameInteractorProvider, retrogradeDbProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    // get() is called on every injection, so whether fragments share instances depends on how each
    // provider is scoped; the fields are filled in the order config, interactor, database.
    injectConfigService(instance, configServiceProvider.get());
    injectStoreGameInteractor(instance, storeGameInteractorProvider.get());
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be non-private and visible from this package; a
   * null argument is stored as is.
   */
  public static void injectConfigService(StoreFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectStoreGameInteractor(StoreFragment instance,
      StoreGameInteractor storeGameInteractor) {
    instance.storeGameInteractor = storeGameInteractor;
  }

  public static void injectRetrogradeDb(StoreFragment instance, RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }
}
