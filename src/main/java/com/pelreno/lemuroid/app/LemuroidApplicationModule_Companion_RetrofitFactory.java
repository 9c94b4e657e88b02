/*
 * Provides the Retrofit instance by calling the module's no-argument retrofit method, with only
 * the module as state. The GameStoreManager factory takes a Provider<Retrofit> as one of its
 * inputs. Each get() calls the module again and rejects null.
 */
package com.pelreno.lemuroid.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LemuroidApplicationModule_Companion_RetrofitFactory implements Factory<Retrofit> {
  private final LemuroidApplicationModule.Companion module;

  public LemuroidApplicationModule_Companion_RetrofitFactory(
      LemuroidApplicationModule.Companion module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static LemuroidApplicationModule_Companion_RetrofitFactory create(
      LemuroidApplicationModule.Companion module) {
    return new LemuroidApplicationModule_Companion_RetrofitFactory(module);
  }

  public static Retrofit provideInstance(LemuroidApplicationModule.Companion module) {
    return proxyRetrofit(module);
  }

  public static Retrofit proxyRetrofit(LemuroidApplicationModule.Companion instance) {
    // Throws NullPointerException with this message if retrofit() returns null.
    return Preconditions.checkNotNull(instance.retrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
