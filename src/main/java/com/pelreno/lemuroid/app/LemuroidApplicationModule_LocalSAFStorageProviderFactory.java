package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Supplies the StorageProvider from LemuroidApplicationModule.localSAFStorageProvider. Unlike the
 * local-game variant, it takes no DirectoriesManager.
 */
public final class LemuroidApplicationModule_LocalSAFStorageProviderFactory implements c_2<StorageProvider> {
  private final a<Context> contextProvider;

  private final a<LibretroDBMetadataProvider> metadataProvider;

  public LemuroidApplicationModule_LocalSAFStorageProviderFactory(a<Context> contextProvider,
      a<LibretroDBMetadataProvider> metadataProvider) {
    this.contextProvider = contextProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public StorageProvider get() {
    return provideInstance(contextProvider, metadataProvider);
  }

  public static LemuroidApplicationModule_LocalSAFStorageProviderFactory create(
      a<Context> contextProvider, a<LibretroDBMetadataProvider> metadataProvider) {
    return new LemuroidApplicationModule_LocalSAFStorageProviderFactory(contextProvider, metadataProvider);
  }

  public static StorageProvider provideInstance(a<Context> contextProvider,
      a<LibretroDBMetadataProvider> metadataProvider) {
    // The Context is fetched before the metadata provider, and both are fetched anew on every
    // call. Nothing is cached here.
    return proxyLocalSAFStorageProvider(contextProvider.get(), metadataProvider.get());
  }

  public static StorageProvider proxyLocalSAFStorageProvider(Context context,
      LibretroDBMetadataProvider metadataProvider) {
    StorageProvider storageProvider = LemuroidApplicationModule.localSAFStorageProvider(context, metadataProvider);
    f_2.b(storageProvider, "Cannot return null from a non-@Nullable @Provides method");
    return storageProvider;
  }
}
