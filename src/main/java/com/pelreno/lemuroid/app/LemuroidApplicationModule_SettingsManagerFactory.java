package com.pelreno.lemuroid.app;

import android.content.Context;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;

import f.b.c_2;
import f.b.f_2;

import i.a.a;

/**
 * Supplies SettingsManager through LemuroidApplicationModule.settingsManager. The Context is
 * fetched again on every get(), and nothing is cached here.
 */
public final class LemuroidApplicationModule_SettingsManagerFactory implements c_2<SettingsManager> {
  private final a<Context> contextProvider;

  public LemuroidApplicationModule_SettingsManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsManager get() {
    return provideInstance(contextProvider);
  }

  public static LemuroidApplicationModule_SettingsManagerFactory create(a<Context> contextProvider) {
    return new LemuroidApplicationModule_SettingsManagerFactory(contextProvider);
  }

  public static SettingsManager provideInstance(a<Context> contextProvider) {
    return proxySettingsManager(contextProvider.get());
  }

  /**
   * Public and static, so a SettingsManager can be built from a plain Context without creating a
   * factory.
   */
  public static SettingsManager proxySettingsManager(Context context) {
    SettingsManager settingsManager = LemuroidApplicationModule.settingsManager(context);
    f_2.b(settingsManager, "Cannot return null from a non-@Nullable @Provides method");
    return settingsManager;
  }
}
