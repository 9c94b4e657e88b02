/*
 * Hands out OkHttpClient objects from the no-argument LemuroidApplicationModule.okHttpClient
 * method. Because there are no dependencies, one shared factory instance serves every caller.
 */
package com.pelreno.lemuroid.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class LemuroidApplicationModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The factory keeps no state, so create always returns this single instance.
   */
  private static final LemuroidApplicationModule_OkHttpClientFactory INSTANCE = new LemuroidApplicationModule_OkHttpClientFactory();

  @Override
  public OkHttpClient get() {
    return provideInstance();
  }

  public static LemuroidApplicationModule_OkHttpClientFactory create() {
    return INSTANCE;
  }

  public static OkHttpClient provideInstance() {
    return proxyOkHttpClient();
  }

  public static OkHttpClient proxyOkHttpClient() {
    OkHttpClient client = LemuroidApplicationModule.okHttpClient();
    // A null client from the module method fails here.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
