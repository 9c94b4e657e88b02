/*
 * Provides BiosPreferences by passing the BiosManager from its provider to biosPreferences on a
 * stored LemuroidApplicationModule.Companion. get delegates to provideInstance, which resolves the
 * provider. That in turn delegates to proxyBiosPreferences, which makes the call and rejects null.
 * The constructor and create are interchangeable ways to build the factory.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.settings.BiosPreferences;
import com.pelreno.lemuroid.lib.bios.BiosManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LemuroidApplicationModule_Companion_BiosPreferencesFactory implements Factory<BiosPreferences> {
  private final LemuroidApplicationModule.Companion module;

  private final Provider<BiosManager> biosManagerProvider;

  public LemuroidApplicationModule_Companion_BiosPreferencesFactory(
      LemuroidApplicationModule.Companion module,
      Provider<BiosManager> biosManagerProvider) {
    this.module = module;
    this.biosManagerProvider = biosManagerProvider;
  }

  @Override
  public BiosPreferences get() {
    return provideInstance(module, biosManagerProvider);
  }

  public static BiosPreferences provideInstance(LemuroidApplicationModule.Companion module,
      Provider<BiosManager> biosManagerProvider) {
    // The BiosManager provider is resolved on every call, so that provider's scoping decides
    // whether the same manager is shared between results.
    return proxyBiosPreferences(module, biosManagerProvider.get());
  }

  public static LemuroidApplicationModule_Companion_BiosPreferencesFactory create(
      LemuroidApplicationModule.Companion module,
      Provider<BiosManager> biosManagerProvider) {
    return new LemuroidApplicationModule_Companion_BiosPreferencesFactory(module, biosManagerProvider);
  }

  public static BiosPreferences proxyBiosPreferences(LemuroidApplicationModule.Companion instance,
      BiosManager biosManager) {
    return Preconditions.checkNotNull(
        instance.biosPreferences(biosManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
