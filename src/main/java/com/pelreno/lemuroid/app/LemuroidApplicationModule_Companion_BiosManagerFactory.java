/*
 * Supplies a BiosManager by calling biosManager on a held LemuroidApplicationModule.Companion,
 * using a DirectoriesManager taken from a provider. The Companion object is passed into the
 * constructor or create and stored. Every static helper takes it as its first argument, and
 * proxyBiosManager is the one that makes the call on it. Each get asks the provider afresh and
 * invokes the companion method again.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_BiosManagerFactory implements Factory<BiosManager> {
  /**
   * The receiver for biosManager, stored once and reused for every get.
   */
  private final LemuroidApplicationModule.Companion module;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public LemuroidApplicationModule_Companion_BiosManagerFactory(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.module = module;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public BiosManager get() {
    return provideInstance(module, directoriesManagerProvider);
  }

  public static BiosManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return proxyBiosManager(module, directoriesManagerProvider.get());
  }

  public static LemuroidApplicationModule_Companion_BiosManagerFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new LemuroidApplicationModule_Companion_BiosManagerFactory(module, directoriesManagerProvider);
  }

  public static BiosManager proxyBiosManager(LemuroidApplicationModule.Companion instance,
      DirectoriesManager directoriesManager) {
    // A null return from the companion method surfaces here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.biosManager(directoriesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
