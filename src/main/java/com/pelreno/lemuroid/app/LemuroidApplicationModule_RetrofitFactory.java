package com.pelreno.lemuroid.app;

import f.b.c_2;
import f.b.f_2;

import retrofit2.t;

public final class LemuroidApplicationModule_RetrofitFactory implements c_2<t> {
  /**
   * This factory has no dependencies or state, so create() always returns this single shared
   * instance.
   */
  private static final LemuroidApplicationModule_RetrofitFactory INSTANCE = new LemuroidApplicationModule_RetrofitFactory();

  @Override
  public t get() {
    return provideInstance();
  }

  public static LemuroidApplicationModule_RetrofitFactory create() {
    return INSTANCE;
  }

  public static t provideInstance() {
    return proxyRetrofit();
  }

  public static t proxyRetrofit() {
    t retrofit = LemuroidApplicationModule.retrofit();
    f_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
