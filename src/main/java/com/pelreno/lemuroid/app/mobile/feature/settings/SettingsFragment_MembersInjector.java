/*
 * Hands a SettingsFragment its settings interactor, reactive shared-preferences wrapper and UI
 * config service. The three providers are stored at construction without being called.
 * injectMembers then fetches each in turn and writes it into the fragment through a static setter,
 * so the fields are set in the same order every time.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.MembersInjector;

/**
 * Injects three fields into SettingsFragment. The middle one is typed RxSharedPreferences from com.f2prateek.rx.preferences2, so
 * SettingsFragment.rxSharedPreferences must be declared with exactly that type.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final javax.inject.Provider<SettingsInteractor> settingsInteractorProvider;

  private final javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final javax.inject.Provider<UIConfigService> configServiceProvider;

  /**
   * Only keeps references, so a provider that cannot supply a value is not detected until
   * injectMembers runs.
   */
  public SettingsFragment_MembersInjector(javax.inject.Provider<SettingsInteractor> settingsInteractorProvider,
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<UIConfigService> configServiceProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      javax.inject.Provider<SettingsInteractor> settingsInteractorProvider,
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<UIConfigService> configServiceProvider) {
    return new SettingsFragment_MembersInjector(settingsInteractorProvider, rxSharedPreferencesProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // If one provider throws, the fields assigned before it stay set and the later ones are left
    // as they were. For example, a failing preferences provider leaves settingsInteractor set and
    // configService not injected.
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectSettingsInteractor(SettingsFragment instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectRxSharedPreferences(SettingsFragment instance,
      RxSharedPreferences rxSharedPreferences) {
    // Plain field write that replaces any earlier value.
    instance.rxSharedPreferences = rxSharedPreferences;
  }

  public static void injectConfigService(SettingsFragment instance,
      UIConfigService configService) {
    instance.configService = configService;
  }
}
