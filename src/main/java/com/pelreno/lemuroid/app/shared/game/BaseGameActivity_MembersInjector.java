/*
 * Injects seven dependencies into a BaseGameActivity from seven Dagger Providers held in final
 * fields. The two fragment-dispatching injectors go through RetrogradeActivity_MembersInjector's
 * static setters. The settings, states, saves, core-variables and gamepad managers go through this
 * class's own static setters, each of which writes one field on the activity directly. The
 * constructor and create take the providers in the same positional order.
 */
package com.pelreno.lemuroid.app.shared.game;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseGameActivity_MembersInjector implements MembersInjector<BaseGameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // android.app.Fragment is written in full since Fragment here already names the androidx class.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SavesManager> savesManagerProvider;

  // Like every provider here, it is not queried at construction; get() is first called inside
  // injectMembers.
  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  private final Provider<GamePadManager> gamePadManagerProvider;

  public BaseGameActivity_MembersInjector(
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

  // Static factory taking the same seven providers in the same order as the constructor and only
  // forwarding them.
  public static MembersInjector<BaseGameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<GamePadManager> gamePadManagerProvider) {
    return new BaseGameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, settingsManagerProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, gamePadManagerProvider);
  }

  @Override
  public void injectMembers(BaseGameActivity instance) {
    // The two inherited fields are set first, then the activity's own five. Each provider's get()
    // runs once per call in this listed order. That order matters if a get() has side effects, or
    // if one fails midway and leaves every later field unset.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectStatesManager(instance, statesManagerProvider.get());
    injectSavesManager(instance, savesManagerProvider.get());
    injectCoreVariablesManager(instance, coreVariablesManagerProvider.get());
    injectGamePadManager(instance, gamePadManagerProvider.get());
  }

  // Each setter below assigns one field with no check, so a null argument leaves that field null;
  // being public static, they can also be called one at a time outside injectMembers.
  public static void injectSettingsManager(BaseGameActivity instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectStatesManager(BaseGameActivity instance,
      StatesManager statesManager) {
    instance.statesManager = statesManager;
  }

  public static void injectSavesManager(BaseGameActivity instance, SavesManager savesManager) {
    instance.savesManager = savesManager;
  }

  public static void injectCoreVariablesManager(BaseGameActivity instance,
      CoreVariablesManager coreVariablesManager) {
    instance.coreVariablesManager = coreVariablesManager;
  }

  public static void injectGamePadManager(BaseGameActivity instance,
      GamePadManager gamePadManager) {
    instance.gamePadManager = gamePadManager;
  }
}
