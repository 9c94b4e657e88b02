/*
 * Supplies a StorageProviderRegistry to Dagger, built by the static
 * LemuroidApplicationModule.gameStorageProviderRegistry from an Android Context and a set of
 * StorageProvider instances. get() calls provideInstance, which resolves the Context first and
 * then the set. proxyGameStorageProviderRegistry passes both to the module and null-checks the
 * registry. Both are looked up on every get(), and the registry is not cached here.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class LemuroidApplicationModule_GameStorageProviderRegistryFactory implements Factory<StorageProviderRegistry> {
  private final Provider<Context> contextProvider;

  /**
   * Yields the whole Set<StorageProvider>; whatever set it returns, including an empty one, is
   * passed to the module untouched by this class.
   */
  private final Provider<Set<StorageProvider>> providersProvider;

  public LemuroidApplicationModule_GameStorageProviderRegistryFactory(
      Provider<Context> contextProvider, Provider<Set<StorageProvider>> providersProvider) {
    this.contextProvider = contextProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public StorageProviderRegistry get() {
    return provideInstance(contextProvider, providersProvider);
  }

  public static LemuroidApplicationModule_GameStorageProviderRegistryFactory create(
      Provider<Context> contextProvider, Provider<Set<StorageProvider>> providersProvider) {
    return new LemuroidApplicationModule_GameStorageProviderRegistryFactory(contextProvider, providersProvider);
  }

  public static StorageProviderRegistry provideInstance(Provider<Context> contextProvider,
      Provider<Set<StorageProvider>> providersProvider) {
    // Context is requested before the set because Java evaluates arguments left to right.
    return proxyGameStorageProviderRegistry(contextProvider.get(), providersProvider.get());
  }

  public static StorageProviderRegistry proxyGameStorageProviderRegistry(Context context,
      Set<StorageProvider> providers) {
    StorageProviderRegistry registry = LemuroidApplicationModule.gameStorageProviderRegistry(context, providers);
    // A null registry from the module ends in NullPointerException.
    Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
