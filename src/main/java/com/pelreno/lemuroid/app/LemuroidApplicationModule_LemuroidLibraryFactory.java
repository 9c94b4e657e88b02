package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Supplies LemuroidLibrary by passing the database, storage registry and BIOS manager to
 * LemuroidApplicationModule.lemuroidLibrary. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class LemuroidApplicationModule_LemuroidLibraryFactory implements c_2<LemuroidLibrary> {
  private final a<RetrogradeDatabase> dbProvider;

  private final a<StorageProviderRegistry> storageProviderRegistryProvider;

  private final a<BiosManager> biosManagerProvider;

  public LemuroidApplicationModule_LemuroidLibraryFactory(a<RetrogradeDatabase> dbProvider,
      a<StorageProviderRegistry> storageProviderRegistryProvider,
      a<BiosManager> biosManagerProvider) {
    this.dbProvider = dbProvider;
    this.storageProviderRegistryProvider = storageProviderRegistryProvider;
    this.biosManagerProvider = biosManagerProvider;
  }

  @Override
  public LemuroidLibrary get() {
    return provideInstance(dbProvider, storageProviderRegistryProvider, biosManagerProvider);
  }

  public static LemuroidApplicationModule_LemuroidLibraryFactory create(
      a<RetrogradeDatabase> dbProvider, a<StorageProviderRegistry> storageProviderRegistryProvider,
      a<BiosManager> biosManagerProvider) {
    return new LemuroidApplicationModule_LemuroidLibraryFactory(dbProvider, storageProviderRegistryProvider, biosManagerProvider);
  }

  public static LemuroidLibrary provideInstance(a<RetrogradeDatabase> dbProvider,
      a<StorageProviderRegistry> storageProviderRegistryProvider,
      a<BiosManager> biosManagerProvider) {
    // Java evaluates arguments left to right, so the database is fetched first, then the registry,
    // then the BIOS manager. If one fetch throws, the later ones never run.
    return proxyLemuroidLibrary(dbProvider.get(), storageProviderRegistryProvider.get(), biosManagerProvider.get());
  }

  public static LemuroidLibrary proxyLemuroidLibrary(RetrogradeDatabase db,
      StorageProviderRegistry storageProviderRegistry, BiosManager biosManager) {
    LemuroidLibrary library = LemuroidApplicationModule.lemuroidLibrary(db, storageProviderRegistry, biosManager);
    f_2.b(library, "Cannot return null from a non-@Nullable @Provides method");
    return library;
  }
}
