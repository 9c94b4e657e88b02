/*
 * Supplies a Retrofit instance built by the no-argument LemuroidApplicationModule.retrofit method
 * and checks that it is not null before returning it.
 */
package com.pelreno.lemuroid.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LemuroidApplicationModule_RetrofitFactory implements Factory<Retrofit> {
  /**
   * The factory holds no state, so every create call returns this one shared factory.
   */
  private static final LemuroidApplicationModule_RetrofitFactory INSTANCE = new LemuroidApplicationModule_RetrofitFactory();

  @Override
  public Retrofit get() {
    return provideInstance();
  }

  public static LemuroidApplicationModule_RetrofitFactory create() {
    return INSTANCE;
  }

  public static Retrofit provideInstance() {
    return proxyRetrofit();
  }

  public static Retrofit proxyRetrofit() {
    Retrofit retrofit = LemuroidApplicationModule.retrofit();
    // A null Retrofit from the module method is rejected here.
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
