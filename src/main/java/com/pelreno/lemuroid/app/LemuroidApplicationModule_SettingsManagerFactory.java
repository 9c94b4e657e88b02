/*
 * Creates a SettingsManager from an Android Context via LemuroidApplicationModule.settingsManager.
 * The context is fetched from its provider on each get, and the module's result must not be null.
 */
package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_SettingsManagerFactory implements Factory<SettingsManager> {
  private final Provider<Context> contextProvider;

  public LemuroidApplicationModule_SettingsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsManager get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_SettingsManagerFactory create(Provider<Context> contextProvider) {
    return new LemuroidApplicationModule_SettingsManagerFactory(contextProvider);
  }

  public static SettingsManager provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved per call and handed to the proxy, with nothing cached between calls.
    return proxySettingsManager(contextProvider.get());
  }

  public static SettingsManager proxySettingsManager(Context context) {
    SettingsManager settingsManager = LemuroidApplicationModule.settingsManager(context);
    // Throws a NullPointerException with this message if settingsManager returns null.
    Preconditions.checkNotNull(settingsManager, "Cannot return null from a non-@Nullable @Provides method");
    return settingsManager;
  }
}
