/*
 * Produces a StoreGameInteractor on each get call from the MainActivity and the
 * RetrogradeDatabase, by calling storeGameInteractor on the MainActivity.Module.Companion object.
 * Control passes from get to provideInstance, which resolves both providers, and then to
 * proxyStoreGameInteractor, which makes the call and rejects a null result. No instance is kept
 * between calls, so reuse depends on the companion or on a scope outside this class. The static
 * methods let callers skip the factory object when they already hold providers or resolved values.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_Companion_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  /**
   * Holds the companion object that actually builds the interactor.
   */
  private final MainActivity.Module.Companion module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  public MainActivity_Module_Companion_StoreGameInteractorFactory(
      MainActivity.Module.Companion module, Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  /**
   * Each call resolves both providers again rather than reusing earlier values.
   */
  @Override
  public StoreGameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDatabaseProvider);
  }

  public static MainActivity_Module_Companion_StoreGameInteractorFactory create(
      MainActivity.Module.Companion module, Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new MainActivity_Module_Companion_StoreGameInteractorFactory(module, activityProvider, retrogradeDatabaseProvider);
  }

  /**
   * The activity is resolved before the database; an exception from either provider propagates
   * unchanged.
   */
  public static StoreGameInteractor provideInstance(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return proxyStoreGameInteractor(module, activityProvider.get(), retrogradeDatabaseProvider.get());
  }

  /**
   * A null result from storeGameInteractor fails checkNotNull with the given message instead of
   * being passed on.
   */
  public static StoreGameInteractor proxyStoreGameInteractor(MainActivity.Module.Companion instance,
      MainActivity activity, RetrogradeDatabase retrogradeDatabase) {
    return Preconditions.checkNotNull(instance.storeGameInteractor(activity, retrogradeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
