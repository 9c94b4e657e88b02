/*
 * Supplies a LemuroidLibrary to the Dagger graph by resolving a RetrogradeDatabase, a
 * StorageProviderRegistry and a BiosManager from their providers and passing them to
 * LemuroidApplicationModule.lemuroidLibrary. Every get call resolves all three providers again and
 * calls the module method again, so any sharing of one library object must come from the scope
 * around this factory. A null result from the module method is turned into an exception instead of
 * being handed to callers.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_LemuroidLibraryFactory implements Factory<LemuroidLibrary> {
  /**
   * The providers are stored unresolved, so no dependency is built until get runs.
   */
  private final Provider<RetrogradeDatabase> dbProvider;

  private final Provider<StorageProviderRegistry> storageProviderRegistryProvider;

  private final Provider<BiosManager> biosManagerProvider;

  public LemuroidApplicationModule_LemuroidLibraryFactory(Provider<RetrogradeDatabase> dbProvider,
      Provider<StorageProviderRegistry> storageProviderRegistryProvider,
      Provider<BiosManager> biosManagerProvider) {
    this.dbProvider = dbProvider;
    this.storageProviderRegistryProvider = storageProviderRegistryProvider;
    this.biosManagerProvider = biosManagerProvider;
  }

  @Override
  public LemuroidLibrary get() {
    return provideInstance(dbProvider, storageProviderRegistryProvider, biosManagerProvider);
  }

  public static LemuroidApplicationModule_LemuroidLibraryFactory create(
      Provider<RetrogradeDatabase> dbProvider, Provider<StorageProviderRegistry> storageProviderRegistryProvider,
      Provider<BiosManager> biosManagerProvider) {
    return new LemuroidApplicationModule_LemuroidLibraryFactory(dbProvider, storageProviderRegistryProvider, biosManagerProvider);
  }

  /**
   * Resolves the database, then the storage registry, then the BIOS manager, and delegates to
   * proxyLemuroidLibrary. An exception from any provider stops the chain before the module method
   * is reached.
   */
  public static LemuroidLibrary provideInstance(Provider<RetrogradeDatabase> dbProvider,
      Provider<StorageProviderRegistry> storageProviderRegistryProvider,
      Provider<BiosManager> biosManagerProvider) {
    return proxyLemuroidLibrary(dbProvider.get(), storageProviderRegistryProvider.get(), biosManagerProvider.get());
  }

  public static LemuroidLibrary proxyLemuroidLibrary(RetrogradeDatabase db,
      StorageProviderRegistry storageProviderRegistry, BiosManager biosManager) {
    LemuroidLibrary library = LemuroidApplicationModule.lemuroidLibrary(db, storageProviderRegistry, biosManager);
    // Throws a NullPointerException with this message when the module method returns null.
    Preconditions.checkNotNull(library, "Cannot return null from a non-@Nullable @Provides method");
    return library;
  }
}
