package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Turns the LibretroDBManager from ovgdbManagerProvider into a LibretroDBMetadataProvider through
 * LemuroidApplicationModule.ovgdbMetadataProvider. Each get() fetches the manager again.
 */
public final class LemuroidApplicationModule_OvgdbMetadataProviderFactory implements c_2<LibretroDBMetadataProvider> {
  private final a<LibretroDBManager> ovgdbManagerProvider;

  public LemuroidApplicationModule_OvgdbMetadataProviderFactory(
      a<LibretroDBManager> ovgdbManagerProvider) {
    this.ovgdbManagerProvider = ovgdbManagerProvider;
  }

  @Override
  public LibretroDBMetadataProvider get() {
    return provideInstance(ovgdbManagerProvider);
  }

  public static LemuroidApplicationModule_OvgdbMetadataProviderFactory create(
      a<LibretroDBManager> ovgdbManagerProvider) {
    return new LemuroidApplicationModule_OvgdbMetadataProviderFactory(ovgdbManagerProvider);
  }

  public static LibretroDBMetadataProvider provideInstance(
      a<LibretroDBManager> ovgdbManagerProvider) {
    return proxyOvgdbMetadataProvider(ovgdbManagerProvider.get());
  }

  /**
   * Public and static, so code already holding a LibretroDBManager can build the provider without
   * a factory instance.
   */
  public static LibretroDBMetadataProvider proxyOvgdbMetadataProvider(
      LibretroDBManager ovgdbManager) {
    LibretroDBMetadataProvider provider = LemuroidApplicationModule.ovgdbMetadataProvider(ovgdbManager);
    f_2.b(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
