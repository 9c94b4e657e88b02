/*
 * Assembles a LemuroidLibrary from three collaborators, the RetrogradeDatabase, the
 * StorageProviderRegistry and the BiosManager, by passing them to the module's lemuroidLibrary
 * method. The factory keeps one Provider per collaborator and resolves all three only when get()
 * or provideInstance runs. proxyLemuroidLibrary then calls the module and rejects null. No result
 * is kept, so every get() resolves the three providers and calls the module once more.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_LemuroidLibraryFactory implements Factory<LemuroidLibrary> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Source of the database passed as the first argument to lemuroidLibrary.
   */
  private final Provider<RetrogradeDatabase> dbProvider;

  private final Provider<StorageProviderRegistry> storageProviderRegistryProvider;

  private final Provider<BiosManager> biosManagerProvider;

  public LemuroidApplicationModule_Companion_LemuroidLibraryFactory(
      LemuroidApplicationModule.Companion module, Provider<RetrogradeDatabase> dbProvider,
      Provider<StorageProviderRegistry> storageProviderRegistryProvider,
      Provider<BiosManager> biosManagerProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.storageProviderRegistryProvider = storageProviderRegistryProvider;
    this.biosManagerProvider = biosManagerProvider;
  }

  @Override
  public LemuroidLibrary get() {
    return provideInstance(module, dbProvider, storageProviderRegistryProvider, biosManagerProvider);
  }

  public static LemuroidApplicationModule_Companion_LemuroidLibraryFactory create(
      LemuroidApplicationModule.Companion module, Provider<RetrogradeDatabase> dbProvider,
      Provider<StorageProviderRegistry> storageProviderRegistryProvider,
      Provider<BiosManager> biosManagerProvider) {
    return new LemuroidApplicationModule_Companion_LemuroidLibraryFactory(module, dbProvider, storageProviderRegistryProvider, biosManagerProvider);
  }

  public static LemuroidLibrary provideInstance(LemuroidApplicationModule.Companion module,
      Provider<RetrogradeDatabase> dbProvider,
      Provider<StorageProviderRegistry> storageProviderRegistryProvider,
      Provider<BiosManager> biosManagerProvider) {
    // Resolution order matches the parameter order: database, then storage registry, then BIOS
    // manager; the module is called only after all three succeed.
    return proxyLemuroidLibrary(module, dbProvider.get(), storageProviderRegistryProvider.get(), biosManagerProvider.get());
  }

  public static LemuroidLibrary proxyLemuroidLibrary(LemuroidApplicationModule.Companion instance,
      RetrogradeDatabase db, StorageProviderRegistry storageProviderRegistry,
      BiosManager biosManager) {
    // A null library is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.lemuroidLibrary(db, storageProviderRegistry, biosManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
