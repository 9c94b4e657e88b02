/*
 * Injects the UI config service into a SplashActivity. The provider is held from construction, and
 * each injectMembers call takes one value from it and stores it in the activity's configService
 * field through a static setter.
 */
package com.pelreno.lemuroid.app.mobile.feature.splash;

import com.pelreno.lemuroid.app.shared.config.UIConfigService;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final javax.inject.Provider<UIConfigService> configServiceProvider;

  public SplashActivity_MembersInjector(javax.inject.Provider<UIConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<UIConfigService> configServiceProvider) {
    return new SplashActivity_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectConfigService(SplashActivity instance, UIConfigService configService) {
    // Replaces any value set earlier.
    instance.configService = configService;
  }
}
