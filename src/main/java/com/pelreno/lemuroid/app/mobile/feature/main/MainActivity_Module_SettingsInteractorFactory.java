/*
 * Creates a SettingsInteractor on each get call from the activity and the DirectoriesManager,
 * through the static MainActivity.Module.settingsInteractor. Both providers are resolved on every
 * call, and nothing is cached. No module instance is held, because the target method is called
 * statically rather than on a companion object.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_SettingsInteractorFactory implements Factory<SettingsInteractor> {
  /**
   * The activity provider feeds the first argument of settingsInteractor.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainActivity_Module_SettingsInteractorFactory(Provider<MainActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.activityProvider = activityProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SettingsInteractor get() {
    return provideInstance(activityProvider, directoriesManagerProvider);
  }

  public static MainActivity_Module_SettingsInteractorFactory create(
      Provider<MainActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainActivity_Module_SettingsInteractorFactory(activityProvider, directoriesManagerProvider);
  }

  /**
   * Resolves the activity before the directories manager; an exception from either provider
   * propagates unchanged.
   */
  public static SettingsInteractor provideInstance(Provider<MainActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return proxySettingsInteractor(activityProvider.get(), directoriesManagerProvider.get());
  }

  /**
   * Fails with the given message when the static method returns null, because that method is not
   * declared Nullable.
   */
  public static SettingsInteractor proxySettingsInteractor(MainActivity activity,
      DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNull(MainActivity.Module.settingsInteractor(activity, directoriesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
