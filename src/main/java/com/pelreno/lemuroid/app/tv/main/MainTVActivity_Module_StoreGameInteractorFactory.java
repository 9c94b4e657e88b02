package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Calls the static MainTVActivity.Module.storeGameInteractor, so no module instance is stored. A
 * new call is made on every get().
 */
public final class MainTVActivity_Module_StoreGameInteractorFactory implements c_2<StoreGameInteractor> {
  private final a<MainTVActivity> activityProvider;

  private final a<RetrogradeDatabase> retrogradeDatabaseProvider;

  public MainTVActivity_Module_StoreGameInteractorFactory(a<MainTVActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  public static MainTVActivity_Module_StoreGameInteractorFactory create(
      a<MainTVActivity> activityProvider, a<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new MainTVActivity_Module_StoreGameInteractorFactory(activityProvider, retrogradeDatabaseProvider);
  }

  public static StoreGameInteractor provideInstance(a<MainTVActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return proxyStoreGameInteractor(activityProvider.get(), retrogradeDatabaseProvider.get());
  }

  /**
   * Lets callers that already hold both values skip the providers.
   */
  public static StoreGameInteractor proxyStoreGameInteractor(MainTVActivity activity,
      RetrogradeDatabase retrogradeDatabase) {
    StoreGameInteractor interactor = MainTVActivity.Module.storeGameInteractor(activity, retrogradeDatabase);
    // The result reaches the caller only after this f_2.b call returns.
    f_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public StoreGameInteractor get() {
    return provideInstance(activityProvider, retrogradeDatabaseProvider);
  }
}
