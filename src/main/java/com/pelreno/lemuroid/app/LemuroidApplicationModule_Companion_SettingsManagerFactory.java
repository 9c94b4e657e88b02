/*
 * Supplies a SettingsManager to Dagger by calling settingsManager on a
 * LemuroidApplicationModule.Companion instance with an Android Context. get() goes through
 * provideInstance, which resolves the Context from its Provider on each call. provideInstance then
 * hands the Context to proxySettingsManager, where the module call happens and a null result is
 * rejected. No instance is kept, so repeated get() calls reach the module each time.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_SettingsManagerFactory implements Factory<SettingsManager> {
  private final LemuroidApplicationModule.Companion module;

  /**
   * Resolved on every get() rather than stored as a Context.
   */
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_Companion_SettingsManagerFactory(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LemuroidApplicationModule_Companion_SettingsManagerFactory create(
      LemuroidApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_Companion_SettingsManagerFactory(module, contextProvider);
  }

  public static SettingsManager provideInstance(LemuroidApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    // The Context is fetched here, immediately before construction, so any change in what the
    // provider returns is seen on the next call.
    return proxySettingsManager(module, contextProvider.get());
  }

  public static SettingsManager proxySettingsManager(LemuroidApplicationModule.Companion instance,
      Context context) {
    SettingsManager settingsManager = instance.settingsManager(context);
    // A null from the module ends in NullPointerException instead of being returned.
    Preconditions.checkNotNull(settingsManager, "Cannot return null from a non-@Nullable @Provides method");
    return settingsManager;
  }
}
