package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.DirectoriesManager;
import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Supplies the StorageProvider from LemuroidApplicationModule.localGameStorageProvider.
 * LemuroidApplicationModule_LocalSAFStorageProviderFactory also yields a StorageProvider, so the
 * type alone does not tell the two apart.
 */
public final class LemuroidApplicationModule_LocalGameStorageProviderFactory implements c_2<StorageProvider> {
  private final a<Context> contextProvider;

  private final a<DirectoriesManager> directoriesManagerProvider;

  private final a<LibretroDBMetadataProvider> metadataProvider;

  public LemuroidApplicationModule_LocalGameStorageProviderFactory(a<Context> contextProvider,
      a<DirectoriesManager> directoriesManagerProvider,
      a<LibretroDBMetadataProvider> metadataProvider) {
    this.contextProvider = contextProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public StorageProvider get() {
    return provideInstance(contextProvider, directoriesManagerProvider, metadataProvider);
  }

  public static LemuroidApplicationModule_LocalGameStorageProviderFactory create(
      a<Context> contextProvider, a<DirectoriesManager> directoriesManagerProvider,
      a<LibretroDBMetadataProvider> metadataProvider) {
    return new LemuroidApplicationModule_LocalGameStorageProviderFactory(contextProvider, directoriesManagerProvider, metadataProvider);
  }

  public static StorageProvider provideInstance(a<Context> contextProvider,
      a<DirectoriesManager> directoriesManagerProvider,
      a<LibretroDBMetadataProvider> metadataProvider) {
    // Context, then directories manager, then metadata provider, all fetched again on every call.
    // If one fetch throws, the later ones are skipped.
    return proxyLocalGameStorageProvider(contextProvider.get(), directoriesManagerProvider.get(), metadataProvider.get());
  }

  public static StorageProvider proxyLocalGameStorageProvider(Context context,
      DirectoriesManager directoriesManager, LibretroDBMetadataProvider metadataProvider) {
    StorageProvider storageProvider = LemuroidApplicationModule.localGameStorageProvider(context, directoriesManager, metadataProvider);
    f_2.b(storageProvider, "Cannot return null from a non-@Nullable @Provides method");
    return storageProvider;
  }
}
