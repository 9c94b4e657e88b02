/*
 * Builds a SettingsInteractor from a TVSettingsActivity and a DirectoriesManager through the
 * static TVSettingsActivity.Module.settingsInteractor, so unlike the companion-based factory it
 * needs no module object. get goes to provideInstance, which reads each provider once per call and
 * forwards the values to proxySettingsInteractor, and that step turns a null result into an
 * exception.
 */
package com.pelreno.lemuroid.app.tv.settings;

import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TVSettingsActivity_Module_SettingsInteractorFactory implements Factory<SettingsInteractor> {
  private final Provider<TVSettingsActivity> activityProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public TVSettingsActivity_Module_SettingsInteractorFactory(
      Provider<TVSettingsActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.activityProvider = activityProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SettingsInteractor get() {
    return provideInstance(activityProvider, directoriesManagerProvider);
  }

  public static TVSettingsActivity_Module_SettingsInteractorFactory create(
      Provider<TVSettingsActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new TVSettingsActivity_Module_SettingsInteractorFactory(activityProvider, directoriesManagerProvider);
  }

  public static SettingsInteractor provideInstance(Provider<TVSettingsActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    // The activity provider is read before the directories provider, and nothing is kept between
    // calls, so each get builds its result again from whatever the providers return then.
    return proxySettingsInteractor(activityProvider.get(), directoriesManagerProvider.get());
  }

  public static SettingsInteractor proxySettingsInteractor(TVSettingsActivity activity,
      DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNull(TVSettingsActivity.Module.settingsInteractor(activity, directoriesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
