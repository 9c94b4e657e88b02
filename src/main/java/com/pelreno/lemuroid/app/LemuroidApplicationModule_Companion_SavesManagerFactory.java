/*
 * Supplies a SavesManager to Dagger by asking a LemuroidApplicationModule.Companion instance to
 * build one from a DirectoriesManager. get() forwards to the static provideInstance.
 * provideInstance resolves the DirectoriesManager from its Provider at call time and passes it to
 * proxySavesManager, which calls the module and rejects a null result. Nothing is cached here, so
 * each get() calls the module's savesManager method again.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_SavesManagerFactory implements Factory<SavesManager> {
  /**
   * Companion instance whose savesManager method does the actual construction; every get() goes
   * through it.
   */
  private final LemuroidApplicationModule.Companion module;

  /**
   * Read only inside get(), so the DirectoriesManager is resolved per request, not when this
   * factory is built.
   */
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_Companion_SavesManagerFactory(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.module = module;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SavesManager get() {
    return provideInstance(module, directoriesManagerProvider);
  }

  /**
   * Returns a new factory on each call, wrapping the same module and provider it was given.
   */
  public static LemuroidApplicationModule_Companion_SavesManagerFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_Companion_SavesManagerFactory(module, directoriesManagerProvider);
  }

  public static SavesManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return proxySavesManager(module, directoriesManagerProvider.get());
  }

  public static SavesManager proxySavesManager(LemuroidApplicationModule.Companion instance,
      DirectoriesManager directoriesManager) {
    SavesManager savesManager = instance.savesManager(directoriesManager);
    // Throws NullPointerException with this message if the module returned null, so callers of
    // get() never see null.
    Preconditions.checkNotNull(savesManager, "Cannot return null from a non-@Nullable @Provides method");
    return savesManager;
  }
}
