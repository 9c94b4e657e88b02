/*
 * Builds a SettingsInteractor on every get call. It resolves the MainActivity and the
 * DirectoriesManager from their providers and hands both to settingsInteractor on the
 * MainActivity.Module.Companion object. Results are not cached here, so each get can return a
 * fresh instance unless the companion method itself reuses one. The static create, provideInstance
 * and proxySettingsInteractor let callers enter at whichever level they hold: the factory, the
 * providers, or the resolved values.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivity_Module_Companion_SettingsInteractorFactory implements Factory<SettingsInteractor> {
  /**
   * The companion instance is fixed at construction and receives every settingsInteractor call
   * made by this factory.
   */
  private final MainActivity.Module.Companion module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public MainActivity_Module_Companion_SettingsInteractorFactory(
      MainActivity.Module.Companion module, Provider<MainActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  /**
   * Forwards the stored fields to the static provideInstance; nothing is resolved before this
   * call.
   */
  @Override
  public SettingsInteractor get() {
    return provideInstance(module, activityProvider, directoriesManagerProvider);
  }

  public static MainActivity_Module_Companion_SettingsInteractorFactory create(
      MainActivity.Module.Companion module, Provider<MainActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new MainActivity_Module_Companion_SettingsInteractorFactory(module, activityProvider, directoriesManagerProvider);
  }

  /**
   * Calls get on both providers, activity first, each time it runs.
   */
  public static SettingsInteractor provideInstance(MainActivity.Module.Companion module,
      Provider<MainActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return proxySettingsInteractor(module, activityProvider.get(), directoriesManagerProvider.get());
  }

  /**
   * Wraps the companion's result in checkNotNull, which fails with the given message when null
   * comes back, because the method is not marked Nullable.
   */
  public static SettingsInteractor proxySettingsInteractor(MainActivity.Module.Companion instance,
      MainActivity activity, DirectoriesManager directoriesManager) {
    return Preconditions.checkNotNull(instance.settingsInteractor(activity, directoriesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
