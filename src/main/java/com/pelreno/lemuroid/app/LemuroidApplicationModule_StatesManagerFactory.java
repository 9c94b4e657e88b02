package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.saves.StatesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Supplies StatesManager through LemuroidApplicationModule.statesManager. It takes the same
 * DirectoriesManager dependency as the saves factory.
 */
public final class LemuroidApplicationModule_StatesManagerFactory implements c_2<StatesManager> {
  private final a<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_StatesManagerFactory(
      a<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public StatesManager get() {
    return provideInstance(directoriesManagerProvider);
  }

  public static LemuroidApplicationModule_StatesManagerFactory create(
      a<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_StatesManagerFactory(directoriesManagerProvider);
  }

  public static StatesManager provideInstance(a<DirectoriesManager> directoriesManagerProvider) {
    // The DirectoriesManager is fetched anew on each call. Whether states and saves share one
    // instance depends on what directoriesManagerProvider returns.
    return proxyStatesManager(directoriesManagerProvider.get());
  }

  public static StatesManager proxyStatesManager(DirectoriesManager directoriesManager) {
    StatesManager statesManager = LemuroidApplicationModule.statesManager(directoriesManager);
    f_2.b(statesManager, "Cannot return null from a non-@Nullable @Provides method");
    return statesManager;
  }
}
