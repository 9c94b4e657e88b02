/*
 * Builds a SavesManager from a DirectoriesManager through LemuroidApplicationModule.savesManager.
 * The directories manager is resolved from its provider on every get, so each call reaches the
 * module method again, and the result is null-checked before it is returned.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_SavesManagerFactory implements Factory<SavesManager> {
  /**
   * Holds the directories manager unresolved until get or provideInstance asks for it.
   */
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_SavesManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SavesManager get() {
    return provideInstance(directoriesManagerProvider);
  }

  public static LemuroidApplicationModule_SavesManagerFactory create(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_SavesManagerFactory(directoriesManagerProvider);
  }

  public static SavesManager provideInstance(Provider<DirectoriesManager> directoriesManagerProvider) {
    // Resolves the DirectoriesManager and passes it straight to the proxy. If the provider throws,
    // no SavesManager is built.
    return proxySavesManager(directoriesManagerProvider.get());
  }

  public static SavesManager proxySavesManager(DirectoriesManager directoriesManager) {
    SavesManager savesManager = LemuroidApplicationModule.savesManager(directoriesManager);
    // A null SavesManager from the module method fails here with this message.
    Preconditions.checkNotNull(savesManager, "Cannot return null from a non-@Nullable @Provides method");
    return savesManager;
  }
}
