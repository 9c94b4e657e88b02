/*
 * Creates a GameInteractor on each get call by resolving the activity and the database, then
 * passing both to gameInteractor on the MainActivity.Module.Companion object. A null result is
 * rejected rather than returned. This class does no caching, so any reuse of one instance has to
 * come from outside it. get, provideInstance and proxyGameInteractor form a chain: providers in,
 * resolved values in, and finally the companion call.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_Companion_GameInteractorFactory implements Factory<GameInteractor> {
  /**
   * Receives the gameInteractor call; the companion object, not this class, decides how the
   * interactor is built.
   */
  private final MainActivity.Module.Companion module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  public MainActivity_Module_Companion_GameInteractorFactory(
      MainActivity.Module.Companion module, Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  /**
   * Delegates to the static path, so callers holding providers can share the same logic without an
   * instance.
   */
  @Override
  public GameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDbProvider);
  }

  public static MainActivity_Module_Companion_GameInteractorFactory create(
      MainActivity.Module.Companion module, Provider<MainActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return new MainActivity_Module_Companion_GameInteractorFactory(module, activityProvider, retrogradeDbProvider);
  }

  /**
   * Resolves the activity before the database, so a failure in the activity provider stops the
   * call before the database provider is touched.
   */
  public static GameInteractor provideInstance(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return proxyGameInteractor(module, activityProvider.get(), retrogradeDbProvider.get());
  }

  /**
   * checkNotNull fails with the given message if the companion returns null.
   */
  public static GameInteractor proxyGameInteractor(MainActivity.Module.Companion instance,
      MainActivity activity, RetrogradeDatabase retrogradeDb) {
    return Preconditions.checkNotNull(instance.gameInteractor(activity, retrogradeDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
