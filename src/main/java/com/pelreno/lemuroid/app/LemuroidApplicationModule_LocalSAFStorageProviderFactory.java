/*
 * Produces another StorageProvider binding through
 * LemuroidApplicationModule.localSAFStorageProvider, built from a Context and a
 * LibretroDBMetadataProvider. Unlike the local game storage factory, it needs no
 * DirectoriesManager. Both values are pulled fresh from their providers on every get, and the
 * module's result is null-checked before it is returned.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_LocalSAFStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<LibretroDBMetadataProvider> metadataProvider;

  public LemuroidApplicationModule_LocalSAFStorageProviderFactory(Provider<Context> contextProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    this.contextProvider = contextProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public StorageProvider get() {
    return provideInstance(contextProvider, metadataProvider);
  }

  public static LemuroidApplicationModule_LocalSAFStorageProviderFactory create(
      Provider<Context> contextProvider, Provider<LibretroDBMetadataProvider> metadataProvider) {
    return new LemuroidApplicationModule_LocalSAFStorageProviderFactory(contextProvider, metadataProvider);
  }

  public static StorageProvider provideInstance(Provider<Context> contextProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    // The context is resolved before the metadata provider. If either provider throws, the module
    // method is never called.
    return proxyLocalSAFStorageProvider(contextProvider.get(), metadataProvider.get());
  }

  public static StorageProvider proxyLocalSAFStorageProvider(Context context,
      LibretroDBMetadataProvider metadataProvider) {
    StorageProvider storageProvider = LemuroidApplicationModule.localSAFStorageProvider(context, metadataProvider);
    // A null StorageProvider becomes a NullPointerException with this message.
    Preconditions.checkNotNull(storageProvider, "Cannot return null from a non-@Nullable @Provides method");
    return storageProvider;
  }
}
