/*
 * Builds a StatesManager from a DirectoriesManager through
 * LemuroidApplicationModule.statesManager. It follows the same path as the saves factory: the
 * directories manager is resolved on every get, the module method is called, and a null result is
 * rejected.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.saves.StatesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_StatesManagerFactory implements Factory<StatesManager> {
  /**
   * The provider is kept as is, so the DirectoriesManager is only obtained when a StatesManager is
   * requested.
   */
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_StatesManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public StatesManager get() {
    return provideInstance(directoriesManagerProvider);
  }

  public static LemuroidApplicationModule_StatesManagerFactory create(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_StatesManagerFactory(directoriesManagerProvider);
  }

  public static StatesManager provideInstance(Provider<DirectoriesManager> directoriesManagerProvider) {
    // Resolves the DirectoriesManager and forwards it to the proxy. A provider exception stops the
    // call before statesManager runs.
    return proxyStatesManager(directoriesManagerProvider.get());
  }

  public static StatesManager proxyStatesManager(DirectoriesManager directoriesManager) {
    StatesManager statesManager = LemuroidApplicationModule.statesManager(directoriesManager);
    // A null StatesManager from the module method becomes a NullPointerException with this
    // message.
    Preconditions.checkNotNull(statesManager, "Cannot return null from a non-@Nullable @Provides method");
    return statesManager;
  }
}
