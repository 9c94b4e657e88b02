package com.pelreno.lemuroid.app.mobile.feature.settings;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;

import e.c.a.a.d_2;

import f.a;

/**
 * Injects three fields into SettingsFragment. The middle one is typed d_2 from e.c.a.a, so
 * SettingsFragment.rxSharedPreferences must be declared with exactly that type.
 */
public final class SettingsFragment_MembersInjector implements a<SettingsFragment> {
  private final i.a.a<SettingsInteractor> settingsInteractorProvider;

  private final i.a.a<d_2> rxSharedPreferencesProvider;

  private final i.a.a<UIConfigService> configServiceProvider;

  public SettingsFragment_MembersInjector(i.a.a<SettingsInteractor> settingsInteractorProvider,
      i.a.a<d_2> rxSharedPreferencesProvider,
      i.a.a<UIConfigService> configServiceProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static a<SettingsFragment> create(
      i.a.a<SettingsInteractor> settingsInteractorProvider,
      i.a.a<d_2> rxSharedPreferencesProvider,
      i.a.a<UIConfigService> configServiceProvider) {
    return new SettingsFragment_MembersInjector(settingsInteractorProvider, rxSharedPreferencesProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Values are fetched and assigned one at a time. If a later get() throws, the fields already
    // assigned stay set on the instance.
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectSettingsInteractor(SettingsFragment instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectRxSharedPreferences(SettingsFragment instance,
      d_2 rxSharedPreferences) {
    instance.rxSharedPreferences = rxSharedPreferences;
  }

  public static void injectConfigService(SettingsFragment instance,
      UIConfigService configService) {
    instance.configService = configService;
  }
}
