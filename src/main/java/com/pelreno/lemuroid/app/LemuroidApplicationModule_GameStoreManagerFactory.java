/*
 * Supplies a GameStoreManager to Dagger via the static LemuroidApplicationModule.gameStoreManager.
 * The manager is built from a DirectoriesManager and a Retrofit client, the same two inputs the
 * core manager factory uses. get() forwards to provideInstance, which resolves both providers and
 * passes them to proxyGameStoreManager. proxyGameStoreManager makes the module call and throws on
 * null. Both providers are read on every call, and nothing is cached here.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.game.GameStoreManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LemuroidApplicationModule_GameStoreManagerFactory implements Factory<GameStoreManager> {
  /**
   * First argument to gameStoreManager; resolved per get().
   */
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  /**
   * Second argument; resolved per get() after the DirectoriesManager.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LemuroidApplicationModule_GameStoreManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider, Provider<Retrofit> retrofitProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameStoreManager get() {
    return provideInstance(directoriesManagerProvider, retrofitProvider);
  }

  public static LemuroidApplicationModule_GameStoreManagerFactory create(
      Provider<DirectoriesManager> directoriesManagerProvider, Provider<Retrofit> retrofitProvider) {
    return new LemuroidApplicationModule_GameStoreManagerFactory(directoriesManagerProvider, retrofitProvider);
  }

  public static GameStoreManager provideInstance(
      Provider<DirectoriesManager> directoriesManagerProvider, Provider<Retrofit> retrofitProvider) {
    // If the DirectoriesManager provider throws, the Retrofit provider is never called, by Java's
    // left-to-right argument evaluation.
    return proxyGameStoreManager(directoriesManagerProvider.get(), retrofitProvider.get());
  }

  public static GameStoreManager proxyGameStoreManager(DirectoriesManager directoriesManager,
      Retrofit retrofit) {
    GameStoreManager gameStoreManager = LemuroidApplicationModule.gameStoreManager(directoriesManager, retrofit);
    // Turns a null GameStoreManager into NullPointerException with this message.
    Preconditions.checkNotNull(gameStoreManager, "Cannot return null from a non-@Nullable @Provides method");
    return gameStoreManager;
  }
}
