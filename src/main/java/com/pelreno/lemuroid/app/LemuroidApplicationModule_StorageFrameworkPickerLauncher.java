package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.b;

public abstract class LemuroidApplicationModule_StorageFrameworkPickerLauncher {
  private LemuroidApplicationModule_StorageFrameworkPickerLauncher() {
  }

  @PerActivity
  public interface StorageFrameworkPickerLauncherSubcomponent extends b {
    @Override
    void inject(Object instance);

    abstract class Builder extends b.a<StorageFrameworkPickerLauncher> {
    }
  }

  abstract b.b_2<?> bindAndroidInjectorFactory(
      StorageFrameworkPickerLauncherSubcomponent.Builder builder);
}
