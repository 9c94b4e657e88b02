/*
 * Produces a StoreGameInteractor by calling the static Module.storeGameInteractor with an activity
 * and a database. Both come from providers that the constructor captures. get goes through
 * provideInstance, which reads both providers. proxyStoreGameInteractor then makes the module call
 * and rejects null. No module object and no cached result are held.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  public MainTVActivity_Module_StoreGameInteractorFactory(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  public static MainTVActivity_Module_StoreGameInteractorFactory create(
      Provider<MainTVActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new MainTVActivity_Module_StoreGameInteractorFactory(activityProvider, retrogradeDatabaseProvider);
  }

  /**
   * Reads the activity provider before the database provider, once each, then passes both values
   * on.
   */
  public static StoreGameInteractor provideInstance(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return proxyStoreGameInteractor(activityProvider.get(), retrogradeDatabaseProvider.get());
  }

  /**
   * Can be called directly with ready values, skipping the providers while keeping the null check.
   */
  public static StoreGameInteractor proxyStoreGameInteractor(MainTVActivity activity,
      RetrogradeDatabase retrogradeDatabase) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(MainTVActivity.Module.storeGameInteractor(activity, retrogradeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call runs the module method again and may return a different object each time.
   */
  @Override
  public StoreGameInteractor get() {
    return provideInstance(activityProvider, retrogradeDatabaseProvider);
  }
}
