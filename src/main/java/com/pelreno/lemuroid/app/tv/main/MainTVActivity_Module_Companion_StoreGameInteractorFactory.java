/*
 * Builds a StoreGameInteractor from an activity and a database through an instance method on a
 * module companion object. create or the constructor captures the companion and both providers.
 * get passes them to provideInstance, which resolves the providers. proxyStoreGameInteractor then
 * calls the companion's storeGameInteractor and refuses a null result. No result is stored between
 * calls.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_Companion_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  /**
   * Must be non-null when get runs, since proxyStoreGameInteractor calls a method on it without
   * checking.
   */
  private final MainTVActivity.Module.Companion module;

  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  public MainTVActivity_Module_Companion_StoreGameInteractorFactory(
      MainTVActivity.Module.Companion module, Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  public static MainTVActivity_Module_Companion_StoreGameInteractorFactory create(
      MainTVActivity.Module.Companion module, Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new MainTVActivity_Module_Companion_StoreGameInteractorFactory(module, activityProvider, retrogradeDatabaseProvider);
  }

  /**
   * Usable without a factory instance, given the companion and providers. It reads each provider
   * once, activity first, then database.
   */
  public static StoreGameInteractor provideInstance(MainTVActivity.Module.Companion module,
                                                    Provider<MainTVActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return proxyStoreGameInteractor(module, activityProvider.get(), retrogradeDatabaseProvider.get());
  }

  /**
   * Lets a caller who already holds the activity and database skip the providers. The null check
   * still applies.
   */
  public static StoreGameInteractor proxyStoreGameInteractor(MainTVActivity.Module.Companion instance,
                                                             MainTVActivity activity,
                                                             RetrogradeDatabase retrogradeDatabase) {
    // A null return from the module becomes a NullPointerException with this message, so callers
    // of get never receive null.
    return Preconditions.checkNotNull(instance.storeGameInteractor(activity, retrogradeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No memoization here. Each get runs the module method again.
   */
  @Override
  public StoreGameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDatabaseProvider);
  }
}
