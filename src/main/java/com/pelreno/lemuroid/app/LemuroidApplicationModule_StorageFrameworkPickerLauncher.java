/*
 * Declares a subcomponent, scoped with PerActivity, that injects StorageFrameworkPickerLauncher.
 * It also declares the abstract binding that maps the subcomponent's Builder to an
 * AndroidInjector.Factory, which dagger.android uses to look up the injector for that class.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.AndroidInjector;

public abstract class LemuroidApplicationModule_StorageFrameworkPickerLauncher {
  private LemuroidApplicationModule_StorageFrameworkPickerLauncher() {
  }

  @PerActivity
  public interface StorageFrameworkPickerLauncherSubcomponent extends AndroidInjector<StorageFrameworkPickerLauncher> {
    abstract class Builder extends AndroidInjector.Builder<StorageFrameworkPickerLauncher> {
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StorageFrameworkPickerLauncherSubcomponent.Builder builder);
}
