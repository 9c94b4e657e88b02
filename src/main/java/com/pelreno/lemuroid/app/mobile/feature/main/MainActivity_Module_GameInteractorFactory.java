/*
 * Creates a GameInteractor on each get call by resolving the activity and the database, then
 * passing them to the static MainActivity.Module.gameInteractor. The result is checked for null
 * and is not cached. Unlike the companion variant, no module instance is held, because the target
 * method is called statically.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_GameInteractorFactory implements Factory<GameInteractor> {
  /**
   * Only providers are stored; each is resolved fresh on every get.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  public MainActivity_Module_GameInteractorFactory(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  @Override
  public GameInteractor get() {
    return provideInstance(activityProvider, retrogradeDbProvider);
  }

  public static MainActivity_Module_GameInteractorFactory create(
      Provider<MainActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return new MainActivity_Module_GameInteractorFactory(activityProvider, retrogradeDbProvider);
  }

  /**
   * Resolves the activity first, then the database, and passes both straight through.
   */
  public static GameInteractor provideInstance(Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return proxyGameInteractor(activityProvider.get(), retrogradeDbProvider.get());
  }

  /**
   * Fails with the given message if the static provider method returns null, because that method
   * is not declared Nullable.
   */
  public static GameInteractor proxyGameInteractor(MainActivity activity,
      RetrogradeDatabase retrogradeDb) {
    return Preconditions.checkNotNull(MainActivity.Module.gameInteractor(activity, retrogradeDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
