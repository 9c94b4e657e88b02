package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds a SavesManager through the companion module from a DirectoriesManager. Nothing is cached
 * here, so every get() call asks the module again.
 */
public final class LemuroidApplicationModule_Companion_SavesManagerFactory implements c_2<SavesManager> {
  private final LemuroidApplicationModule.Companion module;

  private final a<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_Companion_SavesManagerFactory(
      LemuroidApplicationModule.Companion module,
      a<DirectoriesManager> directoriesManagerProvider) {
    this.module = module;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SavesManager get() {
    return provideInstance(module, directoriesManagerProvider);
  }

  public static LemuroidApplicationModule_Companion_SavesManagerFactory create(
      LemuroidApplicationModule.Companion module,
      a<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_Companion_SavesManagerFactory(module, directoriesManagerProvider);
  }

  /**
   * The DirectoriesManager is fetched before the module method runs, so any failure in fetching it
   * surfaces first.
   */
  public static SavesManager provideInstance(LemuroidApplicationModule.Companion module,
      a<DirectoriesManager> directoriesManagerProvider) {
    return proxySavesManager(module, directoriesManagerProvider.get());
  }

  public static SavesManager proxySavesManager(LemuroidApplicationModule.Companion instance,
      DirectoriesManager directoriesManager) {
    SavesManager savesManager = instance.savesManager(directoriesManager);
    // savesManager is not @Nullable, and the message passed here states that a null result breaks
    // that contract.
    f_2.b(savesManager, "Cannot return null from a non-@Nullable @Provides method");
    return savesManager;
  }
}
