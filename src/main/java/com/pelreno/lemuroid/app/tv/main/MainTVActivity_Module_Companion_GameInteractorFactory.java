/*
 * Builds a GameInteractor by calling an instance method on a module companion object. It passes an
 * activity and a database taken from providers. get calls provideInstance, which resolves both
 * providers and passes the results to proxyGameInteractor. That method calls the module and
 * rejects a null result. Nothing is cached, so each get makes a new module call.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_Companion_GameInteractorFactory implements Factory<GameInteractor> {
  /**
   * Because gameInteractor is an instance method, the companion object itself has to be kept here
   * and passed along.
   */
  private final MainTVActivity.Module.Companion module;

  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  public MainTVActivity_Module_Companion_GameInteractorFactory(
      MainTVActivity.Module.Companion module, Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  public static MainTVActivity_Module_Companion_GameInteractorFactory create(
      MainTVActivity.Module.Companion module, Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return new MainTVActivity_Module_Companion_GameInteractorFactory(module, activityProvider, retrogradeDbProvider);
  }

  /**
   * Resolves each provider exactly once per call before the module is invoked, so the activity and
   * database used are the ones current at that moment.
   */
  public static GameInteractor provideInstance(MainTVActivity.Module.Companion module,
                                               Provider<MainTVActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return proxyGameInteractor(module, activityProvider.get(), retrogradeDbProvider.get());
  }

  public static GameInteractor proxyGameInteractor(MainTVActivity.Module.Companion instance,
                                                   MainTVActivity activity, RetrogradeDatabase db) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying the given
    // message. A null interactor is never handed on.
    return Preconditions.checkNotNull(instance.gameInteractor(activity, db), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new interactor on every call unless the module returns a shared object. This factory
   * adds no scoping.
   */
  @Override
  public GameInteractor get() {
    return provideInstance(module, activityProvider, retrogradeDbProvider);
  }
}
