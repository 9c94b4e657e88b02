/*
 * Declares the per-activity subcomponent that injects SplashActivity, together with the abstract
 * binding that exposes its Builder as an AndroidInjector.Factory, so dagger.android can inject
 * that activity.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.AndroidInjector;

public abstract class LemuroidApplicationModule_SplashActivity {
  private LemuroidApplicationModule_SplashActivity() {
  }

  @PerActivity
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);
}
