/*
 * Wires the application's Dagger graph. It includes the TV module and the three workers' modules,
 * and declares their subcomponents. It generates an injector for each listed activity and provides
 * the process-wide services. DirectoriesManager sits at the root of the storage chain: BIOS,
 * saves, states, cores and the store all build on it. The two storage providers go into a set that
 * feeds the registry, then the library, then GameLoader.
 */
package com.pelreno.lemuroid.app

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity
import com.pelreno.lemuroid.app.shared.config.RemoteConfigWork
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.shared.game.GameStoreManager
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadWork
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.app.shared.settings.BiosPreferences
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.app.shared.settings.GamePadSettingsPreferences
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule
import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl
import com.pelreno.lemuroid.lib.bios.BiosManager
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.game.GameLoader
import com.pelreno.lemuroid.lib.injection.PerActivity
import com.pelreno.lemuroid.lib.injection.PerApp
import com.pelreno.lemuroid.lib.library.LemuroidLibrary
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.logging.RxTimberTree
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.lemuroid.lib.storage.InternalRomsStorageProvider
import com.pelreno.lemuroid.lib.storage.SafFolderStorageProvider
import com.pelreno.lemuroid.lib.storage.StorageProvider
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoSet
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The application graph: the activities' injectors, the workers' subcomponents and the app-wide
 * singletons (one database, one Retrofit, one directories manager for the whole process).
 */
@Module(
    includes = [
        LemuroidTVApplicationModule::class,
        LibraryIndexWork.Module::class,
        RemoteConfigWork.Module::class,
        GameDownloadWork.Module::class
    ],
    subcomponents = [
        LibraryIndexWork.Subcomponent::class,
        RemoteConfigWork.Subcomponent::class,
        GameDownloadWork.Subcomponent::class
    ]
)
abstract class LemuroidApplicationModule {

    @Binds
    abstract fun context(app: LemuroidApplication): Context

    @PerActivity
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    /**
     * Bindings from MainActivity.Module are visible only inside the main activity's subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [MainActivity.Module::class])
    abstract fun mainActivity(): MainActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun gameLauncherActivity(): GameLauncherActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun gameActivity(): GameActivity

    /**
     * GameMenuActivity.Module is likewise scoped to the game menu's subcomponent.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [GameMenuActivity.Module::class])
    abstract fun gameMenuActivity(): GameMenuActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun storageFrameworkPickerLauncher(): StorageFrameworkPickerLauncher

    @Module
    companion object {

        @Provides
        @PerApp
        @JvmStatic
        fun configService(context: Context) = UIConfigService(context)

        /**
         * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
         * version changes without a migration. The indexed library is then lost and has to be
         * rebuilt.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun retrogradeDb(app: LemuroidApplication): RetrogradeDatabase =
            Room.databaseBuilder(app, RetrogradeDatabase::class.java, RetrogradeDatabase.DB_NAME)
                .fallbackToDestructiveMigration()
                .build()

        @Provides
        @PerApp
        @JvmStatic
        fun directoriesManager(context: Context) = DirectoriesManager(context)

        /**
         * Wraps the default shared preferences file of androidx.preference in reactive
         * preferences.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun rxPrefs(context: Context): RxSharedPreferences =
            RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))

        /**
         * One GamePadManager for the process; the gamepad preferences below receive this same
         * instance.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun gamepadsManager(context: Context) = GamePadManager(context)

        @Provides
        @PerApp
        @JvmStatic
        fun gamepadSettingsPreferences(gamePadManager: GamePadManager) =
            GamePadSettingsPreferences(gamePadManager)

        /**
         * BIOS lookups build on the shared DirectoriesManager.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun biosManager(directoriesManager: DirectoriesManager) = BiosManager(directoriesManager)

        @Provides
        @PerApp
        @JvmStatic
        fun biosPreferences(biosManager: BiosManager) = BiosPreferences(biosManager)

        /**
         * Connect and read each wait up to one minute before failing.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun okHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build()

        /**
         * The emulator cores are downloaded from this base URL, by their file names; the store's
         * ROMs by their absolute URLs.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun retrofit(): Retrofit = Retrofit.Builder()
            .baseUrl("https://files.example/cores/")
            .client(okHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        /**
         * Cores are fetched through the shared Retrofit, whose base URL their file names resolve
         * against.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun coreManager(directoriesManager: DirectoriesManager, retrofit: Retrofit) =
            CoreManagerImpl(directoriesManager, retrofit)

        /**
         * A single-thread executor: tasks handed to LibretroDBManager run one at a time, in the
         * order they were submitted.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun executorService(): ExecutorService = Executors.newSingleThreadExecutor()

        @Provides
        @PerApp
        @JvmStatic
        fun libretroDBManager(app: LemuroidApplication, executorService: ExecutorService) =
            LibretroDBManager(app, executorService)

        /**
         * Both storage providers below take this single metadata provider.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun ovgdbMetadataProvider(ovgdbManager: LibretroDBManager) =
            LibretroDBMetadataProvider(ovgdbManager)

        @Provides
        @PerApp
        @IntoSet
        @JvmStatic
        fun localSAFStorageProvider(
            context: Context,
            metadataProvider: LibretroDBMetadataProvider
        ): StorageProvider = SafFolderStorageProvider(context, metadataProvider)

        /**
         * The second member of the same set; the registry receives both providers.
         */
        @Provides
        @PerApp
        @IntoSet
        @JvmStatic
        fun localGameStorageProvider(
            context: Context,
            directoriesManager: DirectoriesManager,
            metadataProvider: LibretroDBMetadataProvider
        ): StorageProvider = InternalRomsStorageProvider(context, directoriesManager, metadataProvider)

        @Provides
        @PerApp
        @JvmStatic
        fun gameStorageProviderRegistry(
            context: Context,
            providers: Set<@JvmSuppressWildcards StorageProvider>
        ) = StorageProviderRegistry(context, providers)

        @Provides
        @PerApp
        @JvmStatic
        fun lemuroidLibrary(
            db: RetrogradeDatabase,
            storageProviderRegistry: StorageProviderRegistry,
            biosManager: BiosManager
        ) = LemuroidLibrary(db, storageProviderRegistry, biosManager)

        /**
         * States and saves each get their own manager on the same DirectoriesManager.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun statesManager(directoriesManager: DirectoriesManager) = StatesManager(directoriesManager)

        @Provides
        @PerApp
        @JvmStatic
        fun savesManager(directoriesManager: DirectoriesManager) = SavesManager(directoriesManager)

        @Provides
        @PerApp
        @JvmStatic
        fun coreVariablesManager(context: Context) = CoreVariablesManager(context)

        @Provides
        @PerApp
        @JvmStatic
        fun gameLoader(
            coreManager: CoreManagerImpl,
            lemuroidLibrary: LemuroidLibrary,
            statesManager: StatesManager,
            savesManager: SavesManager,
            coreVariablesManager: CoreVariablesManager,
            retrogradeDatabase: RetrogradeDatabase
        ) = GameLoader(coreManager, lemuroidLibrary, statesManager, savesManager, coreVariablesManager, retrogradeDatabase)

        /**
         * Settings are read through one SettingsManager for the whole process.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun settingsManager(context: Context) = SettingsManager(context)

        @Provides
        @PerApp
        @JvmStatic
        fun rxTree() = RxTimberTree()

        /**
         * The store shares the Retrofit instance with the cores.
         */
        @Provides
        @PerApp
        @JvmStatic
        fun gameStoreManager(directoriesManager: DirectoriesManager, retrofit: Retrofit) =
            GameStoreManager(directoriesManager, retrofit)
    }
}
