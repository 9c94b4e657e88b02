/*
 * Sets the single BiosPreferences field of a BiosSettingsFragment. injectMembers fetches one value
 * from the stored provider per call and passes it to the static setter, which can also be used
 * directly.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings;

import com.pelreno.lemuroid.app.shared.settings.BiosPreferences;

import dagger.MembersInjector;

public final class BiosSettingsFragment_MembersInjector implements MembersInjector<BiosSettingsFragment> {
  private final javax.inject.Provider<BiosPreferences> biosPreferencesProvider;

  public BiosSettingsFragment_MembersInjector(javax.inject.Provider<BiosPreferences> biosPreferencesProvider) {
    this.biosPreferencesProvider = biosPreferencesProvider;
  }

  public static MembersInjector<BiosSettingsFragment> create(
      javax.inject.Provider<BiosPreferences> biosPreferencesProvider) {
    return new BiosSettingsFragment_MembersInjector(biosPreferencesProvider);
  }

  @Override
  public void injectMembers(BiosSettingsFragment instance) {
    injectBiosPreferences(instance, biosPreferencesProvider.get());
  }

  public static void injectBiosPreferences(BiosSettingsFragment instance,
      BiosPreferences biosPreferences) {
    // Plain field write, so whatever argument is passed, null included, replaces the previous
    // value.
    instance.biosPreferences = biosPreferences;
  }
}
