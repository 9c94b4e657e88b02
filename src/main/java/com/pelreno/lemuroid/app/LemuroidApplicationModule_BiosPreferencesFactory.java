/*
 * Builds BiosPreferences from a BiosManager. get has provideInstance take the manager from the
 * stored provider, and proxyBiosPreferences hands it to the static
 * LemuroidApplicationModule.biosPreferences method. This class keeps no instance between calls, so
 * each get produces a fresh call to the module method.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.settings.BiosPreferences;
import com.pelreno.lemuroid.lib.bios.BiosManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_BiosPreferencesFactory implements Factory<BiosPreferences> {
  private final Provider<BiosManager> biosManagerProvider;

  public LemuroidApplicationModule_BiosPreferencesFactory(Provider<BiosManager> biosManagerProvider) {
    this.biosManagerProvider = biosManagerProvider;
  }

  @Override
  public BiosPreferences get() {
    return provideInstance(biosManagerProvider);
  }

  public static BiosPreferences provideInstance(Provider<BiosManager> biosManagerProvider) {
    return proxyBiosPreferences(biosManagerProvider.get());
  }

  public static LemuroidApplicationModule_BiosPreferencesFactory create(
      Provider<BiosManager> biosManagerProvider) {
    return new LemuroidApplicationModule_BiosPreferencesFactory(biosManagerProvider);
  }

  public static BiosPreferences proxyBiosPreferences(BiosManager biosManager) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so get never yields null.
    return Preconditions.checkNotNull(
        LemuroidApplicationModule.biosPreferences(biosManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
