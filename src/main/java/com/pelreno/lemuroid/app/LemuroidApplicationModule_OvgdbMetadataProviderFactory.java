/*
 * Wraps a LibretroDBManager into a LibretroDBMetadataProvider by calling
 * LemuroidApplicationModule.ovgdbMetadataProvider, resolving the manager from its provider on each
 * get. The manager that reaches this class is whatever the graph binds to that Provider, so the
 * wiring decides which database backs the metadata.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_OvgdbMetadataProviderFactory implements Factory<LibretroDBMetadataProvider> {
  private final Provider<LibretroDBManager> ovgdbManagerProvider;

  public LemuroidApplicationModule_OvgdbMetadataProviderFactory(
      Provider<LibretroDBManager> ovgdbManagerProvider) {
    this.ovgdbManagerProvider = ovgdbManagerProvider;
  }

  @Override
  public LibretroDBMetadataProvider get() {
    return provideInstance(ovgdbManagerProvider);
  }

  public static LemuroidApplicationModule_OvgdbMetadataProviderFactory create(
      Provider<LibretroDBManager> ovgdbManagerProvider) {
    return new LemuroidApplicationModule_OvgdbMetadataProviderFactory(ovgdbManagerProvider);
  }

  public static LibretroDBMetadataProvider provideInstance(
      Provider<LibretroDBManager> ovgdbManagerProvider) {
    // The manager is resolved before the module method runs, and any failure inside the provider
    // propagates unchanged.
    return proxyOvgdbMetadataProvider(ovgdbManagerProvider.get());
  }

  public static LibretroDBMetadataProvider proxyOvgdbMetadataProvider(
      LibretroDBManager ovgdbManager) {
    LibretroDBMetadataProvider provider = LemuroidApplicationModule.ovgdbMetadataProvider(ovgdbManager);
    // A null result from the module method becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
