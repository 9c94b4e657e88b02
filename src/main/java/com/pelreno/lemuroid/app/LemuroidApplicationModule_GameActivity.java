/*
 * Declares, for dagger.android, a GameActivity subcomponent and binds its Builder as the
 * AndroidInjector.Factory for that activity.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.AndroidInjector;

public abstract class LemuroidApplicationModule_GameActivity {
  /**
   * Private constructor: the class only carries declarations and is never instantiated.
   */
  private LemuroidApplicationModule_GameActivity() {}

  /**
   * Maps the builder to the injector factory used for GameActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameActivitySubcomponent.Builder builder);

  @PerActivity
  public interface GameActivitySubcomponent extends AndroidInjector<GameActivity> {
    abstract class Builder extends AndroidInjector.Builder<GameActivity> {}
  }
}
