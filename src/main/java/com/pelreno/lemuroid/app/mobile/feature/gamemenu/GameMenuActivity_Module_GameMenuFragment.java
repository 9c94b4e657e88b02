/*
 * Has the same shape as the core options holder, but for GameMenuFragment. A PerFragment
 * subcomponent's Builder is handed out as an AndroidInjector.Factory by the abstract bind method,
 * inside a class that cannot be instantiated.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu;

import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class GameMenuActivity_Module_GameMenuFragment {
  private GameMenuActivity_Module_GameMenuFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameMenuFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface GameMenuFragmentSubcomponent extends AndroidInjector<GameMenuFragment> {
    @Override
    void inject(GameMenuFragment instance);

    abstract class Builder extends AndroidInjector.Builder<GameMenuFragment> {
    }
  }
}
