/*
 * Produces the StorageProvider for local game files by resolving a Context, a DirectoriesManager
 * and a LibretroDBMetadataProvider and handing them to
 * LemuroidApplicationModule.localGameStorageProvider. The result is exposed only as the
 * StorageProvider interface, so consumers never see a concrete class. Control runs from get to
 * provideInstance to proxyLocalGameStorageProvider and then to the module method, with a null
 * check on the way out.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.DirectoriesManager;
import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_LocalGameStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  /**
   * Holds the Provider wrapper rather than the LibretroDBMetadataProvider itself, and the wrapper
   * is resolved again on every get.
   */
  private final Provider<LibretroDBMetadataProvider> metadataProvider;

  public LemuroidApplicationModule_LocalGameStorageProviderFactory(Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    this.contextProvider = contextProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public StorageProvider get() {
    return provideInstance(contextProvider, directoriesManagerProvider, metadataProvider);
  }

  public static LemuroidApplicationModule_LocalGameStorageProviderFactory create(
      Provider<Context> contextProvider, Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    return new LemuroidApplicationModule_LocalGameStorageProviderFactory(contextProvider, directoriesManagerProvider, metadataProvider);
  }

  /**
   * Resolves the context, the directories manager and the metadata provider in that order on every
   * call. Nothing is cached in this class.
   */
  public static StorageProvider provideInstance(Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    return proxyLocalGameStorageProvider(contextProvider.get(), directoriesManagerProvider.get(), metadataProvider.get());
  }

  public static StorageProvider proxyLocalGameStorageProvider(Context context,
      DirectoriesManager directoriesManager, LibretroDBMetadataProvider metadataProvider) {
    StorageProvider storageProvider = LemuroidApplicationModule.localGameStorageProvider(context, directoriesManager, metadataProvider);
    // Rejects a null StorageProvider from the module method with a NullPointerException.
    Preconditions.checkNotNull(storageProvider, "Cannot return null from a non-@Nullable @Provides method");
    return storageProvider;
  }
}
