/*
 * Builds a GameInteractor through a static method on the activity's Module. Unlike the
 * companion-based factory, it stores no module instance. get resolves the activity and database
 * providers through provideInstance. proxyGameInteractor calls Module.gameInteractor and fails
 * fast on a null result.
 */
package com.pelreno.lemuroid.app.tv.main;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTVActivity_Module_GameInteractorFactory implements Factory<GameInteractor> {
  private final Provider<MainTVActivity> activityProvider;

  private final Provider<RetrogradeDatabase> retrogradeDbProvider;

  public MainTVActivity_Module_GameInteractorFactory(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    this.activityProvider = activityProvider;
    this.retrogradeDbProvider = retrogradeDbProvider;
  }

  public static MainTVActivity_Module_GameInteractorFactory create(
      Provider<MainTVActivity> activityProvider, Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return new MainTVActivity_Module_GameInteractorFactory(activityProvider, retrogradeDbProvider);
  }

  /**
   * Two provider reads per call, in the order activity then database, followed by one module call.
   */
  public static GameInteractor provideInstance(Provider<MainTVActivity> activityProvider,
      Provider<RetrogradeDatabase> retrogradeDbProvider) {
    return proxyGameInteractor(activityProvider.get(), retrogradeDbProvider.get());
  }

  /**
   * The module method is called statically, so only the activity and database are needed, not a
   * module instance.
   */
  public static GameInteractor proxyGameInteractor(MainTVActivity activity, RetrogradeDatabase db) {
    // checkNotNull throws a NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(MainTVActivity.Module.gameInteractor(activity, db), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call asks the module again. Any sharing of the interactor has to come from outside this
   * factory.
   */
  @Override
  public GameInteractor get() {
    return provideInstance(activityProvider, retrogradeDbProvider);
  }
}
