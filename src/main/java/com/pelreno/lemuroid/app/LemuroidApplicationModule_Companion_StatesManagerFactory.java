/*
 * Supplies a StatesManager to Dagger by asking a LemuroidApplicationModule.Companion instance to
 * build one from a DirectoriesManager. The shape matches the saves factory: get() calls
 * provideInstance. provideInstance pulls the DirectoriesManager from its Provider and passes it to
 * proxyStatesManager, which invokes statesManager on the module and checks the result for null.
 * Each get() produces a fresh call to the module, since this class holds no built instance.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.saves.StatesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_StatesManagerFactory implements Factory<StatesManager> {
  /**
   * Needed because statesManager is an instance method on the companion, not a static one.
   */
  private final LemuroidApplicationModule.Companion module;

  /**
   * Kept as a Provider so resolution waits until get() runs.
   */
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_Companion_StatesManagerFactory(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.module = module;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public StatesManager get() {
    return provideInstance(module, directoriesManagerProvider);
  }

  public static LemuroidApplicationModule_Companion_StatesManagerFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_Companion_StatesManagerFactory(module, directoriesManagerProvider);
  }

  public static StatesManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    // Provider.get() runs first, then the module call; a failure while resolving the
    // DirectoriesManager surfaces here before the module is touched.
    return proxyStatesManager(module, directoriesManagerProvider.get());
  }

  public static StatesManager proxyStatesManager(LemuroidApplicationModule.Companion instance,
      DirectoriesManager directoriesManager) {
    StatesManager statesManager = instance.statesManager(directoriesManager);
    // Turns a null return into NullPointerException with this message.
    Preconditions.checkNotNull(statesManager, "Cannot return null from a non-@Nullable @Provides method");
    return statesManager;
  }
}
