package com.pelreno.lemuroid.app;

import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity;
import com.pelreno.lemuroid.lib.injection.PerActivity;

import dagger.android.b;

/**
 * The private constructor blocks instantiation and outside subclassing. The class exists only to
 * declare the abstract binding below.
 */
public abstract class LemuroidApplicationModule_GameLauncherActivity {
  private LemuroidApplicationModule_GameLauncherActivity() {}

  abstract b.b_2<?> bindAndroidInjectorFactory(
      GameLauncherActivitySubcomponent.Builder builder);

  @PerActivity
  public interface GameLauncherActivitySubcomponent extends b {
    @Override
    void inject(Object instance);

    abstract class Builder extends b.a<GameLauncherActivity> {}
  }
}
