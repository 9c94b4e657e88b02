/*
 * Produces a UIConfigService from an Android Context by calling configService on a stored
 * LemuroidApplicationModule.Companion. On each get the context provider is resolved, and the
 * companion's result passes a null check before it is returned.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_ConfigServiceFactory implements Factory<UIConfigService> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * The source of the Context handed to configService. It is queried at get time, not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_Companion_ConfigServiceFactory(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UIConfigService get() {
    return provideInstance(module, contextProvider);
  }

  public static UIConfigService provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    return proxyConfigService(module, contextProvider.get());
  }

  public static LemuroidApplicationModule_Companion_ConfigServiceFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_Companion_ConfigServiceFactory(module, contextProvider);
  }

  public static UIConfigService proxyConfigService(LemuroidApplicationModule.Companion instance,
      Context context) {
    // Throws NullPointerException with this message rather than returning a null UIConfigService.
    return Preconditions.checkNotNull(
        instance.configService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
