/*
 * Provides a CoreManagerImpl built from a DirectoriesManager and a Retrofit instance by calling
 * coreManager on a stored LemuroidApplicationModule.Companion. get passes both providers to
 * provideInstance, which resolves them and forwards the two values to proxyCoreManager. The result
 * type is the concrete CoreManagerImpl, and the game loader factory takes a Provider of that same
 * class.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LemuroidApplicationModule_Companion_CoreManagerFactory implements Factory<CoreManagerImpl> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LemuroidApplicationModule_Companion_CoreManagerFactory(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreManagerImpl get() {
    return provideInstance(module, directoriesManagerProvider, retrofitProvider);
  }

  public static CoreManagerImpl provideInstance(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    // Java evaluates these arguments left to right, so on every call the DirectoriesManager is
    // obtained before the Retrofit instance, and a failure in the first stops the second from
    // being requested.
    return proxyCoreManager(module, directoriesManagerProvider.get(), retrofitProvider.get());
  }

  public static LemuroidApplicationModule_Companion_CoreManagerFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LemuroidApplicationModule_Companion_CoreManagerFactory(module, directoriesManagerProvider, retrofitProvider);
  }

  public static CoreManagerImpl proxyCoreManager(LemuroidApplicationModule.Companion instance,
      DirectoriesManager directoriesManager, Retrofit retrofit) {
    // A null result from coreManager becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.coreManager(directoriesManager, retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
