/*
 * Wraps a LibretroDBManager into a LibretroDBMetadataProvider through the module's
 * ovgdbMetadataProvider method. provideInstance resolves the manager from its provider, and
 * proxyOvgdbMetadataProvider passes it on, throwing if the module returns null. The result type is
 * the same one the two storage-provider factories take as their metadata dependency.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_OvgdbMetadataProviderFactory implements Factory<LibretroDBMetadataProvider> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Supplies the LibretroDBManager handed to ovgdbMetadataProvider; it is read once per get().
   */
  private final Provider<LibretroDBManager> ovgdbManagerProvider;

  public LemuroidApplicationModule_Companion_OvgdbMetadataProviderFactory(
      LemuroidApplicationModule.Companion module,
      Provider<LibretroDBManager> ovgdbManagerProvider) {
    this.module = module;
    this.ovgdbManagerProvider = ovgdbManagerProvider;
  }

  @Override
  public LibretroDBMetadataProvider get() {
    return provideInstance(module, ovgdbManagerProvider);
  }

  public static LemuroidApplicationModule_Companion_OvgdbMetadataProviderFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<LibretroDBManager> ovgdbManagerProvider) {
    return new LemuroidApplicationModule_Companion_OvgdbMetadataProviderFactory(module, ovgdbManagerProvider);
  }

  public static LibretroDBMetadataProvider provideInstance(
      LemuroidApplicationModule.Companion module,
      Provider<LibretroDBManager> ovgdbManagerProvider) {
    return proxyOvgdbMetadataProvider(module, ovgdbManagerProvider.get());
  }

  public static LibretroDBMetadataProvider proxyOvgdbMetadataProvider(
      LemuroidApplicationModule.Companion instance, LibretroDBManager ovgdbManager) {
    // A null metadata provider from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.ovgdbMetadataProvider(ovgdbManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
