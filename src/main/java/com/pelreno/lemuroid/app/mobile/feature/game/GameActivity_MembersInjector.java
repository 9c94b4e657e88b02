/*
 * Injects the seven dependencies a GameActivity receives, with none set by a method of this class.
 * Each value goes to a static helper of RetrogradeActivity_MembersInjector or
 * BaseGameActivity_MembersInjector, which sets the matching field on the activity. create only
 * stores the seven providers. injectMembers reads each provider once per call, in declaration
 * order, and must run before the activity uses any of these fields.
 */
package com.pelreno.lemuroid.app.mobile.feature.game;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity_MembersInjector;
import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  /**
   * Two fragment injectors are kept because androidx Fragment and the platform
   * android.app.Fragment are unrelated types, and each needs its own DispatchingAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * From settingsManagerProvider on, the providers hold the game services. Their values are
   * delivered through BaseGameActivity_MembersInjector, so changing how they are stored means
   * changing that injector, not this one.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<StatesManager> statesManagerProvider;

  private final Provider<SavesManager> savesManagerProvider;

  private final Provider<CoreVariablesManager> coreVariablesManagerProvider;

  private final Provider<GamePadManager> gamePadManagerProvider;

  public GameActivity_MembersInjector(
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
   * Static factory that does the same as the constructor. The argument order is support fragment
   * injector, then framework fragment injector, then the settings, states, saves, core variables
   * and gamepad managers.
   */
  public static MembersInjector<GameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StatesManager> statesManagerProvider,
      Provider<SavesManager> savesManagerProvider,
      Provider<CoreVariablesManager> coreVariablesManagerProvider,
      Provider<GamePadManager> gamePadManagerProvider) {
    return new GameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, settingsManagerProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, gamePadManagerProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // The two fragment injectors are set first through the RetrogradeActivity helpers, then the
    // five game services through the BaseGameActivity helpers. Each get() happens just before its
    // own assignment, so a provider that throws leaves all later fields untouched.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseGameActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    BaseGameActivity_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectSavesManager(instance, savesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectCoreVariablesManager(instance, coreVariablesManagerProvider.get());
    BaseGameActivity_MembersInjector.injectGamePadManager(instance, gamePadManagerProvider.get());
  }
}
