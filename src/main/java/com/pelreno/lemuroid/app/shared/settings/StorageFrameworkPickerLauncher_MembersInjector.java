/*
 * Fills three fields of a StorageFrameworkPickerLauncher from providers stored at construction.
 * injectMembers reuses the static methods of RetrogradeActivity_MembersInjector for the two
 * fragment dispatching injectors, so those fields are set the same way as for the types that class
 * serves. It then sets directoriesManager through this class's own static helper.
 */
package com.pelreno.lemuroid.app.shared.settings;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StorageFrameworkPickerLauncher_MembersInjector implements MembersInjector<StorageFrameworkPickerLauncher> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DirectoriesManager> directoriesManagerProvider;

  public StorageFrameworkPickerLauncher_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.directoriesManagerProvider = directoriesManagerProvider;
  }

  /**
   * Builds the same injector as the public constructor; the providers are only stored here, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<StorageFrameworkPickerLauncher> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DirectoriesManager> directoriesManagerProvider) {
    return new StorageFrameworkPickerLauncher_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, directoriesManagerProvider);
  }

  @Override
  public void injectMembers(StorageFrameworkPickerLauncher instance) {
    // One dispatcher serves support-library fragments and the other framework fragments, and each
    // comes from a separate get() on its own provider.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The three provider lookups happen in this fixed order on every call, with directoriesManager
    // set last.
    injectDirectoriesManager(instance, directoriesManagerProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a DirectoriesManager set the field without
   * an injector instance; it writes the value as given, with no null check.
   */
  public static void injectDirectoriesManager(StorageFrameworkPickerLauncher instance,
      DirectoriesManager directoriesManager) {
    instance.directoriesManager = directoriesManager;
  }
}
