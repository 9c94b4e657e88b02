/*
 * Builds a SettingsInteractor by calling settingsInteractor on a Module.Companion object with the
 * current TVSettingsActivity and DirectoriesManager. get delegates to provideInstance, which
 * resolves both providers and passes their values to proxySettingsInteractor, and that last step
 * rejects a null result. The static methods let callers skip the factory object and supply their
 * own companion and providers, or plain values.
 */
package com.pelreno.lemuroid.app.tv.settings;

import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TVSettingsActivity_Module_Companion_SettingsInteractorFactory implements Factory<SettingsInteractor> {
  /**
   * This object's settingsInteractor method does the actual construction; it is called on every
   * get, and nothing is cached here.
   */
  private final TVSettingsActivity.Module.Companion module;

  private final Provider<TVSettingsActivity> activityProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public TVSettingsActivity_Module_Companion_SettingsInteractorFactory(
      TVSettingsActivity.Module.Companion module, Provider<TVSettingsActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  @Override
  public SettingsInteractor get() {
    return provideInstance(module, activityProvider, directoriesManagerProvider);
  }

  public static TVSettingsActivity_Module_Companion_SettingsInteractorFactory create(
      TVSettingsActivity.Module.Companion module, Provider<TVSettingsActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new TVSettingsActivity_Module_Companion_SettingsInteractorFactory(module, activityProvider, directoriesManagerProvider);
  }

  public static SettingsInteractor provideInstance(TVSettingsActivity.Module.Companion module,
      Provider<TVSettingsActivity> activityProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return proxySettingsInteractor(module, activityProvider.get(), directoriesManagerProvider.get());
  }

  public static SettingsInteractor proxySettingsInteractor(
      TVSettingsActivity.Module.Companion instance, TVSettingsActivity activity,
      DirectoriesManager directoriesManager) {
    // A null from settingsInteractor raises a NullPointerException carrying this message, instead
    // of letting a null binding reach the injected fields.
    return Preconditions.checkNotNull(instance.settingsInteractor(activity, directoriesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
