/*
 * Gives a RemoteConfigWork its UIConfigService: the constructor or create stores a Provider, and
 * each injectMembers call takes one service from it and writes it into the worker's configService
 * field through injectConfigService.
 */
package com.pelreno.lemuroid.app.shared.config;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigWork_MembersInjector implements MembersInjector<RemoteConfigWork> {
  private final Provider<UIConfigService> configServiceProvider;

  public RemoteConfigWork_MembersInjector(Provider<UIConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<RemoteConfigWork> create(
      Provider<UIConfigService> configServiceProvider) {
    return new RemoteConfigWork_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(RemoteConfigWork instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  // Static, so it can set the field from a ready service with no Provider; a null argument is
  // stored unchecked.
  public static void injectConfigService(RemoteConfigWork instance,
      UIConfigService configService) {
    instance.configService = configService;
  }
}
