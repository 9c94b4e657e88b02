/*
 * Gives a TVFolderPickerLauncher its support-library and framework fragment dispatching injectors.
 * The launcher declares no injected fields beyond these two, so injectMembers only calls the
 * shared static methods of RetrogradeActivity_MembersInjector, feeding each a value fetched from
 * the matching provider.
 */
package com.pelreno.lemuroid.app.tv.folderpicker;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TVFolderPickerLauncher_MembersInjector implements MembersInjector<TVFolderPickerLauncher> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public TVFolderPickerLauncher_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * The stored providers are not called here; lookups wait until injectMembers, so one injector
   * can serve many launchers.
   */
  public static MembersInjector<TVFolderPickerLauncher> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new TVFolderPickerLauncher_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TVFolderPickerLauncher instance) {
    // Each injection calls get() again on both providers, so two launchers receive the same
    // dispatcher only if the provider returns a shared instance.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
