/*
 * Sets a CategoryFragment's configService, storeGameInteractor and retrogradeDb fields from three
 * providers fixed at construction. injectMembers takes one value from each provider with get and
 * passes it to the matching public static setter, in the order config service, interactor,
 * database. Each setter is a plain field assignment, so it can also be called alone to set one
 * field without touching the others.
 */
package com.pelreno.lemuroid.app.mobile.feature.category;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final javax.inject.Provider<UIConfigService> configServiceProvider;

  private final javax.inject.Provider<StoreGameInteractor> storeGameInteractorProvider;

  private final javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider;

  public CategoryFragment_MembersInjector(
      javax.inject.Provider<UIConfigService> configServiceProvider,
      javax.inject.Provider<StoreGameInteractor> storeGameInteractorProvider,
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.configServiceProvider = configServiceProvider;
    this.storeGameInteractorProvider = storeGameInteractorProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      javax.inject.Provider<UIConfigService> configServiceProvider,
      javax.inject.Provider<StoreGameInteractor> storeGameInteractorProvider,
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider) {
    // The providers are taken in the same order as the fields and only stored; no provider is
    // called until injectMembers runs.
    return new CategoryFragment_MembersInjector(configServiceProvider, storeGameInteractorProvider, retrogradeDbProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // An exception from any get stops the sequence, so fields later in the order keep whatever
    // value they had before.
    injectConfigService(instance, configServiceProvider.get());
    injectStoreGameInteractor(instance, storeGameInteractorProvider.get());
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
  }

  public static void injectConfigService(CategoryFragment instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectStoreGameInteractor(CategoryFragment instance,
      StoreGameInteractor storeGameInteractor) {
    instance.storeGameInteractor = storeGameInteractor;
  }

  public static void injectRetrogradeDb(CategoryFragment instance,
      RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }
}
