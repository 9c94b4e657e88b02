package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Supplies SavesManager through LemuroidApplicationModule.savesManager. It shares the same
 * DirectoriesManager dependency as the states factory.
 */
public final class LemuroidApplicationModule_SavesManagerFactory implements c_2<SavesManager> {
  private final a<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_SavesManagerFactory(
      a<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SavesManager get() {
    return provideInstance(directoriesManagerProvider);
  }

  public static LemuroidApplicationModule_SavesManagerFactory create(
      a<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_SavesManagerFactory(directoriesManagerProvider);
  }

  public static SavesManager provideInstance(a<DirectoriesManager> directoriesManagerProvider) {
    // The DirectoriesManager is fetched anew on each call. Whether saves and states see the same
    // directories instance depends on what directoriesManagerProvider returns.
    return proxySavesManager(directoriesManagerProvider.get());
  }

  public static SavesManager proxySavesManager(DirectoriesManager directoriesManager) {
    SavesManager savesManager = LemuroidApplicationModule.savesManager(directoriesManager);
    f_2.b(savesManager, "Cannot return null from a non-@Nullable @Provides method");
    return savesManager;
  }
}
