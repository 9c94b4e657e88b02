/*
 * Builds a GameStoreManager for a Dagger component by passing a DirectoriesManager and a Retrofit
 * instance to the module's gameStoreManager method. get() delegates to provideInstance, which
 * resolves both providers at that moment and hands the values to proxyGameStoreManager. That
 * method calls the module and rejects a null result. Nothing is cached here, so each get()
 * resolves the providers and calls the module again.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.game.GameStoreManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LemuroidApplicationModule_Companion_GameStoreManagerFactory implements Factory<GameStoreManager> {
  /**
   * Module object whose gameStoreManager method does the actual construction; it is held for the
   * factory's whole life.
   */
  private final LemuroidApplicationModule.Companion module;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LemuroidApplicationModule_Companion_GameStoreManagerFactory(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameStoreManager get() {
    return provideInstance(module, directoriesManagerProvider, retrofitProvider);
  }

  public static LemuroidApplicationModule_Companion_GameStoreManagerFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LemuroidApplicationModule_Companion_GameStoreManagerFactory(module, directoriesManagerProvider, retrofitProvider);
  }

  public static GameStoreManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    // Providers are resolved in argument order, directories first and then Retrofit, so a failure
    // resolving the first stops before the second is requested.
    return proxyGameStoreManager(module, directoriesManagerProvider.get(), retrofitProvider.get());
  }

  public static GameStoreManager proxyGameStoreManager(
      LemuroidApplicationModule.Companion instance, DirectoriesManager directoriesManager,
      Retrofit retrofit) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so callers never receive a null GameStoreManager.
    return Preconditions.checkNotNull(instance.gameStoreManager(directoriesManager, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
