/*
 * Declares, for dagger.android, a GameMenuActivity subcomponent and binds its Builder as that
 * activity's AndroidInjector.Factory.
 */
package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.AndroidInjector;

public abstract class LemuroidApplicationModule_GameMenuActivity {
  /**
   * Private constructor; nothing instantiates this declaration holder.
   */
  private LemuroidApplicationModule_GameMenuActivity() {}

  /**
   * Registers the subcomponent builder as the injector factory for GameMenuActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameMenuActivitySubcomponent.Builder builder);

  @PerActivity
  public interface GameMenuActivitySubcomponent extends AndroidInjector<GameMenuActivity> {
    abstract class Builder extends AndroidInjector.Builder<GameMenuActivity> {}
  }
}
