/*
 * Fills the dependencies of the TV game menu activity. Each injectMembers call first sets the two
 * fragment-injector dispatchers through RetrogradeActivity_MembersInjector's static helpers. It
 * then assigns a StatesManager through this class's own helper. The providers given at
 * construction are the only state, and each one is read once per injection.
 */
package com.pelreno.lemuroid.app.tv.gamemenu;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVGameMenuActivity_MembersInjector implements MembersInjector<TVGameMenuActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The only dependency that this injector assigns itself, and not through another injector's
   * helper.
   */
  private final Provider<StatesManager> statesManagerProvider;

  public TVGameMenuActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StatesManager> statesManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.statesManagerProvider = statesManagerProvider;
  }

  public static MembersInjector<TVGameMenuActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StatesManager> statesManagerProvider) {
    return new TVGameMenuActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, statesManagerProvider);
  }

  /**
   * Is public and static so that other code can set the field without building an injector. It
   * writes the activity's statesManager field directly, so that field must stay visible to this
   * package.
   */
  public static void injectStatesManager(TVGameMenuActivity instance, StatesManager statesManager) {
    instance.statesManager = statesManager;
  }

  /**
   * The StatesManager is set last, after the fragment dispatchers. No step reads another step's
   * result, so the order carries no data between the steps.
   */
  @Override
  public void injectMembers(TVGameMenuActivity instance) {
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectStatesManager(instance, statesManagerProvider.get());
  }
}
