/*
 * Builds a StorageProvider by passing a Context, a DirectoriesManager and a
 * LibretroDBMetadataProvider to the module's localGameStorageProvider method. The three
 * dependencies sit behind providers and are pulled, in that order, only inside provideInstance.
 * proxyLocalGameStorageProvider then calls the module and throws if it returns null. Its result
 * type matches the factory for localSAFStorageProvider; the two differ only in which module method
 * they call and what they pass to it.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.DirectoriesManager;
import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_LocalGameStorageProviderFactory implements Factory<StorageProvider> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  /**
   * Metadata source given to the storage provider; the SAF factory passes the same type.
   */
  private final Provider<LibretroDBMetadataProvider> metadataProvider;

  public LemuroidApplicationModule_Companion_LocalGameStorageProviderFactory(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public StorageProvider get() {
    return provideInstance(module, contextProvider, directoriesManagerProvider, metadataProvider);
  }

  public static LemuroidApplicationModule_Companion_LocalGameStorageProviderFactory create(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    return new LemuroidApplicationModule_Companion_LocalGameStorageProviderFactory(module, contextProvider, directoriesManagerProvider, metadataProvider);
  }

  public static StorageProvider provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider,
      Provider<DirectoriesManager> directoriesManagerProvider,
      Provider<LibretroDBMetadataProvider> metadataProvider) {
    // Context is resolved first, then the directories manager, then the metadata provider; the
    // module sees none of them until all three are available.
    return proxyLocalGameStorageProvider(module, contextProvider.get(), directoriesManagerProvider.get(), metadataProvider.get());
  }

  public static StorageProvider proxyLocalGameStorageProvider(
      LemuroidApplicationModule.Companion instance, Context context,
      DirectoriesManager directoriesManager, LibretroDBMetadataProvider metadataProvider) {
    // Turns a null StorageProvider from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.localGameStorageProvider(context, directoriesManager, metadataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
