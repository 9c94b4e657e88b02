/*
 * Fills the dependencies of a TV game activity after the activity object exists. The seven
 * providers are stored at construction, either directly or through create. Each call to
 * injectMembers asks every provider for a value once and hands it to static setters owned by two
 * other injectors. The two fragment injectors go first, through
 * RetrogradeActivity_MembersInjector. The five game managers follow, through
 * BaseGameActivity_MembersInjector. This class keeps no state besides the providers, so one
 * injector can serve many activity instances.
 */
package com.pelreno.lemuroid.app.tv.game;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity_MembersInjector;
import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers. It holds no values, so nothing is resolved until injectMembers runs.
 */
public final class TVGameActivity_MembersInjector implements MembersInjector<TVGameActivity> {
  /**
   * Supplies the dispatcher for AndroidX fragments. The field after it covers the older platform
   * fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The fully qualified android.app.Fragment keeps this apart from the imported AndroidX Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SavesManager> savesManagerProvider;

  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  private final Provider<GamePadManager> gamePadManagerProvider;

  /**
   * Stores the providers without any null check. A null provider is only noticed when
   * injectMembers calls get on it.
   */
  public TVGameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<GamePadManager> gamePadManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.statesManagerProvider = statesManagerProvider;
    this.savesManagerProvider = savesManagerProvider;
    this.coreVariablesManagerProvider = coreVariablesManagerProvider;
    this.gamePadManagerProvider = gamePadManagerProvider;
  }

  /**
   * Adds nothing beyond the constructor. It returns the injector typed as MembersInjector<TVGameActivity>.
   */
  public static MembersInjector<TVGameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<GamePadManager> gamePadManagerProvider) {
    return new TVGameActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        settingsManagerProvider,
        statesManagerProvider,
        savesManagerProvider,
        coreVariablesManagerProvider,
        gamePadManagerProvider);
  }

  /**
   * Performs seven get calls per activity, one for each provider. Whether an activity receives a
   * shared or a fresh object depends on each provider's binding, not on this method.
   */
  @Override
  public void injectMembers(TVGameActivity instance) {
    // Sets fields through another injector's static helpers rather than direct assignment. For
    // this to compile, those helpers' parameter types must accept a TVGameActivity.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The five manager fields are set through BaseGameActivity_MembersInjector, so any change to
    // those fields must be made in that injector's helpers.
    BaseGameActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    BaseGameActivity_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectSavesManager(instance, savesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectCoreVariablesManager(
        instance, coreVariablesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectGamePadManager(instance, gamePadManagerProvider.get());
  }
}
