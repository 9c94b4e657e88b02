package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Same as the Companion factory, except that it calls the static
 * MainTVActivity.Module.gameInteractor, so no module instance is held.
 */
public final class MainTVActivity_Module_GameInteractorFactory implements c_2<GameInteractor> {
  private final a<MainTVActivity> activityProvider;

  private final a<RetrogradeDatabase> retrogradeDbProvider;

  public MainTVActivity_Module_GameInteractorFactory(a<MainTVActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDbProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  public static MainTVActivity_Module_GameInteractorFactory create(
      a<MainTVActivity> activityProvider, a<RetrogradeDatabase> retrogradeDbProvider) {
    return new MainTVActivity_Module_GameInteractorFactory(activityProvider, retrogradeDbProvider);
  }

  public static GameInteractor provideInstance(a<MainTVActivity> activityProvider,
      a<RetrogradeDatabase> retrogradeDbProvider) {
    return proxyGameInteractor(activityProvider.get(), retrogradeDbProvider.get());
  }

  /**
   * The activity and database are passed straight to the static module method.
   */
  public static GameInteractor proxyGameInteractor(MainTVActivity activity, RetrogradeDatabase db) {
    GameInteractor interactor = MainTVActivity.Module.gameInteractor(activity, db);
    // The result reaches the caller only after this f_2.b call returns.
    f_2.b(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  @Override
  public GameInteractor get() {
    return provideInstance(activityProvider, retrogradeDbProvider);
  }
}
