package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

import java.util.Set;

/**
 * Builds the StorageProviderRegistry from a Context and a set of StorageProvider values. Because
 * the input is a Set, equal providers appear at most once.
 */
public final class LemuroidApplicationModule_GameStorageProviderRegistryFactory implements c_2<StorageProviderRegistry> {
  private final a<Context> contextProvider;

  private final a<Set<StorageProvider>> providersProvider;

  public LemuroidApplicationModule_GameStorageProviderRegistryFactory(
      a<Context> contextProvider, a<Set<StorageProvider>> providersProvider) {
    this.contextProvider = contextProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public StorageProviderRegistry get() {
    return provideInstance(contextProvider, providersProvider);
  }

  public static LemuroidApplicationModule_GameStorageProviderRegistryFactory create(
      a<Context> contextProvider, a<Set<StorageProvider>> providersProvider) {
    return new LemuroidApplicationModule_GameStorageProviderRegistryFactory(contextProvider, providersProvider);
  }

  /**
   * The Context is fetched before the provider set.
   */
  public static StorageProviderRegistry provideInstance(a<Context> contextProvider,
      a<Set<StorageProvider>> providersProvider) {
    return proxyGameStorageProviderRegistry(contextProvider.get(), providersProvider.get());
  }

  /**
   * An empty set is handed to the module as is, since this class adds no size check.
   */
  public static StorageProviderRegistry proxyGameStorageProviderRegistry(Context context,
      Set<StorageProvider> providers) {
    StorageProviderRegistry registry = LemuroidApplicationModule.gameStorageProviderRegistry(context, providers);
    // gameStorageProviderRegistry is not @Nullable, and this message states that null is not
    // allowed.
    f_2.b(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
