package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.game.GameStoreManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

import retrofit2.t;

/**
 * Builds a GameStoreManager from the same two inputs as the core manager factory, a
 * DirectoriesManager and the retrofit dependency. It is still a distinct binding.
 */
public final class LemuroidApplicationModule_GameStoreManagerFactory implements c_2<GameStoreManager> {
  private final a<DirectoriesManager> directoriesManagerProvider;

  private final a<t> retrofitProvider;

  public LemuroidApplicationModule_GameStoreManagerFactory(
      a<DirectoriesManager> directoriesManagerProvider, a<t> retrofitProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameStoreManager get() {
    return provideInstance(directoriesManagerProvider, retrofitProvider);
  }

  public static LemuroidApplicationModule_GameStoreManagerFactory create(
      a<DirectoriesManager> directoriesManagerProvider, a<t> retrofitProvider) {
    return new LemuroidApplicationModule_GameStoreManagerFactory(directoriesManagerProvider, retrofitProvider);
  }

  /**
   * The DirectoriesManager is fetched before the retrofit value, following left-to-right argument
   * evaluation.
   */
  public static GameStoreManager provideInstance(
      a<DirectoriesManager> directoriesManagerProvider, a<t> retrofitProvider) {
    return proxyGameStoreManager(directoriesManagerProvider.get(), retrofitProvider.get());
  }

  public static GameStoreManager proxyGameStoreManager(DirectoriesManager directoriesManager,
      t retrofit) {
    GameStoreManager gameStoreManager = LemuroidApplicationModule.gameStoreManager(directoriesManager, retrofit);
    // gameStoreManager is not @Nullable, and the message passed here states that a null result
    // breaks that contract.
    f_2.b(gameStoreManager, "Cannot return null from a non-@Nullable @Provides method");
    return gameStoreManager;
  }
}
