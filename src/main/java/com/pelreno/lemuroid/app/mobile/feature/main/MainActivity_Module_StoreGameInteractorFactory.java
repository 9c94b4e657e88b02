/*
 * Creates a StoreGameInteractor on each get call by resolving the activity and the database, then
 * calling the static MainActivity.Module.storeGameInteractor. The result is checked for null and
 * returned without caching. Because no companion object is involved, the factory holds only the
 * two providers.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_StoreGameInteractorFactory implements Factory<StoreGameInteractor> {
  /**
   * The stored providers are resolved only inside provideInstance, never in the constructor.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDatabaseProvider;

  public MainActivity_Module_StoreGameInteractorFactory(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDatabaseProvider = retrogradeDatabaseProvider;
  }

  @Override
  public StoreGameInteractor get() {
    return provideInstance(activityProvider, retrogradeDatabaseProvider);
  }

  public static MainActivity_Module_StoreGameInteractorFactory create(
      Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return new MainActivity_Module_StoreGameInteractorFactory(activityProvider, retrogradeDatabaseProvider);
  }

  /**
   * Resolves the activity first and the database second, each time it is called.
   */
  public static StoreGameInteractor provideInstance(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDatabaseProvider) {
    return proxyStoreGameInteractor(activityProvider.get(), retrogradeDatabaseProvider.get());
  }

  /**
   * A null result from the static provider method fails checkNotNull with the given message.
   */
  public static StoreGameInteractor proxyStoreGameInteractor(MainActivity activity,
      RetrogradeDatabase retrogradeDatabase) {
    return Preconditions.checkNotNull(MainActivity.Module.storeGameInteractor(activity, retrogradeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
