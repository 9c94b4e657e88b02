/*
 * Supplies an OkHttpClient by calling the module's okHttpClient method, which takes no arguments,
 * so the factory holds nothing but the module. Each get() calls that method again, and a null
 * result is rejected with NullPointerException.
 */
package com.pelreno.lemuroid.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class LemuroidApplicationModule_Companion_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final LemuroidApplicationModule.Companion module;

  public LemuroidApplicationModule_Companion_OkHttpClientFactory(
      LemuroidApplicationModule.Companion module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static LemuroidApplicationModule_Companion_OkHttpClientFactory create(
      LemuroidApplicationModule.Companion module) {
    return new LemuroidApplicationModule_Companion_OkHttpClientFactory(module);
  }

  public static OkHttpClient provideInstance(LemuroidApplicationModule.Companion module) {
    // There are no providers to resolve, so this only forwards to the null-checking call.
    return proxyOkHttpClient(module);
  }

  public static OkHttpClient proxyOkHttpClient(LemuroidApplicationModule.Companion instance) {
    return Preconditions.checkNotNull(instance.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
