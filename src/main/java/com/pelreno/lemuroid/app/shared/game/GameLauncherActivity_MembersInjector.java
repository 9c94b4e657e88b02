/*
 * Injects a GameLauncherActivity with four values: the two fragment-dispatching injectors, set
 * through RetrogradeActivity_MembersInjector's static setters, and a GameLoader and
 * SettingsManager, set through this class's own setters. Providers are stored at construction or
 * via create, and nothing is fetched until injectMembers runs.
 */
package com.pelreno.lemuroid.app.shared.game;

import androidx.fragment.app.Fragment;

import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.game.GameLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameLauncherActivity_MembersInjector implements MembersInjector<GameLauncherActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Spelled out in full because the import binds Fragment to the androidx class.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<GameLoader> gameLoaderProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public GameLauncherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameLoader> gameLoaderProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.gameLoaderProvider = gameLoaderProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<GameLauncherActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameLoader> gameLoaderProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new GameLauncherActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, gameLoaderProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(GameLauncherActivity instance) {
    // get() calls run in this order: support injector, framework injector, game loader, settings
    // manager. If one get() throws, the fields after it stay unassigned.
    RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectGameLoader(instance, gameLoaderProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  // Writes the field directly, so gameLoader is at least package-visible; a null loader is stored
  // without complaint.
  public static void injectGameLoader(GameLauncherActivity instance, GameLoader gameLoader) {
    instance.gameLoader = gameLoader;
  }

  // Separate from the setter of the same name in BaseGameActivity_MembersInjector; this one only
  // writes GameLauncherActivity's field.
  public static void injectSettingsManager(GameLauncherActivity instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
