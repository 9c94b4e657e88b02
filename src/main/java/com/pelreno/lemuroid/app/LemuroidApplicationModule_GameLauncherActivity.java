/*
 * Declares, for dagger.android, a GameLauncherActivity subcomponent and binds its Builder as that
 * activity's AndroidInjector.Factory.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.AndroidInjector;

public abstract class LemuroidApplicationModule_GameLauncherActivity {
  /**
   * Private constructor; the class serves only as a holder of declarations.
   */
  private LemuroidApplicationModule_GameLauncherActivity() {}

  /**
   * Exposes the subcomponent builder as the injector factory for GameLauncherActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameLauncherActivitySubcomponent.Builder builder);

  @PerActivity
  public interface GameLauncherActivitySubcomponent extends AndroidInjector<GameLauncherActivity> {
    abstract class Builder extends AndroidInjector.Builder<GameLauncherActivity> {}
  }
}
