/*
 * Declares the per-activity subcomponent that injects MainActivity. It also declares the abstract
 * binding that maps the subcomponent's Builder to an AndroidInjector.Factory, so dagger.android
 * can find that activity's injector.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.AndroidInjector;

public abstract class LemuroidApplicationModule_MainActivity {
  private LemuroidApplicationModule_MainActivity() {
  }

  @PerActivity
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);
}
