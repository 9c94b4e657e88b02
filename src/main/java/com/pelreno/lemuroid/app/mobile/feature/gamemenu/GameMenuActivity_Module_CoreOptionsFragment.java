/*
 * Declares the subcomponent that injects a GameMenuCoreOptionsFragment, plus an abstract method
 * that exposes its Builder as an AndroidInjector.Factory. The private constructor keeps the holder
 * class from being instantiated or extended from outside.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu;

import com.pelreno.lemuroid.lib.injection.PerFragment;

import dagger.android.AndroidInjector;

public abstract class GameMenuActivity_Module_CoreOptionsFragment {
  private GameMenuActivity_Module_CoreOptionsFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameMenuCoreOptionsFragmentSubcomponent.Builder builder);

  @PerFragment
  public interface GameMenuCoreOptionsFragmentSubcomponent extends AndroidInjector<GameMenuCoreOptionsFragment> {
    @Override
    void inject(GameMenuCoreOptionsFragment instance);

    abstract class Builder extends AndroidInjector.Builder<GameMenuCoreOptionsFragment> {
    }
  }
}
