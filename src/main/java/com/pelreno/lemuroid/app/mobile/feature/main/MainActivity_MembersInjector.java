/*
 * Sets the injected fields of a MainActivity instance from five providers. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. injectMembers
 * calls get on each provider once per call. The two fragment injectors are set first, through the
 * static helpers of RetrogradeAppCompatActivity_MembersInjector. The config service, database and
 * game interactor are then written straight onto MainActivity's fields. Each static inject method
 * sets one field on its own, so callers can fill a single dependency without building the whole
 * injector.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity_MembersInjector;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the injector for androidx fragments, while the next field supplies the one for
   * platform android.app fragments; both are needed because MainActivity can host either kind.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UIConfigService> configServiceProvider;

  private final Provider<RetrogradeDatabase> gameDatabaseProvider;

  private final Provider<GameInteractor> gameInteractorProvider;

  /**
   * Keeps the providers unresolved; a provider that would fail only fails later, when
   * injectMembers calls its get.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<RetrogradeDatabase> gameDatabaseProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.configServiceProvider = configServiceProvider;
    this.gameDatabaseProvider = gameDatabaseProvider;
    this.gameInteractorProvider = gameInteractorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UIConfigService> configServiceProvider,
      Provider<RetrogradeDatabase> gameDatabaseProvider,
      Provider<GameInteractor> gameInteractorProvider) {
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, configServiceProvider, gameDatabaseProvider, gameInteractorProvider);
  }

  /**
   * Fills the fields in a fixed order: fragment injectors first, then MainActivity's own fields.
   * Calling this twice asks every provider again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    RetrogradeAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectGameDatabase(instance, gameDatabaseProvider.get());
    injectGameInteractor(instance, gameInteractorProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.configService must be visible from this package.
   * The same holds for the two methods below.
   */
  public static void injectConfigService(MainActivity instance, UIConfigService configService) {
    instance.configService = configService;
  }

  public static void injectGameDatabase(MainActivity instance, RetrogradeDatabase gameDatabase) {
    instance.gameDatabase = gameDatabase;
  }

  public static void injectGameInteractor(MainActivity instance, GameInteractor gameInteractor) {
    instance.gameInteractor = gameInteractor;
  }
}
