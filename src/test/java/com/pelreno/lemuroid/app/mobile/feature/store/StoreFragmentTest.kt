/*
 * Tests the store tab of the main screen against a stubbed config, ROM server and billing backend.
 * Each test writes a config with StoreTestSupport.config, opens the store page of the view pager
 * through startStore, and finds cards by their shown title, with waitFor polling the main looper
 * until a condition holds. Downloads run as WorkManager work against a route on the stub server
 * and are followed through GameDownloadMonitor's live data. Purchases go through the billing stub,
 * whose licences the tests add to unlock a game or a bundle. The tall screen qualifier keeps every
 * section laid out at once.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import com.apps.android.library.iab.IabTestSupport
import com.apps.android.library.iab.IabTestSupport.EMAIL
import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.texts
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.ROM
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.action
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.card
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.startPicasso
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.config
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.game
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.monitorObservedAfterScrollingAway
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.record
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.waitFor
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.zip
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadMonitor
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.stub.ConfigEndpoints
import com.pelreno.lemuroid.stub.IapStub
import com.pelreno.lemuroid.stub.StubRoms
import com.pelreno.lemuroid.stub.StubServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// a screen tall enough for every section (a list lays out only what it shows)
@Config(qualifiers = "w400dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest : WorkManagerReset() {

    /**
     * Application context, shared with the app, for the config and the game files.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The billing stub returned by reset; tests add licences to it to mark a product as bought.
     */
    private lateinit var iap: IapStub

    @Before
    fun setUp() {
        ConfigEndpoints.clear()
        ConfigEndpoints.country("US")
        // Resets billing state and starts Picasso's provider so cover loads have a context.
        iap = IabTestSupport.reset()
        startPicasso()
    }

    /** The main screen on its store tab. */
    private fun startStore(): MainActivity {
        // Page 2 of the pager is the store; false skips the smooth scroll, so the page is current
        // at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager2>(R.id.view_pager_main).setCurrentItem(2, false)
        return main
    }

    /**
     * Polls until a shown card with this title exists; waitFor throws once its timeout passes.
     */
    private fun MainActivity.card(title: String) = waitFor { card(window.decorView, title) }

    @Test
    fun showsTheConfigsFreeGamesAndPackages() {
        config(context, """{"free_games": [${game("a", "Alpha Quest")}, ${game("b", "Beta Run")}],
            "packages": [{"id": "p1", "title": "Retro Pack", "thumbnail": "https://files.example/covers/p1.png",
                          "price": 2.99, "list": [${game("c", "Gamma", price = 1.99f)}]}]}""")
        val main = startStore()

        // Waits until the bundle's title is shown, then compares every text in the recycler in
        // order: section headers, game titles, price labels, actions, the bundle and its formatted
        // price.
        val store = waitFor { texts(main.findViewById(R.id.store_recycler)).takeIf { it.contains("Retro Pack") } }
        assertEquals(listOf("Free games", "Alpha Quest", "Free", "Download", "Beta Run", "Free", "Download",
            "Bundles", "Retro Pack", "$2.99"), store)
    }

    @Test
    fun aGameScrolledOffScreenStopsFollowingItsDownload() {
        // Twelve games make the carousel longer than the screen, so the first tile can be scrolled
        // away; its monitor must then have no observers left.
        config(context, """{"free_games": [${(1..12).joinToString { game("g$it", "Game $it") }}]}""")
        val main = startStore()
        assertFalse(monitorObservedAfterScrollingAway(main.window.decorView, "Game 1"))
    }

    @Test
    fun signInFromTheMenuKeepsThePickedAccount() {
        // The controller is kept to pause and resume the activity around the chooser's result.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<ViewPager2>(R.id.view_pager_main).setCurrentItem(2, false)
        // Waits until the toolbar menu holds the sign-in item.
        val menu = waitFor { main.findViewById<Toolbar>(R.id.toolbar).menu.takeIf { it.findItem(R.id.menu_action_signin) != null } }
        // The chooser opens from the item; the app is paused while it shows.
        fun choose(answer: Intent?) {
            menu.performIdentifierAction(R.id.menu_action_signin, 0)
            val request = shadowOf(main).nextStartedActivityForResult
            controller.pause()
            shadowOf(main).receiveResult(request.intent, if (answer == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer)
            controller.resume()
            waitFor { true }
        }

        choose(null)
        // After a cancel the item still reads Sign in.
        assertEquals("Sign in", menu.findItem(R.id.menu_action_signin).title.toString())
        choose(Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, EMAIL))
        // The picked account is stored as the billing client's email, and the item shows it.
        assertEquals(EMAIL, IAPClient.getInstance(main).getEmail())
        assertEquals(EMAIL, menu.findItem(R.id.menu_action_signin).title.toString())
    }

    @Test
    fun aFreeGameDownloadsShowsItsStatesLandsInTheLibraryAndPlays() {
        // The latch holds the ROM response back so the RUNNING state stays visible; the route
        // waits at most 20 seconds.
        val release = CountDownLatch(1)
        // An archive with a single entry whose bytes are ROM.
        val archive = zip("advance.gba", ROM)
        StubServer.get().route(StubRoms.path("advance.zip")) { exchange, _ ->
            release.await(20, TimeUnit.SECONDS)
            StubServer.reply(exchange, 200, "application/zip", archive)
        }
        config(context, """{"free_games": [${game("advance", "Advance", StubRoms.BASE_URL + "advance.zip")}]}""")
        val main = startStore()
        // record keeps each state only when it differs from the one before.
        val states = record(GameDownloadMonitor.getLiveData(main, "advance"))

        main.card("Advance").performClick()
        // A toast confirms that the download started.
        assertEquals(main.getString(R.string.text_game_downloading), ShadowToast.getTextOfLatestToast())
        waitFor { states.lastOrNull() == WorkInfo.State.RUNNING }
        // While the download runs the card shows no action.
        waitFor { action(main.card("Advance")) == null }

        release.countDown()
        waitFor { action(main.card("Advance")) == "Play" }
        // (ENQUEUED may pass unseen: only the latest state counts)
        assertEquals(listOf(null, WorkInfo.State.RUNNING, WorkInfo.State.SUCCEEDED), states.filter { it != WorkInfo.State.ENQUEUED })
        // The extracted ROM is written under files/roms, named by the game's id.
        assertArrayEquals(ROM, File(context.filesDir, "roms/advance").readBytes())
        // The query runs on the io scheduler and blockingGet waits for it; single fails if no
        // game, or more than one, was indexed for this file.
        val game = main.gameDatabase.gameDao().selectByFileName("advance").subscribeOn(Schedulers.io()).blockingGet().single()
        // Title and system come from the metadata that matches the ROM.
        assertEquals("Test Pattern Advance" to "gba", game.title to game.systemId)

        // A second click on the downloaded card launches the game screen with the indexed Game as
        // an extra.
        main.card("Advance").performClick()
        val launch = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(GameLauncherActivity::class.java.name, launch.component!!.className)
        assertEquals(game.id, (launch.getSerializableExtra(GameLauncherActivity.EXTRA_GAME) as Game).id)
    }

    @Test
    fun aPricedGameAndABundleStayLockedUntilTheirLicenceIsRegistered() {
        // Serves the ROM from the stub server and returns its URL, which both games share.
        val rom = StubRoms.put("priced.gba", ROM)
        config(context, """{"packages": [{"id": "pack", "title": "Pack", "thumbnail": "https://files.example/covers/pack.png",
            "price": 2.99, "list": [${game("priced", "Priced", rom, 1.99f)}, ${game("other", "Other", rom, 0.99f)}]}]}""")
        val main = startStore()
        // Saves the billing email, so purchase checks run against the licences added for it.
        IabTestSupport.saveEmail(main)
        main.card("Pack").performClick()
        // Opening the bundle shows its buy-all button with the bundle price.
        val buyAll = waitFor { main.findViewById<View>(R.id.button_buy)?.takeIf { it.isShown } }
        assertEquals("Buy all for $2.99", (buyAll as TextView).text.toString())
        assertEquals("Buy", action(main.card("Priced")))

        // Unpaid: the server says so, and the checkout opens; the game stays locked.
        main.card("Priced").performClick()
        waitFor { IabTestSupport.sheet(main) }.dismiss()
        assertEquals("Buy", action(main.card("Priced")))
        // With a licence for the game's id, the same click confirms the purchase with a toast and
        // the card turns to Play.
        iap.addLicense(EMAIL, "priced")
        main.card("Priced").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.text_buy_game_success) }
        waitFor { action(main.card("Priced")) == "Play" }

        // Buy-all without the bundle's licence opens the checkout sheet and the button stays
        // shown.
        buyAll.performClick()
        waitFor { IabTestSupport.sheet(main) }.dismiss()
        assertTrue(buyAll.isShown)
        // The bought game's card changed itself; the bundle's purchase still rebuilds the page.
        iap.addLicense(EMAIL, "pack")
        buyAll.performClick()
        waitFor { !buyAll.isShown }
        waitFor { action(main.card("Other")) == "Download" }
        assertEquals("Play", action(main.card("Priced")))
    }
}
