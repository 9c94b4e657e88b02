/*
 * Supplies a BiosManager by taking a DirectoriesManager from its provider and passing it to the
 * static LemuroidApplicationModule.biosManager method. The get path runs through provideInstance
 * to proxyBiosManager. Each get call therefore asks the provider again and calls the module method
 * again, because this class caches nothing.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_BiosManagerFactory implements Factory<BiosManager> {
  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_BiosManagerFactory(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public BiosManager get() {
    return provideInstance(directoriesManagerProvider);
  }

  public static BiosManager provideInstance(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return proxyBiosManager(directoriesManagerProvider.get());
  }

  public static LemuroidApplicationModule_BiosManagerFactory create(
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_BiosManagerFactory(directoriesManagerProvider);
  }

  public static BiosManager proxyBiosManager(DirectoriesManager directoriesManager) {
    // Preconditions.checkNotNull turns a null result from the module method into a
    // NullPointerException with this message, so consumers never receive null.
    return Preconditions.checkNotNull(
        LemuroidApplicationModule.biosManager(directoriesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
