/*
 * Tests MainActivity itself: removing a pager tab, and remote config fetched by the background
 * worker being stored in UIConfigService. It also covers the force-action dialog, a deep link that
 * launches a game by id, and the two overlay containers. container_main holds pushed fragments and
 * nav_host_fragment holds navigation destinations; back closes them in reverse order. setUp clears
 * stubbed config answers before each test.
 */
package com.pelreno.lemuroid.app.mobile.feature.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import app.common.fragment.navigation.utils.ext.navigateTo
import com.android.library.force.action.ForceActions
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.StartTestSupport.texts
import com.pelreno.lemuroid.app.mobile.components.viewpager.ViewPagerAdapter
import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragment
import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragmentArgs
import com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsFragment
import com.pelreno.lemuroid.app.mobile.feature.systems.MetaSystemsFragmentDirections
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.stub.ConfigEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : WorkManagerReset() {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ConfigEndpoints.clear()
        ConfigEndpoints.country("US")
    }

    /**
     * A null intent starts the activity the plain way; the deep-link test passes a VIEW intent.
     */
    private fun startMain(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun aTabRemovedFromThePagerLeavesItAndTheNextTabTakesItsPlace() {
        val main = startMain()
        // The adapter is cast to ViewPagerAdapter to reach its fragments by position.
        val tabs = main.findViewById<ViewPager2>(R.id.view_pager_main).adapter as ViewPagerAdapter
        val home = tabs.getFragment(0)
        val roms = tabs.getFragment(1)
        assertTrue(home.isResumed)

        tabs.removeFragment(0)
        // The removal is carried out on the main looper, so it is idled for 100 ms before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(home.isAdded)
        // The fragment at position 1 moves into the removed place and becomes the resumed page.
        assertTrue(roms.isResumed)
    }

    @Test
    fun configFetchedByTheWorkerIsStoredAndUsedOnTheNextStart() {
        // Only the worker's endpoint answers with force update on; the splash config endpoint
        // stays cleared.
        ConfigEndpoints.workerConfig("""{"force_update": {"enable": true, "package": "com.example.newer"}}""")
        val main = startMain()
        // At start nothing stored enables force update yet, because the worker has not run.
        assertFalse(main.configService.isEnableForceUpdate)

        // The start enqueued the config work, one second ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The worker runs on other threads, so idleUntil polls until the activity's service sees
        // the new value.
        idleUntil { main.configService.isEnableForceUpdate }
        // Fresh UIConfigService instances read the same values, which shows the config was stored
        // and not only held by the activity's service.
        assertTrue(UIConfigService(context).isEnableForceUpdate)
        assertEquals("com.example.newer", UIConfigService(context).packageIdForceUpdate)
    }

    @Test
    fun forceActionCheckShowsTheFirstUnsatisfiedAction() {
        // Three actions in this order: RATE, then INSTALL of another package, then
        // SUBSCRIBE_YOUTUBE.
        ConfigEndpoints.splashConfig(
            """{"force_actions": [{"type": "RATE"}, {"type": "INSTALL", "package_id": "com.example.other",
               "title": "Install Other"}, {"type": "SUBSCRIBE_YOUTUBE", "channel_id": "c1"}]}"""
        )
        // blockingGet waits for the fetch, so the actions are stored before MainActivity starts
        // and checks them.
        UIConfigService(context).fetchConfig("https://config.example" + ConfigEndpoints.SPLASH_CONFIG).blockingGet()
        // Records this package as rated, so RATE is satisfied and INSTALL becomes the first
        // unsatisfied action. commit() writes before the activity starts.
        context.getSharedPreferences(ForceActions.KEY_SHARE_PREFERENCE, Context.MODE_PRIVATE).edit()
            .putStringSet(ForceActions.KEY_RATE_APPS, setOf("btfa.gba.emulator")).commit()

        val main = startMain()
        // single() fails unless exactly one dialog fragment is shown.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(texts(dialog.requireDialog().window!!.decorView).contains("Install Other"))
    }

    @Test
    fun gameLinkLaunchesTheMatchingGame() {
        val dao = startMain().gameDatabase.gameDao()
        val game = Game(fileName = "tetris.gb", fileUri = "file:///roms/tetris.gb", title = "Tetris",
            systemId = "gb", signature = "tetris.gb", roomLibrary = "internal")
        // Runs the insert on a separate thread and waits for it; get() returns the new row id,
        // used below as an Int.
        val id = Executors.newSingleThreadExecutor().submit<Long> { dao.insert(game) }.get().toInt()

        // The game link carries the inserted row id in its path.
        val main = startMain(Intent(Intent.ACTION_VIEW, Uri.parse("emulator://game/$id")))
        val launch = idleUntil { shadowOf(main).nextStartedActivity }
        assertEquals(GameLauncherActivity::class.java.name, launch.component!!.className)
        // The launch extra equals the inserted game with its id, so the link was resolved by that
        // id.
        assertEquals(game.copy(id = id), launch.getSerializableExtra(GameLauncherActivity.EXTRA_GAME))
    }

    @Test
    fun pushedAndNavigatedScreensOpenOverTheTabsAndBackClosesThem() {
        val main = startMain()
        val container = main.findViewById<View>(R.id.container_main)
        val navHost = main.findViewById<View>(R.id.nav_host_fragment)
        // The container for pushed screens stays hidden until something is pushed.
        assertEquals(View.GONE, container.visibility)

        main.supportFragmentManager.navigateTo(MetaSystemsFragment(), R.id.container_main, add = true)
        shadowOf(Looper.getMainLooper()).idle()
        // Pushing a fragment makes container_main visible.
        assertEquals(View.VISIBLE, container.visibility)

        // The systems screen sits in container_main, beside the host: it finds the controller too.
        Navigation.findNavController(container).navigate(
            MetaSystemsFragmentDirections.actionNavigationSystemsToNavigationGames(arrayOf("gb", "gbc"))
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Navigating shows the nav host over the tabs.
        assertEquals(View.VISIBLE, navHost.visibility)
        val games = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as GamesFragment
        // The system ids in the navigation action reach GamesFragment as its arguments, in the
        // same order.
        assertEquals(listOf("gb", "gbc"), GamesFragmentArgs.fromBundle(games.requireArguments()).systemIds.toList())

        // The first back pops the navigated screen and hides the host, while the pushed screen
        // stays visible.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, navHost.visibility)
        assertEquals(View.VISIBLE, container.visibility)

        // The second back pops the pushed screen and hides its container. The activity does not
        // finish, because the tabs are still there.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, container.visibility)
        assertFalse(main.isFinishing)
    }
}
