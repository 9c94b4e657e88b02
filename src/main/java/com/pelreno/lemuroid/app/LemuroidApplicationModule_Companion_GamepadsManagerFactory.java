/*
 * Produces a GamePadManager from an Android Context through the module's gamepadsManager method.
 * The Context provider is read only inside provideInstance, so every get() asks it again and calls
 * the module again. proxyGamepadsManager refuses a null result by throwing.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.settings.GamePadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_GamepadsManagerFactory implements Factory<GamePadManager> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_Companion_GamepadsManagerFactory(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePadManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LemuroidApplicationModule_Companion_GamepadsManagerFactory create(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_Companion_GamepadsManagerFactory(module, contextProvider);
  }

  public static GamePadManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    // Static path usable without a factory instance; it resolves the Context now and forwards it.
    return proxyGamepadsManager(module, contextProvider.get());
  }

  public static GamePadManager proxyGamepadsManager(LemuroidApplicationModule.Companion instance,
      Context context) {
    // Throws NullPointerException with the given message if the module yields null.
    return Preconditions.checkNotNull(instance.gamepadsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
