package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Builds a UIConfigService from a Context. It calls the static configService on
 * LemuroidApplicationModule, not a companion instance, so it holds no module field.
 */
public final class LemuroidApplicationModule_ConfigServiceFactory implements c_2<UIConfigService> {
  private final a<Context> contextProvider;

  public LemuroidApplicationModule_ConfigServiceFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UIConfigService get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_ConfigServiceFactory create(
      a<Context> contextProvider) {
    return new LemuroidApplicationModule_ConfigServiceFactory(contextProvider);
  }

  public static UIConfigService provideInstance(a<Context> contextProvider) {
    return proxyConfigService(contextProvider.get());
  }

  public static UIConfigService proxyConfigService(Context context) {
    UIConfigService configService = LemuroidApplicationModule.configService(context);
    // configService is not @Nullable, and this message states that null is not allowed.
    f_2.b(configService, "Cannot return null from a non-@Nullable @Provides method");
    return configService;
  }
}
