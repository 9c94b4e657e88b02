/*
 * Hands a GameDownloadWork its GameStoreManager: the injector keeps a Provider, and injectMembers
 * fetches one manager and assigns it through injectGameStoreManager, which writes the worker's
 * field directly.
 */
package com.pelreno.lemuroid.app.shared.gamedownload;

import com.pelreno.lemuroid.app.shared.game.GameStoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameDownloadWork_MembersInjector implements MembersInjector<GameDownloadWork> {
  private final Provider<GameStoreManager> gameStoreManagerProvider;

  public GameDownloadWork_MembersInjector(Provider<GameStoreManager> gameStoreManagerProvider) {
    this.gameStoreManagerProvider = gameStoreManagerProvider;
  }

  public static MembersInjector<GameDownloadWork> create(
      Provider<GameStoreManager> gameStoreManagerProvider) {
    return new GameDownloadWork_MembersInjector(gameStoreManagerProvider);
  }

  @Override
  public void injectMembers(GameDownloadWork instance) {
    // get() runs on every call, so injecting several workers queries the provider once each;
    // whether they share one manager depends on its binding.
    injectGameStoreManager(instance, gameStoreManagerProvider.get());
  }

  public static void injectGameStoreManager(GameDownloadWork instance,
      GameStoreManager gameStoreManager) {
    instance.gameStoreManager = gameStoreManager;
  }
}
