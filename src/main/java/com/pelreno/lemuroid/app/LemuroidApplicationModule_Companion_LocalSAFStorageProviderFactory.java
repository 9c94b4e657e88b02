/*
 * Produces the StorageProvider returned by the module's localSAFStorageProvider method, from a
 * Context and a LibretroDBMetadataProvider. Unlike the local-game variant, it takes no
 * DirectoriesManager. get() calls provideInstance, which resolves the Context and then the
 * metadata provider. proxyLocalSAFStorageProvider calls the module and throws on a null result,
 * and each get() runs the whole chain again.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_LocalSAFStorageProviderFactory implements Factory<StorageProvider> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved only when an instance is built; this factory never caches what it returns.
   */
  private final Provider<LibretroDBMetadataProvider> metadataProvider;

  public LemuroidApplicationModule_Companion_LocalSAFStorageProviderFactory(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public StorageProvider get() {
    return provideInstance(module, contextProvider, metadataProvider);
  }

  public static LemuroidApplicationModule_Companion_LocalSAFStorageProviderFactory create(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    // Stores the providers as given; no dependency is resolved at creation time.
    return new LemuroidApplicationModule_Companion_LocalSAFStorageProviderFactory(module, contextProvider, metadataProvider);
  }

  public static StorageProvider provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    return proxyLocalSAFStorageProvider(module, contextProvider.get(), metadataProvider.get());
  }

  public static StorageProvider proxyLocalSAFStorageProvider(
      LemuroidApplicationModule.Companion instance, Context context,
      LibretroDBMetadataProvider metadataProvider) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.localSAFStorageProvider(context, metadataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
