/*
 * Supplies a GamePadManager to Dagger from an Android Context through the static
 * LemuroidApplicationModule.gamepadsManager. The GamePadManager is the input the gamepad settings
 * preferences factory reads. get() resolves the Context in provideInstance and builds the manager
 * in proxyGamepadsManager, which null-checks it. Each get() calls the module again.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.shared.settings.GamePadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_GamepadsManagerFactory implements Factory<GamePadManager> {
  /**
   * Resolved on each get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_GamepadsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePadManager get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_GamepadsManagerFactory create(
      Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_GamepadsManagerFactory(contextProvider);
  }

  public static GamePadManager provideInstance(Provider<Context> contextProvider) {
    return proxyGamepadsManager(contextProvider.get());
  }

  public static GamePadManager proxyGamepadsManager(Context context) {
    GamePadManager gamePadManager = LemuroidApplicationModule.gamepadsManager(context);
    // A null manager from the module becomes NullPointerException with this message.
    Preconditions.checkNotNull(gamePadManager, "Cannot return null from a non-@Nullable @Provides method");
    return gamePadManager;
  }
}
