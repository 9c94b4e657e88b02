/*
 * Builds and wires the application's object graph: a root component of application-wide singletons
 * plus nested subcomponents that inject each activity, fragment and background worker. The root is
 * created through builder(), seeded with the LemuroidApplication, and its inject call gives the
 * app dispatching injectors that look up a class-keyed map of subcomponent builder providers. A
 * lookup yields a fresh builder, which is seeded with the target, built into a subcomponent, and
 * copies singletons and per-activity objects into the target's fields. Singletons are memoized and
 * created lazily, so the order in which initialize assigns them matters.
 */
package com.pelreno.lemuroid.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.work.ListenableWorker;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.pelreno.lemuroid.app.mobile.feature.bundle.BundleFragment;
import com.pelreno.lemuroid.app.mobile.feature.bundle.BundleFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment;
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment;
import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment;
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity;
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity;
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity_Module_CoreOptionsFragment;
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity_Module_GameMenuFragment;
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuCoreOptionsFragment;
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuFragment;
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragment;
import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment;
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_BiosInfoFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_BundleFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_CategoryFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_FavoritesFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_FileManagerFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_GameInteractorFactory;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_GamepadSettings;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_GamesFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_HomeFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_SearchFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_SettingsFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_SettingsInteractorFactory;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_StoreFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_StoreGameInteractorFactory;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_SystemFragment;
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_SystemsFragment;
import com.pelreno.lemuroid.app.mobile.feature.roms.RomsFragment;
import com.pelreno.lemuroid.app.mobile.feature.roms.RomsFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.search.SearchFragment;
import com.pelreno.lemuroid.app.mobile.feature.search.SearchFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.settings.BiosSettingsFragment;
import com.pelreno.lemuroid.app.mobile.feature.settings.BiosSettingsFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.settings.GamepadSettingsFragment;
import com.pelreno.lemuroid.app.mobile.feature.settings.GamepadSettingsFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment;
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager;
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity;
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreFragment;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreFragment_MembersInjector;
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor;
import com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsFragment;
import com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsFragment_MembersInjector;
import com.pelreno.lemuroid.app.shared.GameInteractor;
import com.pelreno.lemuroid.app.shared.config.RemoteConfigWork;
import com.pelreno.lemuroid.app.shared.config.RemoteConfigWork_MembersInjector;
import com.pelreno.lemuroid.app.shared.config.UIConfigService;
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity_MembersInjector;
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity;
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity_MembersInjector;
import com.pelreno.lemuroid.app.shared.game.GameStoreManager;
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadWork;
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadWork_MembersInjector;
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork;
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork_MembersInjector;
import com.pelreno.lemuroid.app.shared.settings.BiosPreferences;
import com.pelreno.lemuroid.app.shared.settings.GamePadManager;
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences;
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor;
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher;
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher_MembersInjector;
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvFolderPickerActivity;
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvFolderPickerLauncher;
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvGameActivity;
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvGameMenuActivity;
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvMainActivity;
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvSettingsActivity;
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerActivity;
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher;
import com.pelreno.lemuroid.app.tv.game.TVGameActivity;
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity;
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity_MembersInjector;
import com.pelreno.lemuroid.app.tv.games.TVGamesFragment;
import com.pelreno.lemuroid.app.tv.games.TVGamesFragment_MembersInjector;
import com.pelreno.lemuroid.app.tv.home.TVHomeFragment;
import com.pelreno.lemuroid.app.tv.home.TVHomeFragment_MembersInjector;
import com.pelreno.lemuroid.app.tv.main.MainTVActivity;
import com.pelreno.lemuroid.app.tv.main.MainTVActivity_Module_GameInteractorFactory;
import com.pelreno.lemuroid.app.tv.main.MainTVActivity_Module_TvGamesFragment;
import com.pelreno.lemuroid.app.tv.main.MainTVActivity_Module_TvHomeFragment;
import com.pelreno.lemuroid.app.tv.main.MainTVActivity_Module_TvSearchFragment;
import com.pelreno.lemuroid.app.tv.search.TVSearchFragment;
import com.pelreno.lemuroid.app.tv.search.TVSearchFragment_MembersInjector;
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity;
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity_Module_SettingsInteractorFactory;
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity_Module_TvSettingsFragment;
import com.pelreno.lemuroid.app.tv.settings.TVSettingsFragment;
import com.pelreno.lemuroid.app.tv.settings.TVSettingsFragment_MembersInjector;
import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl;
import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector;
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity_MembersInjector;
import com.pelreno.lemuroid.lib.bios.BiosManager;
import com.pelreno.lemuroid.lib.core.CoreVariablesManager;
import com.pelreno.lemuroid.lib.game.GameLoader;
import com.pelreno.lemuroid.lib.library.LemuroidLibrary;
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase;
import com.pelreno.lemuroid.lib.saves.SavesManager;
import com.pelreno.lemuroid.lib.saves.StatesManager;
import com.pelreno.lemuroid.lib.storage.DirectoriesManager;
import com.pelreno.lemuroid.lib.storage.StorageProvider;
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry;
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider;
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component with one instance per application, reachable only through builder(). Each
 * provider field below is assigned once inside initialize and only read afterwards. The nested
 * builder and subcomponent classes are non-static inner classes, so they read these fields
 * directly instead of receiving copies. As a result, an activity or fragment injected anywhere in
 * the tree gets the same singleton objects as the rest of the app.
 */
public final class DaggerLemuroidApplicationComponent implements LemuroidApplicationComponent {
  /**
   * Memoized. It is built from the directories manager and feeds both biosPreferencesProvider and
   * lemuroidLibraryProvider, so the BIOS settings screens and the library share one BIOS manager
   * instance.
   */
  private Provider<BiosManager> biosManagerProvider;

  /**
   * Memoized over biosManagerProvider. It is injected into BiosSettingsFragment under MainActivity
   * and into TVSettingsFragment under TVSettingsActivity, so both screens receive the same object.
   */
  private Provider<BiosPreferences> biosPreferencesProvider;

  /**
   * Memoized, and built only from the application. It is read by the splash and main activities,
   * five fragments under MainActivity, GameMenuFragment and RemoteConfigWork, which all share its
   * single instance.
   */
  private Provider<UIConfigService> configServiceProvider;

  /**
   * Needs the directories manager and the Retrofit singleton. Only gameLoaderProvider reads it, so
   * it is not constructed until something asks for the game loader.
   */
  private Provider<CoreManagerImpl> coreManagerProvider;

  /**
   * Memoized and built from the application. It is read by gameLoaderProvider and injected into
   * both game activities, so a loaded game and the activity running it see the same manager.
   */
  private Provider<CoreVariablesManager> coreVariablesManagerProvider;

  /**
   * The most widely used input in initialize. It feeds the BIOS, core, local game storage, states,
   * saves and game store factories, the per-activity settings interactors and the storage
   * framework picker launcher.
   */
  private Provider<DirectoriesManager> directoriesManagerProvider;

  /**
   * Takes no inputs. Its only reader is libretroDBManagerProvider, so the executor is created the
   * first time the metadata database manager is needed.
   */
  private Provider<ExecutorService> executorServiceProvider;

  /**
   * This and every other field ending in SubcomponentBuilderProvider is unscoped: each get()
   * returns a brand-new builder, so each injection starts its own subcomponent. The map methods
   * below key these providers by target class.
   */
  private Provider<LemuroidApplicationModule_GameActivity.GameActivitySubcomponent.Builder> gameActivitySubcomponentBuilderProvider;

  private Provider<LemuroidApplicationModule_GameLauncherActivity.GameLauncherActivitySubcomponent.Builder> gameLauncherActivitySubcomponentBuilderProvider;

  /**
   * Has the largest set of inputs of any singleton here: core manager, library, states, saves,
   * core variables and the database. Its first get() therefore forces the whole storage and
   * metadata chain behind the library into existence as well.
   */
  private Provider<GameLoader> gameLoaderProvider;

  private Provider<LemuroidApplicationModule_GameMenuActivity.GameMenuActivitySubcomponent.Builder> gameMenuActivitySubcomponentBuilderProvider;

  /**
   * Memoized. It combines the application with setOfStorageProvider, so it holds both storage
   * providers, and it in turn feeds lemuroidLibraryProvider.
   */
  private Provider<StorageProviderRegistry> gameStorageProviderRegistryProvider;

  /**
   * Built from the directories manager and the shared Retrofit instance. Only the GameDownloadWork
   * subcomponent reads it.
   */
  private Provider<GameStoreManager> gameStoreManagerProvider;

  /**
   * Memoized over gamepadsManagerProvider. It is injected into GamepadSettingsFragment and
   * TVSettingsFragment beside the manager it wraps, so preferences and manager always refer to the
   * same device state.
   */
  private Provider<GamePadSettingsPreferences> gamepadSettingsPreferencesProvider;

  /**
   * One gamepad manager for the whole app. It is injected into both game activities, both
   * gamepad-related settings fragments, and the gamepad preferences.
   */
  private Provider<GamePadManager> gamepadsManagerProvider;

  /**
   * Memoized over the database, the storage registry and the BIOS manager. It is read by
   * gameLoaderProvider and by the LibraryIndexWork subcomponent.
   */
  private Provider<LemuroidLibrary> lemuroidLibraryProvider;

  /**
   * Memoized over the application and the executor. Its only reader is ovgdbMetadataProvider.
   */
  private Provider<LibretroDBManager> libretroDBManagerProvider;

  /**
   * Memoized. One of the two members of setOfStorageProvider; unlike the SAF provider it also
   * takes the directories manager.
   */
  private Provider<StorageProvider> localGameStorageProvider;

  /**
   * Memoized. The other member of setOfStorageProvider. It shares ovgdbMetadataProvider with
   * localGameStorageProvider, so both storage sources resolve metadata through one object.
   */
  private Provider<StorageProvider> localSAFStorageProvider;

  private Provider<LemuroidApplicationModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent.Builder> mainTVActivitySubcomponentBuilderProvider;

  /**
   * Memoized over libretroDBManagerProvider. It is passed to both storage providers and to nothing
   * else.
   */
  private Provider<LibretroDBMetadataProvider> ovgdbMetadataProvider;

  /**
   * Takes no inputs. Both the core manager and the game store manager capture this one provider,
   * so they share a single Retrofit instance.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoized database instance. It is injected into MainActivity and most fragments, and it also
   * backs the library, the game loader and every per-activity interactor factory.
   */
  private Provider<RetrogradeDatabase> retrogradeDbProvider;

  /**
   * Memoized. Only SettingsFragment under MainActivity receives it.
   */
  private Provider<RxSharedPreferences> rxPrefsProvider;

  /**
   * Memoized over the directories manager. It is read by the game loader, both game activities and
   * GameMenuFragment.
   */
  private Provider<SavesManager> savesManagerProvider;

  /**
   * Wraps the application given to the builder, and returns that exact instance on every get(). It
   * is the root input for each application-level factory that needs the app or a context.
   */
  private Provider<LemuroidApplication> seedInstanceProvider;

  /**
   * This set is not scoped; see initialize.
   */
  private Provider<Set<StorageProvider>> setOfStorageProvider;

  /**
   * Memoized and built only from the application. It is injected into GameLauncherActivity, both
   * game activities and GameMenuFragment.
   */
  private Provider<SettingsManager> settingsManagerProvider;

  /**
   * Builder provider keyed under SplashActivity in every activity map in this component.
   */
  private Provider<LemuroidApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Memoized over the directories manager. It is read by the game loader, both game activities,
   * GameMenuFragment and TVGameMenuActivity.
   */
  private Provider<StatesManager> statesManagerProvider;

  private Provider<LemuroidApplicationModule_StorageFrameworkPickerLauncher.StorageFrameworkPickerLauncherSubcomponent.Builder> storageFrameworkPickerLauncherSubcomponentBuilderProvider;

  /**
   * Provides the builder for LibraryIndexWork. subcomponentBuilderProvider2 provides the one for
   * RemoteConfigWork, and subcomponentBuilderProvider3 the one for GameDownloadWork. Only the
   * worker map reads these three.
   */
  private Provider<LibraryIndexWork.Subcomponent.Builder> subcomponentBuilderProvider;

  private Provider<RemoteConfigWork.Subcomponent.Builder> subcomponentBuilderProvider2;

  private Provider<GameDownloadWork.Subcomponent.Builder> subcomponentBuilderProvider3;

  private Provider<LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent.Builder> tVFolderPickerActivitySubcomponentBuilderProvider;

  private Provider<LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent.Builder> tVFolderPickerLauncherSubcomponentBuilderProvider;

  private Provider<LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent.Builder> tVGameActivitySubcomponentBuilderProvider;

  private Provider<LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent.Builder> tVGameMenuActivitySubcomponentBuilderProvider;

  private Provider<LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent.Builder> tVSettingsActivitySubcomponentBuilderProvider;

  /**
   * The only way to obtain a component. The caller must call seedInstance with the application
   * before build, or build throws IllegalStateException.
   */
  public static LemuroidApplicationComponent.Builder builder() {
    return new DaggerLemuroidApplicationComponent.Builder();
  }

  /**
   * Private, so a component can only come from Builder.build, after that method's null check has
   * run. All wiring finishes in initialize before the constructor returns, so the caller never
   * sees a half-wired component.
   */
  private DaggerLemuroidApplicationComponent(DaggerLemuroidApplicationComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Each call builds a new map and a new dispatcher. The result is stored on the application once,
   * during inject. Lookups go through the twelve-entry top-level map, so an activity class with no
   * entry there has no factory.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Uses the same top-level map as the activity injector. The only difference between this method
   * and its siblings is the type parameter, which fixes the kind of instance the dispatcher
   * accepts.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Same pattern as above: a fresh dispatcher over a fresh copy of the top-level map, typed for
   * Service.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Same pattern, typed for ContentProvider. The three unused map slots are passed as empty maps.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * At the root level, the unsuffixed Fragment method is the android.app.Fragment injector. Inside
   * the nested activity subcomponents this naming is reversed, so check the type parameter rather
   * than the suffix.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Lists twelve targets: six whose builders come from LemuroidApplicationModule and six from
   * LemuroidTVApplicationModule. The raw Provider casts let a provider of a concrete builder type
   * sit in a map of Provider<AndroidInjector.Factory<?>>. The capacity of 12 matches the put
   * count. Every nested map repeats these twelve entries, so a new top-level target needs a put
   * here and in each nested map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(GameLauncherActivity.class, (Provider) gameLauncherActivitySubcomponentBuilderProvider).put(GameActivity.class, (Provider) gameActivitySubcomponentBuilderProvider).put(GameMenuActivity.class, (Provider) gameMenuActivitySubcomponentBuilderProvider).put(StorageFrameworkPickerLauncher.class, (Provider) storageFrameworkPickerLauncherSubcomponentBuilderProvider).put(MainTVActivity.class, (Provider) mainTVActivitySubcomponentBuilderProvider).put(TVGameActivity.class, (Provider) tVGameActivitySubcomponentBuilderProvider).put(TVGameMenuActivity.class, (Provider) tVGameMenuActivitySubcomponentBuilderProvider).put(TVFolderPickerLauncher.class, (Provider) tVFolderPickerLauncherSubcomponentBuilderProvider).put(TVFolderPickerActivity.class, (Provider) tVFolderPickerActivitySubcomponentBuilderProvider).put(TVSettingsActivity.class, (Provider) tVSettingsActivitySubcomponentBuilderProvider).build();
  }

  /**
   * The androidx Fragment injector. It is given to the application through the support members
   * injector and to the root-level activities' support slot. Its map holds no fragment classes.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  // Workers are resolved through their own class-keyed factory map.
  private DispatchingAndroidInjector<ListenableWorker> getDispatchingAndroidInjectorOfListenableWorker() {
    // Unlike the other dispatchers, this one takes the shared top-level map in the first slot and
    // the worker map in the third, so a worker class is found through the three-entry map.
    return DispatchingAndroidInjector_Factory.<ListenableWorker>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), getMapOfClassOfAndProviderOfFactoryOf2(), Collections.emptyMap());
  }

  /**
   * Three entries: LibraryIndexWork, RemoteConfigWork and GameDownloadWork, each mapped to its own
   * builder provider. A new worker class needs a put here and a builder provider set in
   * initialize; otherwise the worker dispatcher has no factory for it.
   */
  private Map<Class<? extends ListenableWorker>, Provider<AndroidInjector.Factory<? extends ListenableWorker>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends ListenableWorker>, Provider<AndroidInjector.Factory<? extends ListenableWorker>>>newMapBuilder(3).put(LibraryIndexWork.class, (Provider) subcomponentBuilderProvider).put(RemoteConfigWork.class, (Provider) subcomponentBuilderProvider2).put(GameDownloadWork.class, (Provider) subcomponentBuilderProvider3).build();
  }

  /**
   * Assigns every provider field exactly once. The builder providers come first because they
   * capture nothing. The memoized singletons follow in dependency order, because each create call
   * receives the current value of the fields it names; a field still null at that moment would be
   * captured as null and fail on first use. For example, the registry needs setOfStorageProvider,
   * which needs both storage providers, which need ovgdbMetadataProvider. No object is constructed
   * here, because DoubleCheck defers each factory until its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerLemuroidApplicationComponent.Builder builder) {
    // An anonymous, unscoped provider: each get() returns a new builder. Because the builder class
    // is inner, the builder and the subcomponent it builds can read this component's singleton
    // fields.
    this.splashActivitySubcomponentBuilderProvider = new Provider<LemuroidApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public LemuroidApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // When MainActivity is injected, this provider's new builder leads to a fresh
    // MainActivitySubcomponentImpl. That object holds its own interactors and its 25-entry
    // fragment map.
    this.mainActivitySubcomponentBuilderProvider = new Provider<LemuroidApplicationModule_MainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public LemuroidApplicationModule_MainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.gameLauncherActivitySubcomponentBuilderProvider = new Provider<LemuroidApplicationModule_GameLauncherActivity.GameLauncherActivitySubcomponent.Builder>() {
      @Override
      public LemuroidApplicationModule_GameLauncherActivity.GameLauncherActivitySubcomponent.Builder get() {
        return new GameLauncherActivitySubcomponentBuilder();
      }
    };
    this.gameActivitySubcomponentBuilderProvider = new Provider<LemuroidApplicationModule_GameActivity.GameActivitySubcomponent.Builder>() {
      @Override
      public LemuroidApplicationModule_GameActivity.GameActivitySubcomponent.Builder get() {
        return new GameActivitySubcomponentBuilder();
      }
    };
    this.gameMenuActivitySubcomponentBuilderProvider = new Provider<LemuroidApplicationModule_GameMenuActivity.GameMenuActivitySubcomponent.Builder>() {
      @Override
      public LemuroidApplicationModule_GameMenuActivity.GameMenuActivitySubcomponent.Builder get() {
        return new GameMenuActivitySubcomponentBuilder();
      }
    };
    this.storageFrameworkPickerLauncherSubcomponentBuilderProvider = new Provider<LemuroidApplicationModule_StorageFrameworkPickerLauncher.StorageFrameworkPickerLauncherSubcomponent.Builder>() {
      @Override
      public LemuroidApplicationModule_StorageFrameworkPickerLauncher.StorageFrameworkPickerLauncherSubcomponent.Builder get() {
        return new StorageFrameworkPickerLauncherSubcomponentBuilder();
      }
    };
    // Provides the builder for the TV main activity's subcomponent, which in turn holds its own
    // game interactor and three fragment builder providers.
    this.mainTVActivitySubcomponentBuilderProvider = new Provider<LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent.Builder>() {
      @Override
      public LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent.Builder get() {
        return new MainTVActivitySubcomponentBuilder();
      }
    };
    this.tVGameActivitySubcomponentBuilderProvider = new Provider<LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent.Builder>() {
      @Override
      public LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent.Builder get() {
        return new TVGameActivitySubcomponentBuilder();
      }
    };
    this.tVGameMenuActivitySubcomponentBuilderProvider = new Provider<LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent.Builder>() {
      @Override
      public LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent.Builder get() {
        return new TVGameMenuActivitySubcomponentBuilder();
      }
    };
    this.tVFolderPickerLauncherSubcomponentBuilderProvider = new Provider<LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent.Builder>() {
      @Override
      public LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent.Builder get() {
        return new TVFolderPickerLauncherSubcomponentBuilder();
      }
    };
    this.tVFolderPickerActivitySubcomponentBuilderProvider = new Provider<LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent.Builder>() {
      @Override
      public LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent.Builder get() {
        return new TVFolderPickerActivitySubcomponentBuilder();
      }
    };
    this.tVSettingsActivitySubcomponentBuilderProvider = new Provider<LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent.Builder>() {
      @Override
      public LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent.Builder get() {
        return new TVSettingsActivitySubcomponentBuilder();
      }
    };
    // The three worker builder providers reach the dispatchers only through
    // getMapOfClassOfAndProviderOfFactoryOf2; the top-level map does not list worker classes.
    this.subcomponentBuilderProvider = new Provider<LibraryIndexWork.Subcomponent.Builder>() {
      @Override
      public LibraryIndexWork.Subcomponent.Builder get() {
        return new LIW_SubcomponentBuilder();
      }
    };
    this.subcomponentBuilderProvider2 = new Provider<RemoteConfigWork.Subcomponent.Builder>() {
      @Override
      public RemoteConfigWork.Subcomponent.Builder get() {
        return new RCW_SubcomponentBuilder();
      }
    };
    this.subcomponentBuilderProvider3 = new Provider<GameDownloadWork.Subcomponent.Builder>() {
      @Override
      public GameDownloadWork.Subcomponent.Builder get() {
        return new GDW_SubcomponentBuilder();
      }
    };
    // Builder.build rejects a missing seed, so the instance wrapped here is present. Every
    // application-level factory below that needs the app reads it through this provider.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // DoubleCheck gives the factory application-wide scope. It runs on the first get(), every
    // later get() returns the same object, and locking ensures that concurrent first calls still
    // build only one. The raw Provider cast adapts the application provider to the parameter type
    // this factory declares.
    this.configServiceProvider = DoubleCheck.provider(LemuroidApplicationModule_ConfigServiceFactory.create((Provider) seedInstanceProvider));
    // The database comes early because lemuroidLibraryProvider, gameLoaderProvider and the
    // per-activity interactor factories all capture this field.
    this.retrogradeDbProvider = DoubleCheck.provider(LemuroidApplicationModule_RetrogradeDbFactory.create(seedInstanceProvider));
    // Must precede the BIOS, core, local storage, states, saves and game store factories, because
    // each of them captures this provider.
    this.directoriesManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_DirectoriesManagerFactory.create((Provider) seedInstanceProvider));
    this.rxPrefsProvider = DoubleCheck.provider(LemuroidApplicationModule_RxPrefsFactory.create((Provider) seedInstanceProvider));
    // A single gamepad manager created from the application. The preferences provider on the next
    // assignment depends on it.
    this.gamepadsManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_GamepadsManagerFactory.create((Provider) seedInstanceProvider));
    // The preferences are built over the gamepad manager singleton. It must follow that line.
    this.gamepadSettingsPreferencesProvider = DoubleCheck.provider(LemuroidApplicationModule_GamepadSettingsPreferencesFactory.create(gamepadsManagerProvider));
    // The BIOS manager reads the directories manager, and the BIOS preferences then wrap it. The
    // library also captures this provider later.
    this.biosManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_BiosManagerFactory.create(directoriesManagerProvider));
    this.biosPreferencesProvider = DoubleCheck.provider(LemuroidApplicationModule_BiosPreferencesFactory.create(biosManagerProvider));
    // Takes no inputs, so its position only has to come before coreManagerProvider and
    // gameStoreManagerProvider.
    this.retrofitProvider = DoubleCheck.provider(LemuroidApplicationModule_RetrofitFactory.create());
    this.coreManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_CoreManagerFactory.create(directoriesManagerProvider, retrofitProvider));
    // The executor must exist before the LibretroDB manager that captures it.
    this.executorServiceProvider = DoubleCheck.provider(LemuroidApplicationModule_ExecutorServiceFactory.create());
    this.libretroDBManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_LibretroDBManagerFactory.create(seedInstanceProvider, executorServiceProvider));
    // The metadata provider depends on the LibretroDB manager just assigned, and must itself be
    // assigned before both storage providers.
    this.ovgdbMetadataProvider = DoubleCheck.provider(LemuroidApplicationModule_OvgdbMetadataProviderFactory.create(libretroDBManagerProvider));
    // Both storage providers take the same metadata provider, so they share one metadata lookup
    // object once it is built.
    this.localSAFStorageProvider = DoubleCheck.provider(LemuroidApplicationModule_LocalSAFStorageProviderFactory.create((Provider) seedInstanceProvider, ovgdbMetadataProvider));
    this.localGameStorageProvider = DoubleCheck.provider(LemuroidApplicationModule_LocalGameStorageProviderFactory.create((Provider) seedInstanceProvider, directoriesManagerProvider, ovgdbMetadataProvider));
    // With two individual providers and no collection providers, each get() calls both members and
    // returns a new set. Because the members are memoized, the set always contains the same two
    // singletons. Only the registry provider reads this field.
    this.setOfStorageProvider = SetFactory.<StorageProvider>builder(2, 0).addProvider(localSAFStorageProvider).addProvider(localGameStorageProvider).build();
    // The registry captures setOfStorageProvider, so this assignment has to come after the set is
    // built.
    this.gameStorageProviderRegistryProvider = DoubleCheck.provider(LemuroidApplicationModule_GameStorageProviderRegistryFactory.create((Provider) seedInstanceProvider, setOfStorageProvider));
    // The database, the registry and the BIOS manager must all be assigned
    // before this line.
    this.lemuroidLibraryProvider = DoubleCheck.provider(LemuroidApplicationModule_LemuroidLibraryFactory.create(retrogradeDbProvider, gameStorageProviderRegistryProvider, biosManagerProvider));
    // States, saves and core variables each depend only on already-assigned providers. They sit
    // here because gameLoaderProvider captures all three next.
    this.statesManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_StatesManagerFactory.create(directoriesManagerProvider));
    this.savesManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_SavesManagerFactory.create(directoriesManagerProvider));
    this.coreVariablesManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_CoreVariablesManagerFactory.create((Provider) seedInstanceProvider));
    // Must come after every provider it names, including lemuroidLibraryProvider and
    // coreManagerProvider. On its first get() it draws on six singletons, so injecting a
    // GameLauncherActivity for the first time builds the core, storage, metadata and library
    // chain.
    this.gameLoaderProvider = DoubleCheck.provider(LemuroidApplicationModule_GameLoaderFactory.create(coreManagerProvider, lemuroidLibraryProvider, statesManagerProvider, savesManagerProvider, coreVariablesManagerProvider, retrogradeDbProvider));
    // Built only from the application. Its position is free as long as it precedes the first
    // injection that reads it.
    this.settingsManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_SettingsManagerFactory.create((Provider) seedInstanceProvider));
    // This shares the Retrofit singleton with the core manager.
    this.gameStoreManagerProvider = DoubleCheck.provider(LemuroidApplicationModule_GameStoreManagerFactory.create(directoriesManagerProvider, retrofitProvider));
  }

  @Override
  public void inject(LemuroidApplication app) {
    injectLemuroidApplication(app);
  }

  /**
   * Sets the five framework-type dispatchers, then calls injectSetInjected, then sets the androidx
   * fragment dispatcher and the worker dispatcher. Each dispatcher is a separate object built over
   * its own fresh copy of the maps.
   */
  private LemuroidApplication injectLemuroidApplication(LemuroidApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Takes no value. It runs after the five framework dispatchers are in place and before the
    // support and worker ones.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because the imported DaggerApplication_MembersInjector belongs to the
    // framework package, and this one comes from the support package.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    // Hands the application the dispatcher whose third map carries the three worker entries.
    LemuroidApplication_MembersInjector.injectWorkerInjector(instance, getDispatchingAndroidInjectorOfListenableWorker());
    return instance;
  }

  /**
   * Holds the one required input. The root component takes no modules or other seeds.
   */
  private static final class Builder extends LemuroidApplicationComponent.Builder {
    private LemuroidApplication seedInstance;

    @Override
    public LemuroidApplicationComponent build() {
      // Example: calling builder().build() without seedInstance fails with
      // "com.pelreno.lemuroid.app.LemuroidApplication must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(LemuroidApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerLemuroidApplicationComponent(this);
    }

    @Override
    public void seedInstance(LemuroidApplication seedInstance) {
      // Rejects null at the point of the call, so the mistake surfaces where it is made rather
      // than later, at build.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Follows the same seed-then-build contract as the root Builder. The library's create method
   * calls seedInstance and then build, so a null activity fails in seedInstance and a skipped seed
   * fails in build.
   */
  private final class SplashActivitySubcomponentBuilder extends LemuroidApplicationModule_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public LemuroidApplicationModule_SplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Holds no state of its own. Injection reads only the root's memoized config service.
   */
  private final class SplashActivitySubcomponentImpl implements LemuroidApplicationModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectConfigService(instance, configServiceProvider.get());
      return instance;
    }
  }

  /**
   * Each lookup of MainActivity produces one of these builders, and each build produces a separate
   * MainActivitySubcomponentImpl.
   */
  private final class MainActivitySubcomponentBuilder extends LemuroidApplicationModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public LemuroidApplicationModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity scope: one instance per MainActivity injection. Its three memoized interactors
   * live as long as this object. Fragments injected through this activity's map share them, while
   * a second MainActivity gets new ones. Application singletons still come from the enclosing
   * root.
   */
  private final class MainActivitySubcomponentImpl implements LemuroidApplicationModule_MainActivity.MainActivitySubcomponent {
    /**
     * Wraps the MainActivity this subcomponent was built for. All three interactor factories
     * capture it, so each interactor is tied to that specific activity.
     */
    private Provider<MainActivity> seedInstanceProvider;

    /**
     * Read by MainActivity and by the Home, Games, Search, Favorites, Roms and FileManager
     * fragments injected through this subcomponent.
     */
    private Provider<GameInteractor> gameInteractorProvider;

    /**
     * Read by the Category, Store and Bundle fragments.
     */
    private Provider<StoreGameInteractor> storeGameInteractorProvider;

    /**
     * Read by the Home and Settings fragments.
     */
    private Provider<SettingsInteractor> settingsInteractorProvider;

    /**
     * The thirteen fragment builder providers that follow work like the root's activity builder
     * providers: unscoped, returning a new builder on each get(). They are listed only in this
     * subcomponent's 25-entry map.
     */
    private Provider<MainActivity_Module_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_GamesFragment.GamesFragmentSubcomponent.Builder> gamesFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_SearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_FavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_SystemsFragment.MetaSystemsFragmentSubcomponent.Builder> metaSystemsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_SystemFragment.RomsFragmentSubcomponent.Builder> romsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_CategoryFragment.CategoryFragmentSubcomponent.Builder> categoryFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_GamepadSettings.GamepadSettingsFragmentSubcomponent.Builder> gamepadSettingsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_BiosInfoFragment.BiosSettingsFragmentSubcomponent.Builder> biosSettingsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_SettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_FileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_StoreFragment.StoreFragmentSubcomponent.Builder> storeFragmentSubcomponentBuilderProvider;

    private Provider<MainActivity_Module_BundleFragment.BundleFragmentSubcomponent.Builder> bundleFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_HomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_HomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.gamesFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_GamesFragment.GamesFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_GamesFragment.GamesFragmentSubcomponent.Builder get() {
          return new GamesFragmentSubcomponentBuilder();
        }
      };
      this.searchFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_SearchFragment.SearchFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_SearchFragment.SearchFragmentSubcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      this.favoritesFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_FavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_FavoritesFragment.FavoritesFragmentSubcomponent.Builder get() {
          return new FavoritesFragmentSubcomponentBuilder();
        }
      };
      this.metaSystemsFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_SystemsFragment.MetaSystemsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_SystemsFragment.MetaSystemsFragmentSubcomponent.Builder get() {
          return new MetaSystemsFragmentSubcomponentBuilder();
        }
      };
      this.romsFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_SystemFragment.RomsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_SystemFragment.RomsFragmentSubcomponent.Builder get() {
          return new RomsFragmentSubcomponentBuilder();
        }
      };
      this.categoryFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_CategoryFragment.CategoryFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_CategoryFragment.CategoryFragmentSubcomponent.Builder get() {
          return new CategoryFragmentSubcomponentBuilder();
        }
      };
      this.gamepadSettingsFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_GamepadSettings.GamepadSettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_GamepadSettings.GamepadSettingsFragmentSubcomponent.Builder get() {
          return new GamepadSettingsFragmentSubcomponentBuilder();
        }
      };
      this.biosSettingsFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_BiosInfoFragment.BiosSettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_BiosInfoFragment.BiosSettingsFragmentSubcomponent.Builder get() {
          return new BiosSettingsFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_SettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_SettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_FileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_FileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      this.storeFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_StoreFragment.StoreFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_StoreFragment.StoreFragmentSubcomponent.Builder get() {
          return new StoreFragmentSubcomponentBuilder();
        }
      };
      this.bundleFragmentSubcomponentBuilderProvider = new Provider<MainActivity_Module_BundleFragment.BundleFragmentSubcomponent.Builder>() {
        @Override
        public MainActivity_Module_BundleFragment.BundleFragmentSubcomponent.Builder get() {
          return new BundleFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Memoized per activity, and built over the seeded activity and the root database singleton.
      this.gameInteractorProvider = DoubleCheck.provider(MainActivity_Module_GameInteractorFactory.create(seedInstanceProvider, retrogradeDbProvider));
      this.storeGameInteractorProvider = DoubleCheck.provider(MainActivity_Module_StoreGameInteractorFactory.create(seedInstanceProvider, retrogradeDbProvider));
      // Unlike the other two interactors, this one reads the directories manager rather than the
      // database.
      this.settingsInteractorProvider = DoubleCheck.provider(MainActivity_Module_SettingsInteractorFactory.create(seedInstanceProvider, directoriesManagerProvider));
    }

    /**
     * Inside this class, the unsuffixed method is the androidx injector and Fragment2 is the
     * android.app one, which is the reverse of the root. Both use this class's 25-entry map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Contains the root's twelve entries plus thirteen fragment classes, making 25 in total. The
     * root entries are repeated, so those classes still resolve through this injector. A fragment
     * injected through this activity without an entry here has no factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(25).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(GameLauncherActivity.class, (Provider) gameLauncherActivitySubcomponentBuilderProvider).put(GameActivity.class, (Provider) gameActivitySubcomponentBuilderProvider).put(GameMenuActivity.class, (Provider) gameMenuActivitySubcomponentBuilderProvider).put(StorageFrameworkPickerLauncher.class, (Provider) storageFrameworkPickerLauncherSubcomponentBuilderProvider).put(MainTVActivity.class, (Provider) mainTVActivitySubcomponentBuilderProvider).put(TVGameActivity.class, (Provider) tVGameActivitySubcomponentBuilderProvider).put(TVGameMenuActivity.class, (Provider) tVGameMenuActivitySubcomponentBuilderProvider).put(TVFolderPickerLauncher.class, (Provider) tVFolderPickerLauncherSubcomponentBuilderProvider).put(TVFolderPickerActivity.class, (Provider) tVFolderPickerActivitySubcomponentBuilderProvider).put(TVSettingsActivity.class, (Provider) tVSettingsActivitySubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(GamesFragment.class, (Provider) gamesFragmentSubcomponentBuilderProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(MetaSystemsFragment.class, (Provider) metaSystemsFragmentSubcomponentBuilderProvider).put(RomsFragment.class, (Provider) romsFragmentSubcomponentBuilderProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider).put(GamepadSettingsFragment.class, (Provider) gamepadSettingsFragmentSubcomponentBuilderProvider).put(BiosSettingsFragment.class, (Provider) biosSettingsFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(StoreFragment.class, (Provider) storeFragmentSubcomponentBuilderProvider).put(BundleFragment.class, (Provider) bundleFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Installs both fragment dispatchers first, then the config service, database and game
     * interactor. Because both dispatchers close over this instance's builder providers, fragments
     * later injected through them read this instance's interactors.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      RetrogradeAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RetrogradeAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      MainActivity_MembersInjector.injectConfigService(instance, configServiceProvider.get());
      MainActivity_MembersInjector.injectGameDatabase(instance, retrogradeDbProvider.get());
      MainActivity_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
      return instance;
    }

    /**
     * Every fragment builder in this class follows the same pattern: the seed must be set, and
     * must be non-null, before build.
     */
    private final class HomeFragmentSubcomponentBuilder extends MainActivity_Module_HomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public MainActivity_Module_HomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * An inner class of the activity subcomponent, so its provider reads resolve first to the
     * activity's interactors and then to the root's singletons.
     */
    private final class HomeFragmentSubcomponentImpl implements MainActivity_Module_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Mixes scopes: the database and config service are application singletons, while both
       * interactors belong to the enclosing MainActivity subcomponent.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        HomeFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        HomeFragment_MembersInjector.injectSettingsInteractor(instance, settingsInteractorProvider.get());
        HomeFragment_MembersInjector.injectConfigService(instance, configServiceProvider.get());
        return instance;
      }
    }

    private final class GamesFragmentSubcomponentBuilder extends MainActivity_Module_GamesFragment.GamesFragmentSubcomponent.Builder {
      private GamesFragment seedInstance;

      @Override
      public MainActivity_Module_GamesFragment.GamesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GamesFragment.class.getCanonicalName() + " must be set");
        }
        return new GamesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GamesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class GamesFragmentSubcomponentImpl implements MainActivity_Module_GamesFragment.GamesFragmentSubcomponent {
      private GamesFragmentSubcomponentImpl(GamesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GamesFragment fragment) {
        injectGamesFragment(fragment);
      }

      /**
       * Receives the database and the activity's game interactor. These are the same objects that
       * MainActivity received if the fragment was injected through that activity's dispatcher.
       */
      private GamesFragment injectGamesFragment(GamesFragment instance) {
        GamesFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        GamesFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentBuilder extends MainActivity_Module_SearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public MainActivity_Module_SearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements MainActivity_Module_SearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * Same two inputs as GamesFragment: the root database and the activity-scoped game
       * interactor.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        SearchFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        return instance;
      }
    }

    private final class FavoritesFragmentSubcomponentBuilder extends MainActivity_Module_FavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public MainActivity_Module_FavoritesFragment.FavoritesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FavoritesFragmentSubcomponentImpl implements MainActivity_Module_FavoritesFragment.FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FavoritesFragment fragment) {
        injectFavoritesFragment(fragment);
      }

      /**
       * Receives the root database and the activity-scoped game interactor.
       */
      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        FavoritesFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        FavoritesFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        return instance;
      }
    }

    private final class MetaSystemsFragmentSubcomponentBuilder extends MainActivity_Module_SystemsFragment.MetaSystemsFragmentSubcomponent.Builder {
      private MetaSystemsFragment seedInstance;

      @Override
      public MainActivity_Module_SystemsFragment.MetaSystemsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MetaSystemsFragment.class.getCanonicalName() + " must be set");
        }
        return new MetaSystemsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MetaSystemsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class MetaSystemsFragmentSubcomponentImpl implements MainActivity_Module_SystemsFragment.MetaSystemsFragmentSubcomponent {
      private MetaSystemsFragmentSubcomponentImpl(MetaSystemsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MetaSystemsFragment fragment) {
        injectMetaSystemsFragment(fragment);
      }

      /**
       * Receives only the database, and no activity-scoped object.
       */
      private MetaSystemsFragment injectMetaSystemsFragment(MetaSystemsFragment instance) {
        MetaSystemsFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        return instance;
      }
    }

    private final class RomsFragmentSubcomponentBuilder extends MainActivity_Module_SystemFragment.RomsFragmentSubcomponent.Builder {
      private RomsFragment seedInstance;

      @Override
      public MainActivity_Module_SystemFragment.RomsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RomsFragment.class.getCanonicalName() + " must be set");
        }
        return new RomsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RomsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class RomsFragmentSubcomponentImpl implements MainActivity_Module_SystemFragment.RomsFragmentSubcomponent {
      private RomsFragmentSubcomponentImpl(RomsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RomsFragment fragment) {
        injectRomsFragment(fragment);
      }

      /**
       * Receives the database and config service from the root, and the game interactor from the
       * activity.
       */
      private RomsFragment injectRomsFragment(RomsFragment instance) {
        RomsFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        RomsFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        RomsFragment_MembersInjector.injectConfigService(instance, configServiceProvider.get());
        return instance;
      }
    }

    private final class CategoryFragmentSubcomponentBuilder extends MainActivity_Module_CategoryFragment.CategoryFragmentSubcomponent.Builder {
      private CategoryFragment seedInstance;

      @Override
      public MainActivity_Module_CategoryFragment.CategoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CategoryFragment.class.getCanonicalName() + " must be set");
        }
        return new CategoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CategoryFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CategoryFragmentSubcomponentImpl implements MainActivity_Module_CategoryFragment.CategoryFragmentSubcomponent {
      private CategoryFragmentSubcomponentImpl(CategoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CategoryFragment fragment) {
        injectCategoryFragment(fragment);
      }

      /**
       * Uses the store interactor rather than the game interactor. The store interactor is also
       * activity-scoped and is shared with StoreFragment and BundleFragment.
       */
      private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        CategoryFragment_MembersInjector.injectConfigService(instance, configServiceProvider.get());
        CategoryFragment_MembersInjector.injectStoreGameInteractor(instance, storeGameInteractorProvider.get());
        CategoryFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        return instance;
      }
    }

    private final class GamepadSettingsFragmentSubcomponentBuilder extends MainActivity_Module_GamepadSettings.GamepadSettingsFragmentSubcomponent.Builder {
      private GamepadSettingsFragment seedInstance;

      @Override
      public MainActivity_Module_GamepadSettings.GamepadSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GamepadSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new GamepadSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GamepadSettingsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class GamepadSettingsFragmentSubcomponentImpl implements MainActivity_Module_GamepadSettings.GamepadSettingsFragmentSubcomponent {
      private GamepadSettingsFragmentSubcomponentImpl(GamepadSettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GamepadSettingsFragment fragment) {
        injectGamepadSettingsFragment(fragment);
      }

      /**
       * Both values are application singletons. The preferences instance wraps the same manager
       * that is injected beside it.
       */
      private GamepadSettingsFragment injectGamepadSettingsFragment(GamepadSettingsFragment instance) {
        GamepadSettingsFragment_MembersInjector.injectGamePadSettingsPreferences(instance, gamepadSettingsPreferencesProvider.get());
        GamepadSettingsFragment_MembersInjector.injectGamePadManager(instance, gamepadsManagerProvider.get());
        return instance;
      }
    }

    private final class BiosSettingsFragmentSubcomponentBuilder extends MainActivity_Module_BiosInfoFragment.BiosSettingsFragmentSubcomponent.Builder {
      private BiosSettingsFragment seedInstance;

      @Override
      public MainActivity_Module_BiosInfoFragment.BiosSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BiosSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new BiosSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BiosSettingsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BiosSettingsFragmentSubcomponentImpl implements MainActivity_Module_BiosInfoFragment.BiosSettingsFragmentSubcomponent {
      private BiosSettingsFragmentSubcomponentImpl(BiosSettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BiosSettingsFragment fragment) {
        injectBiosSettingsFragment(fragment);
      }

      /**
       * Receives only the BIOS preferences singleton, which is shared with TVSettingsFragment.
       */
      private BiosSettingsFragment injectBiosSettingsFragment(BiosSettingsFragment instance) {
        BiosSettingsFragment_MembersInjector.injectBiosPreferences(instance, biosPreferencesProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder extends MainActivity_Module_SettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public MainActivity_Module_SettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements MainActivity_Module_SettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * The settings interactor is activity-scoped and built over the directories manager. The
       * shared preferences and config service are application singletons.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectSettingsInteractor(instance, settingsInteractorProvider.get());
        SettingsFragment_MembersInjector.injectRxSharedPreferences(instance, rxPrefsProvider.get());
        SettingsFragment_MembersInjector.injectConfigService(instance, configServiceProvider.get());
        return instance;
      }
    }

    private final class FileManagerFragmentSubcomponentBuilder extends MainActivity_Module_FileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public MainActivity_Module_FileManagerFragment.FileManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FileManagerFragmentSubcomponentImpl implements MainActivity_Module_FileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      /**
       * Receives the database and the activity-scoped game interactor.
       */
      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        FileManagerFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        FileManagerFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        return instance;
      }
    }

    private final class StoreFragmentSubcomponentBuilder extends MainActivity_Module_StoreFragment.StoreFragmentSubcomponent.Builder {
      private StoreFragment seedInstance;

      @Override
      public MainActivity_Module_StoreFragment.StoreFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StoreFragment.class.getCanonicalName() + " must be set");
        }
        return new StoreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoreFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class StoreFragmentSubcomponentImpl implements MainActivity_Module_StoreFragment.StoreFragmentSubcomponent {
      private StoreFragmentSubcomponentImpl(StoreFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StoreFragment fragment) {
        injectStoreFragment(fragment);
      }

      /**
       * Receives the config service and database from the root, and the activity-scoped store
       * interactor.
       */
      private StoreFragment injectStoreFragment(StoreFragment instance) {
        StoreFragment_MembersInjector.injectConfigService(instance, configServiceProvider.get());
        StoreFragment_MembersInjector.injectStoreGameInteractor(instance, storeGameInteractorProvider.get());
        StoreFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        return instance;
      }
    }

    private final class BundleFragmentSubcomponentBuilder extends MainActivity_Module_BundleFragment.BundleFragmentSubcomponent.Builder {
      private BundleFragment seedInstance;

      @Override
      public MainActivity_Module_BundleFragment.BundleFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BundleFragment.class.getCanonicalName() + " must be set");
        }
        return new BundleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BundleFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BundleFragmentSubcomponentImpl implements MainActivity_Module_BundleFragment.BundleFragmentSubcomponent {
      private BundleFragmentSubcomponentImpl(BundleFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BundleFragment fragment) {
        injectBundleFragment(fragment);
      }

      /**
       * Receives the activity-scoped store interactor and the root database, but not the config
       * service that the other two store-side fragments get.
       */
      private BundleFragment injectBundleFragment(BundleFragment instance) {
        BundleFragment_MembersInjector.injectStoreGameInteractor(instance, storeGameInteractorProvider.get());
        BundleFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        return instance;
      }
    }
  }

  /**
   * Each GameLauncherActivity lookup creates one of these builders, and it follows the same null
   * checks as every other builder here.
   */
  private final class GameLauncherActivitySubcomponentBuilder extends LemuroidApplicationModule_GameLauncherActivity.GameLauncherActivitySubcomponent.Builder {
    private GameLauncherActivity seedInstance;

    @Override
    public LemuroidApplicationModule_GameLauncherActivity.GameLauncherActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GameLauncherActivity.class.getCanonicalName() + " must be set");
      }
      return new GameLauncherActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameLauncherActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Holds no state. Its inject draws on the root only.
   */
  private final class GameLauncherActivitySubcomponentImpl implements LemuroidApplicationModule_GameLauncherActivity.GameLauncherActivitySubcomponent {
    private GameLauncherActivitySubcomponentImpl(GameLauncherActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(GameLauncherActivity activity) {
      injectGameLauncherActivity(activity);
    }

    /**
     * At the root level, Fragment2 is the androidx dispatcher and Fragment is the android.app one,
     * so the support slot takes Fragment2. Both use the twelve-entry top-level map, which holds no
     * fragment classes. The game loader's first get() may build much of the graph.
     */
    private GameLauncherActivity injectGameLauncherActivity(GameLauncherActivity instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      GameLauncherActivity_MembersInjector.injectGameLoader(instance, gameLoaderProvider.get());
      GameLauncherActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      return instance;
    }
  }

  private final class GameActivitySubcomponentBuilder extends LemuroidApplicationModule_GameActivity.GameActivitySubcomponent.Builder {
    private GameActivity seedInstance;

    @Override
    public LemuroidApplicationModule_GameActivity.GameActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GameActivity.class.getCanonicalName() + " must be set");
      }
      return new GameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Stateless. Every value it injects comes from the root component's memoized providers.
   */
  private final class GameActivitySubcomponentImpl implements LemuroidApplicationModule_GameActivity.GameActivitySubcomponent {
    private GameActivitySubcomponentImpl(GameActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(GameActivity activity) {
      injectGameActivity(activity);
    }

    /**
     * These are the same five BaseGameActivity fields that injectTVGameActivity sets, from
     * the same singletons. Change both together.
     */
    private GameActivity injectGameActivity(GameActivity instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseGameActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseGameActivity_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
      BaseGameActivity_MembersInjector.injectSavesManager(instance, savesManagerProvider.get());
      BaseGameActivity_MembersInjector.injectCoreVariablesManager(instance, coreVariablesManagerProvider.get());
      BaseGameActivity_MembersInjector.injectGamePadManager(instance, gamepadsManagerProvider.get());
      return instance;
    }
  }

  private final class GameMenuActivitySubcomponentBuilder extends LemuroidApplicationModule_GameMenuActivity.GameMenuActivitySubcomponent.Builder {
    private GameMenuActivity seedInstance;

    @Override
    public LemuroidApplicationModule_GameMenuActivity.GameMenuActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GameMenuActivity.class.getCanonicalName() + " must be set");
      }
      return new GameMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameMenuActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity subcomponent with two fragment builder providers. It has no seed provider and no
   * scoped objects of its own.
   */
  private final class GameMenuActivitySubcomponentImpl implements LemuroidApplicationModule_GameMenuActivity.GameMenuActivitySubcomponent {
    private Provider<GameMenuActivity_Module_GameMenuFragment.GameMenuFragmentSubcomponent.Builder> gameMenuFragmentSubcomponentBuilderProvider;

    private Provider<GameMenuActivity_Module_CoreOptionsFragment.GameMenuCoreOptionsFragmentSubcomponent.Builder> gameMenuCoreOptionsFragmentSubcomponentBuilderProvider;

    private GameMenuActivitySubcomponentImpl(GameMenuActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GameMenuActivitySubcomponentBuilder builder) {
      this.gameMenuFragmentSubcomponentBuilderProvider = new Provider<GameMenuActivity_Module_GameMenuFragment.GameMenuFragmentSubcomponent.Builder>() {
        @Override
        public GameMenuActivity_Module_GameMenuFragment.GameMenuFragmentSubcomponent.Builder get() {
          return new GameMenuFragmentSubcomponentBuilder();
        }
      };
      this.gameMenuCoreOptionsFragmentSubcomponentBuilderProvider = new Provider<GameMenuActivity_Module_CoreOptionsFragment.GameMenuCoreOptionsFragmentSubcomponent.Builder>() {
        @Override
        public GameMenuActivity_Module_CoreOptionsFragment.GameMenuCoreOptionsFragmentSubcomponent.Builder get() {
          return new GameMenuCoreOptionsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * As in MainActivity's subcomponent, the unsuffixed method here is the androidx dispatcher.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Contains the root's twelve entries plus GameMenuFragment and GameMenuCoreOptionsFragment,
     * making 14 in total.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(GameLauncherActivity.class, (Provider) gameLauncherActivitySubcomponentBuilderProvider).put(GameActivity.class, (Provider) gameActivitySubcomponentBuilderProvider).put(GameMenuActivity.class, (Provider) gameMenuActivitySubcomponentBuilderProvider).put(StorageFrameworkPickerLauncher.class, (Provider) storageFrameworkPickerLauncherSubcomponentBuilderProvider).put(MainTVActivity.class, (Provider) mainTVActivitySubcomponentBuilderProvider).put(TVGameActivity.class, (Provider) tVGameActivitySubcomponentBuilderProvider).put(TVGameMenuActivity.class, (Provider) tVGameMenuActivitySubcomponentBuilderProvider).put(TVFolderPickerLauncher.class, (Provider) tVFolderPickerLauncherSubcomponentBuilderProvider).put(TVFolderPickerActivity.class, (Provider) tVFolderPickerActivitySubcomponentBuilderProvider).put(TVSettingsActivity.class, (Provider) tVSettingsActivitySubcomponentBuilderProvider).put(GameMenuFragment.class, (Provider) gameMenuFragmentSubcomponentBuilderProvider).put(GameMenuCoreOptionsFragment.class, (Provider) gameMenuCoreOptionsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(GameMenuActivity activity) {
      injectGameMenuActivity(activity);
    }

    /**
     * Sets only the two fragment dispatchers. The fragments themselves take their managers from
     * the root when they are injected.
     */
    private GameMenuActivity injectGameMenuActivity(GameMenuActivity instance) {
      RetrogradeAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RetrogradeAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class GameMenuFragmentSubcomponentBuilder extends GameMenuActivity_Module_GameMenuFragment.GameMenuFragmentSubcomponent.Builder {
      private GameMenuFragment seedInstance;

      @Override
      public GameMenuActivity_Module_GameMenuFragment.GameMenuFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GameMenuFragment.class.getCanonicalName() + " must be set");
        }
        return new GameMenuFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameMenuFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class GameMenuFragmentSubcomponentImpl implements GameMenuActivity_Module_GameMenuFragment.GameMenuFragmentSubcomponent {
      private GameMenuFragmentSubcomponentImpl(GameMenuFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GameMenuFragment fragment) {
        injectGameMenuFragment(fragment);
      }

      /**
       * All four values are application singletons, so this fragment sees the same saves and
       * states managers as the game activities.
       */
      private GameMenuFragment injectGameMenuFragment(GameMenuFragment instance) {
        GameMenuFragment_MembersInjector.injectSavesManager(instance, savesManagerProvider.get());
        GameMenuFragment_MembersInjector.injectConfigService(instance, configServiceProvider.get());
        GameMenuFragment_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
        GameMenuFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
        return instance;
      }
    }

    private final class GameMenuCoreOptionsFragmentSubcomponentBuilder extends GameMenuActivity_Module_CoreOptionsFragment.GameMenuCoreOptionsFragmentSubcomponent.Builder {
      private GameMenuCoreOptionsFragment seedInstance;

      @Override
      public GameMenuActivity_Module_CoreOptionsFragment.GameMenuCoreOptionsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GameMenuCoreOptionsFragment.class.getCanonicalName() + " must be set");
        }
        return new GameMenuCoreOptionsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameMenuCoreOptionsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class GameMenuCoreOptionsFragmentSubcomponentImpl implements GameMenuActivity_Module_CoreOptionsFragment.GameMenuCoreOptionsFragmentSubcomponent {
      private GameMenuCoreOptionsFragmentSubcomponentImpl(GameMenuCoreOptionsFragmentSubcomponentBuilder builder) {

      }

      /**
       * The fragment has an entry in this activity's map, so a lookup finds this subcomponent, but
       * this inject sets no fields and reads no provider.
       */
      @Override
      public void inject(GameMenuCoreOptionsFragment fragment) {
      }
    }
  }

  /**
   * Same seed-then-build contract as the other builders. The canonical class name appears in the
   * error message.
   */
  private final class StorageFrameworkPickerLauncherSubcomponentBuilder extends LemuroidApplicationModule_StorageFrameworkPickerLauncher.StorageFrameworkPickerLauncherSubcomponent.Builder {
    private StorageFrameworkPickerLauncher seedInstance;

    @Override
    public LemuroidApplicationModule_StorageFrameworkPickerLauncher.StorageFrameworkPickerLauncherSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StorageFrameworkPickerLauncher.class.getCanonicalName() + " must be set");
      }
      return new StorageFrameworkPickerLauncherSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StorageFrameworkPickerLauncher seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class StorageFrameworkPickerLauncherSubcomponentImpl implements LemuroidApplicationModule_StorageFrameworkPickerLauncher.StorageFrameworkPickerLauncherSubcomponent {
    private StorageFrameworkPickerLauncherSubcomponentImpl(StorageFrameworkPickerLauncherSubcomponentBuilder builder) {

    }

    @Override
    public void inject(StorageFrameworkPickerLauncher launcher) {
      injectStorageFrameworkPickerLauncher(launcher);
    }

    /**
     * Root-level wiring: Fragment2 goes into the support slot, as with GameLauncherActivity. The
     * launcher also receives the directories manager singleton.
     */
    private StorageFrameworkPickerLauncher injectStorageFrameworkPickerLauncher(StorageFrameworkPickerLauncher instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      StorageFrameworkPickerLauncher_MembersInjector.injectDirectoriesManager(instance, directoriesManagerProvider.get());
      return instance;
    }
  }

  private final class MainTVActivitySubcomponentBuilder extends LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent.Builder {
    private MainTVActivity seedInstance;

    @Override
    public LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainTVActivity.class.getCanonicalName() + " must be set");
      }
      return new MainTVActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainTVActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity scope for the TV main screen. It has one memoized game interactor, separate from
   * the phone MainActivity's, and three fragment builder providers.
   */
  private final class MainTVActivitySubcomponentImpl implements LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent {
    private Provider<MainTVActivity> seedInstanceProvider;

    private Provider<GameInteractor> gameInteractorProvider;

    private Provider<MainTVActivity_Module_TvHomeFragment.TVHomeFragmentSubcomponent.Builder> tVHomeFragmentSubcomponentBuilderProvider;

    private Provider<MainTVActivity_Module_TvGamesFragment.TVGamesFragmentSubcomponent.Builder> tVGamesFragmentSubcomponentBuilderProvider;

    private Provider<MainTVActivity_Module_TvSearchFragment.TVSearchFragmentSubcomponent.Builder> tVSearchFragmentSubcomponentBuilderProvider;

    private MainTVActivitySubcomponentImpl(MainTVActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The fragment builder providers come first, then the seed, then the interactor that captures
     * the seed; the same ordering rule applies as in MainActivity's subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainTVActivitySubcomponentBuilder builder) {
      this.tVHomeFragmentSubcomponentBuilderProvider = new Provider<MainTVActivity_Module_TvHomeFragment.TVHomeFragmentSubcomponent.Builder>() {
        @Override
        public MainTVActivity_Module_TvHomeFragment.TVHomeFragmentSubcomponent.Builder get() {
          return new TVHomeFragmentSubcomponentBuilder();
        }
      };
      this.tVGamesFragmentSubcomponentBuilderProvider = new Provider<MainTVActivity_Module_TvGamesFragment.TVGamesFragmentSubcomponent.Builder>() {
        @Override
        public MainTVActivity_Module_TvGamesFragment.TVGamesFragmentSubcomponent.Builder get() {
          return new TVGamesFragmentSubcomponentBuilder();
        }
      };
      this.tVSearchFragmentSubcomponentBuilderProvider = new Provider<MainTVActivity_Module_TvSearchFragment.TVSearchFragmentSubcomponent.Builder>() {
        @Override
        public MainTVActivity_Module_TvSearchFragment.TVSearchFragmentSubcomponent.Builder get() {
          return new TVSearchFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Built by the TV module's factory over this activity and the root database. It is shared by
      // the three TV fragments injected through this activity.
      this.gameInteractorProvider = DoubleCheck.provider(MainTVActivity_Module_GameInteractorFactory.create(seedInstanceProvider, retrogradeDbProvider));
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Contains the root's twelve entries plus TVHomeFragment, TVGamesFragment and
     * TVSearchFragment, making 15 in total.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(GameLauncherActivity.class, (Provider) gameLauncherActivitySubcomponentBuilderProvider).put(GameActivity.class, (Provider) gameActivitySubcomponentBuilderProvider).put(GameMenuActivity.class, (Provider) gameMenuActivitySubcomponentBuilderProvider).put(StorageFrameworkPickerLauncher.class, (Provider) storageFrameworkPickerLauncherSubcomponentBuilderProvider).put(MainTVActivity.class, (Provider) mainTVActivitySubcomponentBuilderProvider).put(TVGameActivity.class, (Provider) tVGameActivitySubcomponentBuilderProvider).put(TVGameMenuActivity.class, (Provider) tVGameMenuActivitySubcomponentBuilderProvider).put(TVFolderPickerLauncher.class, (Provider) tVFolderPickerLauncherSubcomponentBuilderProvider).put(TVFolderPickerActivity.class, (Provider) tVFolderPickerActivitySubcomponentBuilderProvider).put(TVSettingsActivity.class, (Provider) tVSettingsActivitySubcomponentBuilderProvider).put(TVHomeFragment.class, (Provider) tVHomeFragmentSubcomponentBuilderProvider).put(TVGamesFragment.class, (Provider) tVGamesFragmentSubcomponentBuilderProvider).put(TVSearchFragment.class, (Provider) tVSearchFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(MainTVActivity activity) {
      injectMainTVActivity(activity);
    }

    /**
     * Sets only the two fragment dispatchers; the game interactor reaches the TV fragments through
     * their own subcomponents.
     */
    private MainTVActivity injectMainTVActivity(MainTVActivity instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class TVHomeFragmentSubcomponentBuilder extends MainTVActivity_Module_TvHomeFragment.TVHomeFragmentSubcomponent.Builder {
      private TVHomeFragment seedInstance;

      @Override
      public MainTVActivity_Module_TvHomeFragment.TVHomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TVHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new TVHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TVHomeFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TVHomeFragmentSubcomponentImpl implements MainTVActivity_Module_TvHomeFragment.TVHomeFragmentSubcomponent {
      private TVHomeFragmentSubcomponentImpl(TVHomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TVHomeFragment fragment) {
        injectTVHomeFragment(fragment);
      }

      /**
       * Receives the root database and this TV activity's game interactor.
       */
      private TVHomeFragment injectTVHomeFragment(TVHomeFragment instance) {
        TVHomeFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        TVHomeFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        return instance;
      }
    }

    private final class TVGamesFragmentSubcomponentBuilder extends MainTVActivity_Module_TvGamesFragment.TVGamesFragmentSubcomponent.Builder {
      private TVGamesFragment seedInstance;

      @Override
      public MainTVActivity_Module_TvGamesFragment.TVGamesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TVGamesFragment.class.getCanonicalName() + " must be set");
        }
        return new TVGamesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TVGamesFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TVGamesFragmentSubcomponentImpl implements MainTVActivity_Module_TvGamesFragment.TVGamesFragmentSubcomponent {
      private TVGamesFragmentSubcomponentImpl(TVGamesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TVGamesFragment fragment) {
        injectTVGamesFragment(fragment);
      }

      /**
       * Same pair as the home fragment: the root database and the activity-scoped game interactor.
       */
      private TVGamesFragment injectTVGamesFragment(TVGamesFragment instance) {
        TVGamesFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        TVGamesFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        return instance;
      }
    }

    private final class TVSearchFragmentSubcomponentBuilder extends MainTVActivity_Module_TvSearchFragment.TVSearchFragmentSubcomponent.Builder {
      private TVSearchFragment seedInstance;

      @Override
      public MainTVActivity_Module_TvSearchFragment.TVSearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TVSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new TVSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TVSearchFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TVSearchFragmentSubcomponentImpl implements MainTVActivity_Module_TvSearchFragment.TVSearchFragmentSubcomponent {
      private TVSearchFragmentSubcomponentImpl(TVSearchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TVSearchFragment fragment) {
        injectTVSearchFragment(fragment);
      }

      /**
       * Receives the root database and the activity-scoped game interactor.
       */
      private TVSearchFragment injectTVSearchFragment(TVSearchFragment instance) {
        TVSearchFragment_MembersInjector.injectRetrogradeDb(instance, retrogradeDbProvider.get());
        TVSearchFragment_MembersInjector.injectGameInteractor(instance, gameInteractorProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the TV game activity's subcomponent, with the same seed-then-build contract.
   */
  private final class TVGameActivitySubcomponentBuilder extends LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent.Builder {
    private TVGameActivity seedInstance;

    @Override
    public LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TVGameActivity.class.getCanonicalName() + " must be set");
      }
      return new TVGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TVGameActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Stateless, like GameActivitySubcomponentImpl. It only reads root providers.
   */
  private final class TVGameActivitySubcomponentImpl implements LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent {
    private TVGameActivitySubcomponentImpl(TVGameActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(TVGameActivity activity) {
      injectTVGameActivity(activity);
    }

    /**
     * This mirrors injectGameActivity. Both activities share BaseGameActivity's fields and the
     * same application-level instances.
     */
    private TVGameActivity injectTVGameActivity(TVGameActivity instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseGameActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
      BaseGameActivity_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
      BaseGameActivity_MembersInjector.injectSavesManager(instance, savesManagerProvider.get());
      BaseGameActivity_MembersInjector.injectCoreVariablesManager(instance, coreVariablesManagerProvider.get());
      BaseGameActivity_MembersInjector.injectGamePadManager(instance, gamepadsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the TV game menu activity's subcomponent.
   */
  private final class TVGameMenuActivitySubcomponentBuilder extends LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent.Builder {
    private TVGameMenuActivity seedInstance;

    @Override
    public LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TVGameMenuActivity.class.getCanonicalName() + " must be set");
      }
      return new TVGameMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TVGameMenuActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class TVGameMenuActivitySubcomponentImpl implements LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent {
    private TVGameMenuActivitySubcomponentImpl(TVGameMenuActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(TVGameMenuActivity activity) {
      injectTVGameMenuActivity(activity);
    }

    /**
     * Besides the two root-level fragment dispatchers, it receives only the states manager
     * singleton.
     */
    private TVGameMenuActivity injectTVGameMenuActivity(TVGameMenuActivity instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TVGameMenuActivity_MembersInjector.injectStatesManager(instance, statesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the TV folder picker launcher's subcomponent.
   */
  private final class TVFolderPickerLauncherSubcomponentBuilder extends LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent.Builder {
    private TVFolderPickerLauncher seedInstance;

    @Override
    public LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TVFolderPickerLauncher.class.getCanonicalName() + " must be set");
      }
      return new TVFolderPickerLauncherSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TVFolderPickerLauncher seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class TVFolderPickerLauncherSubcomponentImpl implements LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent {
    private TVFolderPickerLauncherSubcomponentImpl(TVFolderPickerLauncherSubcomponentBuilder builder) {

    }

    @Override
    public void inject(TVFolderPickerLauncher launcher) {
      injectTVFolderPickerLauncher(launcher);
    }

    /**
     * Sets only the two fragment dispatchers, both built over the twelve-entry top-level map.
     */
    private TVFolderPickerLauncher injectTVFolderPickerLauncher(TVFolderPickerLauncher instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the TV folder picker activity's subcomponent.
   */
  private final class TVFolderPickerActivitySubcomponentBuilder extends LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent.Builder {
    private TVFolderPickerActivity seedInstance;

    @Override
    public LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TVFolderPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new TVFolderPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TVFolderPickerActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class TVFolderPickerActivitySubcomponentImpl implements LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent {
    private TVFolderPickerActivitySubcomponentImpl(TVFolderPickerActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(TVFolderPickerActivity activity) {
      injectTVFolderPickerActivity(activity);
    }

    /**
     * Same wiring as the TV folder picker launcher: two fragment dispatchers and no other fields.
     */
    private TVFolderPickerActivity injectTVFolderPickerActivity(TVFolderPickerActivity instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the TV settings activity's subcomponent.
   */
  private final class TVSettingsActivitySubcomponentBuilder extends LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent.Builder {
    private TVSettingsActivity seedInstance;

    @Override
    public LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TVSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new TVSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TVSettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Per-activity scope. It holds a settings interactor tied to this TV settings activity and one
   * fragment builder provider.
   */
  private final class TVSettingsActivitySubcomponentImpl implements LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent {
    private Provider<TVSettingsActivity> seedInstanceProvider;

    private Provider<TVSettingsActivity_Module_TvSettingsFragment.TVSettingsFragmentSubcomponent.Builder> tVSettingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsInteractor> settingsInteractorProvider;

    private TVSettingsActivitySubcomponentImpl(TVSettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TVSettingsActivitySubcomponentBuilder builder) {
      this.tVSettingsFragmentSubcomponentBuilderProvider = new Provider<TVSettingsActivity_Module_TvSettingsFragment.TVSettingsFragmentSubcomponent.Builder>() {
        @Override
        public TVSettingsActivity_Module_TvSettingsFragment.TVSettingsFragmentSubcomponent.Builder get() {
          return new TVSettingsFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Built by the TV settings module's factory over this activity and the root directories
      // manager.
      this.settingsInteractorProvider = DoubleCheck.provider(TVSettingsActivity_Module_SettingsInteractorFactory.create(seedInstanceProvider, directoriesManagerProvider));
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Contains the root's twelve entries plus TVSettingsFragment, making 13 in total.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(GameLauncherActivity.class, (Provider) gameLauncherActivitySubcomponentBuilderProvider).put(GameActivity.class, (Provider) gameActivitySubcomponentBuilderProvider).put(GameMenuActivity.class, (Provider) gameMenuActivitySubcomponentBuilderProvider).put(StorageFrameworkPickerLauncher.class, (Provider) storageFrameworkPickerLauncherSubcomponentBuilderProvider).put(MainTVActivity.class, (Provider) mainTVActivitySubcomponentBuilderProvider).put(TVGameActivity.class, (Provider) tVGameActivitySubcomponentBuilderProvider).put(TVGameMenuActivity.class, (Provider) tVGameMenuActivitySubcomponentBuilderProvider).put(TVFolderPickerLauncher.class, (Provider) tVFolderPickerLauncherSubcomponentBuilderProvider).put(TVFolderPickerActivity.class, (Provider) tVFolderPickerActivitySubcomponentBuilderProvider).put(TVSettingsActivity.class, (Provider) tVSettingsActivitySubcomponentBuilderProvider).put(TVSettingsFragment.class, (Provider) tVSettingsFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(TVSettingsActivity activity) {
      injectTVSettingsActivity(activity);
    }

    /**
     * Sets only the two fragment dispatchers; TVSettingsFragment gets its interactor through its
     * own subcomponent.
     */
    private TVSettingsActivity injectTVSettingsActivity(TVSettingsActivity instance) {
      RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class TVSettingsFragmentSubcomponentBuilder extends TVSettingsActivity_Module_TvSettingsFragment.TVSettingsFragmentSubcomponent.Builder {
      private TVSettingsFragment seedInstance;

      @Override
      public TVSettingsActivity_Module_TvSettingsFragment.TVSettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TVSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TVSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TVSettingsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TVSettingsFragmentSubcomponentImpl implements TVSettingsActivity_Module_TvSettingsFragment.TVSettingsFragmentSubcomponent {
      private TVSettingsFragmentSubcomponentImpl(TVSettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TVSettingsFragment fragment) {
        injectTVSettingsFragment(fragment);
      }

      /**
       * The only injection here that combines an activity-scoped interactor with the BIOS and
       * gamepad singletons shared with the phone settings fragments.
       */
      private TVSettingsFragment injectTVSettingsFragment(TVSettingsFragment instance) {
        TVSettingsFragment_MembersInjector.injectSettingsInteractor(instance, settingsInteractorProvider.get());
        TVSettingsFragment_MembersInjector.injectBiosPreferences(instance, biosPreferencesProvider.get());
        TVSettingsFragment_MembersInjector.injectGamePadSettingsPreferences(instance, gamepadSettingsPreferencesProvider.get());
        TVSettingsFragment_MembersInjector.injectGamePadManager(instance, gamepadsManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the LibraryIndexWork subcomponent, reached only through the worker map.
   */
  private final class LIW_SubcomponentBuilder extends LibraryIndexWork.Subcomponent.Builder {
    private LibraryIndexWork seedInstance;

    @Override
    public LibraryIndexWork.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LibraryIndexWork.class.getCanonicalName() + " must be set");
      }
      return new LIW_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LibraryIndexWork seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Stateless. It only reads the root's library provider.
   */
  private final class LIW_SubcomponentImpl implements LibraryIndexWork.Subcomponent {
    private LIW_SubcomponentImpl(LIW_SubcomponentBuilder builder) {

    }

    @Override
    public void inject(LibraryIndexWork work) {
      injectLibraryIndexWork(work);
    }

    /**
     * If nothing has requested the library yet, this get() builds it, along with the database,
     * storage registry, storage providers, metadata chain and BIOS manager behind it.
     */
    private LibraryIndexWork injectLibraryIndexWork(LibraryIndexWork instance) {
      LibraryIndexWork_MembersInjector.injectLemuroidLibrary(instance, lemuroidLibraryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the RemoteConfigWork subcomponent.
   */
  private final class RCW_SubcomponentBuilder extends RemoteConfigWork.Subcomponent.Builder {
    private RemoteConfigWork seedInstance;

    @Override
    public RemoteConfigWork.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RemoteConfigWork.class.getCanonicalName() + " must be set");
      }
      return new RCW_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RemoteConfigWork seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class RCW_SubcomponentImpl implements RemoteConfigWork.Subcomponent {
    private RCW_SubcomponentImpl(RCW_SubcomponentBuilder builder) {

    }

    @Override
    public void inject(RemoteConfigWork work) {
      injectRemoteConfigWork(work);
    }

    /**
     * Receives the same config service instance used by the activities and fragments.
     */
    private RemoteConfigWork injectRemoteConfigWork(RemoteConfigWork instance) {
      RemoteConfigWork_MembersInjector.injectConfigService(instance, configServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the GameDownloadWork subcomponent.
   */
  private final class GDW_SubcomponentBuilder extends GameDownloadWork.Subcomponent.Builder {
    private GameDownloadWork seedInstance;

    @Override
    public GameDownloadWork.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GameDownloadWork.class.getCanonicalName() + " must be set");
      }
      return new GDW_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameDownloadWork seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class GDW_SubcomponentImpl implements GameDownloadWork.Subcomponent {
    private GDW_SubcomponentImpl(GDW_SubcomponentBuilder builder) {

    }

    @Override
    public void inject(GameDownloadWork work) {
      injectGameDownloadWork(work);
    }

    /**
     * The game store manager has no other consumer. Its first construction happens here, sharing
     * the Retrofit instance already held by the core manager if that manager was built first.
     */
    private GameDownloadWork injectGameDownloadWork(GameDownloadWork instance) {
      GameDownloadWork_MembersInjector.injectGameStoreManager(instance, gameStoreManagerProvider.get());
      return instance;
    }
  }
}
