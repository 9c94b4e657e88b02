/*
 * Supplies a CoreManagerImpl to Dagger, built by the static LemuroidApplicationModule.coreManager
 * from a DirectoriesManager and a Retrofit instance. get() calls provideInstance, which resolves
 * both providers and passes them to proxyCoreManager. proxyCoreManager performs the module call
 * and the null check. Both dependencies are looked up again on every get(), and no result is
 * stored in this class.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LemuroidApplicationModule_CoreManagerFactory implements Factory<CoreManagerImpl> {
  /**
   * Source of the DirectoriesManager passed as the first argument to coreManager.
   */
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  /**
   * Source of the Retrofit client passed as the second argument.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LemuroidApplicationModule_CoreManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider, Provider<Retrofit> retrofitProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreManagerImpl get() {
    return provideInstance(directoriesManagerProvider, retrofitProvider);
  }

  public static LemuroidApplicationModule_CoreManagerFactory create(
      Provider<DirectoriesManager> directoriesManagerProvider, Provider<Retrofit> retrofitProvider) {
    return new LemuroidApplicationModule_CoreManagerFactory(directoriesManagerProvider, retrofitProvider);
  }

  public static CoreManagerImpl provideInstance(
      Provider<DirectoriesManager> directoriesManagerProvider, Provider<Retrofit> retrofitProvider) {
    // Java evaluates arguments left to right, so the DirectoriesManager is resolved before the
    // Retrofit; an exception from the first stops the second from being requested.
    return proxyCoreManager(directoriesManagerProvider.get(), retrofitProvider.get());
  }

  public static CoreManagerImpl proxyCoreManager(DirectoriesManager directoriesManager,
      Retrofit retrofit) {
    CoreManagerImpl coreManager = LemuroidApplicationModule.coreManager(directoriesManager, retrofit);
    // Rejects a null CoreManagerImpl with NullPointerException.
    Preconditions.checkNotNull(coreManager, "Cannot return null from a non-@Nullable @Provides method");
    return coreManager;
  }
}
