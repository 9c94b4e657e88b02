/*
 * Sets a BundleFragment's storeGameInteractor and retrogradeDb fields from two providers fixed at
 * construction. injectMembers calls get once on each provider and passes the results to the two
 * public static setters, interactor first. Each setter is a direct field assignment, so the
 * fragment's fields must be visible from this package.
 */
package com.pelreno.lemuroid.app.mobile.feature.bundle;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;

public final class BundleFragment_MembersInjector implements MembersInjector<BundleFragment> {
  private final javax.inject.Provider<StoreGameInteractor> storeGameInteractorProvider;

  private final javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider;

  public BundleFragment_MembersInjector(
      javax.inject.Provider<StoreGameInteractor> storeGameInteractorProvider,
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.storeGameInteractorProvider = storeGameInteractorProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  public static MembersInjector<BundleFragment> create(
      javax.inject.Provider<StoreGameInteractor> storeGameInteractorProvider,
      javax.inject.Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return new BundleFragment_MembersInjector(storeGameInteractorProvider, retrogradeDbProvider);
  }

  @Override
  public void injectMembers(BundleFragment instance) {
    // If the first get throws, the exception leaves injectMembers before retrogradeDb is assigned,
    // so that field keeps its earlier value.
    injectStoreGameInteractor(instance, storeGameInteractorProvider.get());
    injectRetrogradeDb(instance, retrogradeDbProvider.get());
  }

  public static void injectStoreGameInteractor(BundleFragment instance,
      StoreGameInteractor storeGameInteractor) {
    instance.storeGameInteractor = storeGameInteractor;
  }

  public static void injectRetrogradeDb(BundleFragment instance,
      RetrogradeDatabase retrogradeDb) {
    instance.retrogradeDb = retrogradeDb;
  }
}
