package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.b;

/**
 * Only holds the MainActivity subcomponent declaration. The private constructor keeps it from ever
 * being instantiated.
 */
public abstract class LemuroidApplicationModule_MainActivity {
  private LemuroidApplicationModule_MainActivity() {
  }

  @PerActivity
  public interface MainActivitySubcomponent extends b {
    @Override
    void inject(Object instance);

    abstract class Builder extends b.a<MainActivity> {
    }
  }

  abstract b.b_2<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);
}
