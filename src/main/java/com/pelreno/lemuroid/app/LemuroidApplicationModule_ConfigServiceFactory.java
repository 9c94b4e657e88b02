/*
 * Supplies a UIConfigService to Dagger from an Android Context by calling the static
 * LemuroidApplicationModule.configService. Unlike the companion factories, no module instance is
 * held. The only state is the Context provider, which provideInstance resolves on every get()
 * before proxyConfigService builds and null-checks the service.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_ConfigServiceFactory implements Factory<UIConfigService> {
  /**
   * The sole dependency; read on each get().
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_ConfigServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UIConfigService get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_ConfigServiceFactory create(
      Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_ConfigServiceFactory(contextProvider);
  }

  public static UIConfigService provideInstance(Provider<Context> contextProvider) {
    return proxyConfigService(contextProvider.get());
  }

  public static UIConfigService proxyConfigService(Context context) {
    // Static call, so no module object is needed to build the service.
    UIConfigService configService = LemuroidApplicationModule.configService(context);
    // Null from the module becomes NullPointerException here.
    Preconditions.checkNotNull(configService, "Cannot return null from a non-@Nullable @Provides method");
    return configService;
  }
}
