package com.pelreno.lemuroid.app;

import f.b.c_2;
import f.b.f_2;

import k.D;

public final class LemuroidApplicationModule_OkHttpClientFactory implements c_2<D> {
  /**
   * This factory has no dependencies or state, so create() always returns this single shared
   * instance.
   */
  private static final LemuroidApplicationModule_OkHttpClientFactory INSTANCE = new LemuroidApplicationModule_OkHttpClientFactory();

  @Override
  public D get() {
    return provideInstance();
  }

  public static LemuroidApplicationModule_OkHttpClientFactory create() {
    return INSTANCE;
  }

  public static D provideInstance() {
    return proxyOkHttpClient();
  }

  public static D proxyOkHttpClient() {
    D client = LemuroidApplicationModule.okHttpClient();
    f_2.b(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
