/*
 * Builds the StorageProviderRegistry from an Android Context and a Set of StorageProvider values
 * by calling gameStorageProviderRegistry on a stored LemuroidApplicationModule.Companion. get
 * passes both providers to provideInstance, which resolves the context first and then the set.
 * proxyGameStorageProviderRegistry then makes the call and rejects a null registry.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class LemuroidApplicationModule_Companion_GameStorageProviderRegistryFactory implements Factory<StorageProviderRegistry> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the whole set of storage providers in one get. Whatever the graph binds to
   * Set<StorageProvider>, including an empty set, is passed to the companion unchanged.
   */
  private final Provider<Set<StorageProvider>> providersProvider;

  public LemuroidApplicationModule_Companion_GameStorageProviderRegistryFactory(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<Set<StorageProvider>> providersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public StorageProviderRegistry get() {
    return provideInstance(module, contextProvider, providersProvider);
  }

  public static StorageProviderRegistry provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider,
      Provider<Set<StorageProvider>> providersProvider) {
    return proxyGameStorageProviderRegistry(module, contextProvider.get(), providersProvider.get());
  }

  public static LemuroidApplicationModule_Companion_GameStorageProviderRegistryFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<Set<StorageProvider>> providersProvider) {
    return new LemuroidApplicationModule_Companion_GameStorageProviderRegistryFactory(module, contextProvider, providersProvider);
  }

  public static StorageProviderRegistry proxyGameStorageProviderRegistry(
      LemuroidApplicationModule.Companion instance, Context context,
      Set<StorageProvider> providers) {
    // The registry is created anew on each call. If the companion returns null, this throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.gameStorageProviderRegistry(context, providers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
