/*
 * Hosts three layers of screens in one layout: a ViewPager2 of five tabs tied to the bottom
 * navigation bar, a container_main for screens pushed from the options menu that shows only while
 * the fragment back stack is non-empty, and a navigation host that shows only away from its
 * navigation_main start. The action-bar title follows the selected tab's menu item and is restored
 * when a navigated screen's view goes away. onCreate runs first-start jobs once, deep links arrive
 * through onCreate and onNewIntent, and the nested Dagger module supplies the fragments' injectors
 * and the per-activity interactors.
 */
package com.pelreno.lemuroid.app.mobile.feature.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.common.fragment.navigation.utils.ext.navigateTo
import com.android.library.force.action.ForceActions
import com.apps.android.library.iab.client.IAPClient
import com.apps.library.auto.notification.library.AutoNotificationManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.mobile.components.lifecycle.ownRx
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.components.viewpager.ViewPagerAdapter
import com.pelreno.lemuroid.app.mobile.extensions.connectWithNavigationView
import com.pelreno.lemuroid.app.mobile.feature.bundle.BundleFragment
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment
import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment
import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragment
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment
import com.pelreno.lemuroid.app.mobile.feature.roms.RomsFragment
import com.pelreno.lemuroid.app.mobile.feature.search.SearchFragment
import com.pelreno.lemuroid.app.mobile.feature.settings.BiosSettingsFragment
import com.pelreno.lemuroid.app.mobile.feature.settings.GamepadSettingsFragment
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment
import com.pelreno.lemuroid.app.mobile.feature.store.StoreFragment
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsFragment
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.shared.config.RemoteConfigWork
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.app.utils.extract.ZipExtractor
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity
import com.pelreno.lemuroid.lib.injection.PerActivity
import com.pelreno.lemuroid.lib.injection.PerFragment
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The main screen: the tabs of the bottom bar, the screens pushed over them into container_main,
 * and the navigation host for the screens reached through navigation actions.
 */
class MainActivity : RetrogradeAppCompatActivity() {

    @Inject
    lateinit var configService: UIConfigService

    @Inject
    lateinit var gameDatabase: RetrogradeDatabase

    /**
     * Starts the game that a deep link points to.
     */
    @Inject
    lateinit var gameInteractor: GameInteractor

    /**
     * Set in initTabs; onBackPressed reads it to find the fragment of the current tab.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Set in initNavigation, before any listener or onBackPressed can read it.
     */
    private lateinit var navController: NavController

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super so the activity already has its base context when LanguageUtils uses
        // it.
        LanguageUtils(this).loadLocale()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would take the manifest theme instead.
        setTheme(ThemeUtils(this).getCurrentThemeId())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Both need the views from setContentView and the action bar set just above; without it
        // the first updateTitle in initTabs would find no action bar and set nothing.
        initNavigation()
        initTabs()

        // Only a fresh start runs the start-up jobs; a recreated activity keeps what they did.
        if (savedInstanceState == null) {
            // Links arriving while the activity lives reach onNewIntent instead.
            handleDeepLink(intent?.data)
            ForceActions.check(this, configService.forceActions, supportFragmentManager)
            // The interstitial is prepared only for users without the purchase.
            if (!IapUtils.getInstance(this).isPurchased) {
                InterstitialHelper.instance().prepareAd(this)
            }
            RemoteConfigWork.enqueueUniqueWork(applicationContext)
            AutoNotificationManager.start(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent?.data)
    }

    private fun initNavigation() {
        // The cast needs nav_host_fragment in the layout to be a NavHostFragment and throws
        // otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The tabs and the pushed screens sit beside the host, not in it: they find the controller
        // on the root view.
        Navigation.setViewNavController(findViewById(R.id.layout_main), navController)
        // Example: navigating to any destination other than navigation_main shows the host over
        // the tabs and shows the action bar; returning to navigation_main hides the host but
        // leaves the bar as it is.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val navigated = destination.id != R.id.navigation_main
            findViewById<View>(R.id.nav_host_fragment).visibility = if (navigated) View.VISIBLE else View.GONE
            if (navigated) {
                supportActionBar?.show()
            }
        }
        // Registered non-recursively on the host's child manager, so only the host's direct
        // fragments trigger it; when one's view is destroyed while back at navigation_main, the
        // bar and the tab title are restored.
        navHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (navController.currentDestination?.id == R.id.navigation_main) {
                    supportActionBar?.show()
                    updateTitle()
                }
            }
        }, false)

        // Example: a menu screen on the back stack makes the count 1 and shows container_main;
        // popping it back to 0 hides it again.
        supportFragmentManager.addOnBackStackChangedListener {
            findViewById<View>(R.id.container_main).visibility =
                if (supportFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun initTabs() {
        // The page order must match the bottom navigation menu, because updateTitle uses the page
        // index as the menu item index: page 2, the store, takes the title of menu item 2.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        viewPagerAdapter.addFragment(HomeFragment())
        viewPagerAdapter.addFragment(RomsFragment())
        viewPagerAdapter.addFragment(StoreFragment())
        viewPagerAdapter.addFragment(FileManagerFragment())
        viewPagerAdapter.addFragment(SettingsFragment())

        val viewPager = findViewById<ViewPager2>(R.id.view_pager_main)
        viewPager.adapter = viewPagerAdapter
        viewPager.connectWithNavigationView(findViewById<BottomNavigationView>(R.id.bottom_navigation_main))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTitle()
            }
        })
        // Sets the title for the page shown before any page change is reported.
        updateTitle()
    }

    private fun updateTitle() {
        val viewPager = findViewById<ViewPager2>(R.id.view_pager_main)
        val menu = findViewById<BottomNavigationView>(R.id.bottom_navigation_main).menu
        // menu.getItem throws when the page index is past the last item, so the menu needs at
        // least as many items as there are pages.
        supportActionBar?.title = menu.getItem(viewPager.currentItem).title
    }

    /**
     * A game link (emulator://game/<id>, as the notifications carry) launches that game of the
     * library; an unknown id does nothing.
     */
    @SuppressLint("AutoDispose")
    private fun handleDeepLink(data: Uri?) {
        if (data == null || data.scheme != "emulator" || data.host != "game") {
            return
        }
        val gameId = data.lastPathSegment?.toIntOrNull() ?: return
        // The query runs on the io scheduler and the game starts on the main thread; an error is
        // only printed.
        ownRx(this, gameDatabase.gameDao().selectById(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ game ->
                gameInteractor.onGamePlay(game)
            }, {
                it.printStackTrace()
            }))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The else branch returns from the whole method, handing unknown items to the superclass.
        val fragment: Fragment = when (item.itemId) {
            R.id.menu_main_search -> SearchFragment()
            R.id.menu_main_favorites -> FavoritesFragment()
            R.id.menu_main_systems -> MetaSystemsFragment()
            else -> return super.onOptionsItemSelected(item)
        }
        // Targets container_main, which the back-stack listener in initNavigation shows only while
        // back-stack entries remain.
        supportFragmentManager.navigateTo(fragment, R.id.container_main, add = true)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these two request codes are forwarded; any other result stops at super.
        when (requestCode) {
            IAPClient.ACCOUNT_PICKER_REQUEST_CODE -> IapUtils.getInstance(this).onAccountPickResult(data, this)
            ZipExtractor.CODE_PERMISSION_SD_CARD -> ZipExtractor.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    /**
     * The file manager tab goes up one folder first; then Back closes the pushed or navigated
     * screens, then the activity.
     */
    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager2>(R.id.view_pager_main)
        val current = viewPagerAdapter.getFragment(viewPager.currentItem)
        // True only when neither a pushed screen nor a navigated screen covers the tabs; e.g. with
        // one pushed search screen the count is 1, so Back goes to the default handling even on
        // the file manager tab.
        val nothingOver = supportFragmentManager.backStackEntryCount == 0 &&
                navController.currentDestination?.id == R.id.navigation_main
        // isAdded guards the call; when the file manager returns false, Back falls through to the
        // default handling.
        if (nothingOver && current is FileManagerFragment && current.isAdded && current.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    @dagger.Module
    abstract class Module {

        @PerFragment
        @ContributesAndroidInjector
        abstract fun homeFragment(): HomeFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun gamesFragment(): GamesFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun searchFragment(): SearchFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun favoritesFragment(): FavoritesFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun systemsFragment(): MetaSystemsFragment

        @PerFragment
        @ContributesAndroidInjector(modules = [RomsFragment.Module::class])
        abstract fun systemFragment(): RomsFragment

        @PerFragment
        @ContributesAndroidInjector(modules = [CategoryFragment.Module::class])
        abstract fun categoryFragment(): CategoryFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun gamepadSettings(): GamepadSettingsFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun biosInfoFragment(): BiosSettingsFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun settingsFragment(): SettingsFragment

        @PerFragment
        @ContributesAndroidInjector
        abstract fun fileManagerFragment(): FileManagerFragment

        @PerFragment
        @ContributesAndroidInjector(modules = [StoreFragment.Module::class])
        abstract fun storeFragment(): StoreFragment

        @PerFragment
        @ContributesAndroidInjector(modules = [BundleFragment.Module::class])
        abstract fun bundleFragment(): BundleFragment

        @dagger.Module
        companion object {

            /**
             * PerActivity scope gives one instance per activity component, shared by the fragments
             * injected under it.
             */
            @Provides
            @PerActivity
            @JvmStatic
            fun gameInteractor(activity: MainActivity, retrogradeDb: RetrogradeDatabase) =
                GameInteractor(activity, retrogradeDb, false)

            @Provides
            @PerActivity
            @JvmStatic
            fun storeGameInteractor(activity: MainActivity, retrogradeDatabase: RetrogradeDatabase) =
                StoreGameInteractor(activity, retrogradeDatabase, IAPClient.getInstance(activity))

            @Provides
            @PerActivity
            @JvmStatic
            fun settingsInteractor(activity: MainActivity, directoriesManager: DirectoriesManager) =
                SettingsInteractor(activity, directoriesManager)
        }
    }
}
