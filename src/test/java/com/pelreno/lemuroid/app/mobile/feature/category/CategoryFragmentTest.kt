/*
 * Tests the download catalogue pushed over MainActivity. Each test posts a remote config JSON
 * through StoreTestSupport.config, opens the catalogue with startCategory, then finds game cards
 * by title in recycler_view_games and reads their action label. Loading is asynchronous, so every
 * lookup goes through waitFor. The cases cover buy-pro prompts on package games and the prices
 * they offer, dropping a download observer once its card scrolls away, resetting a section model's
 * title, and the rate prompt.
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import app.common.fragment.navigation.utils.ext.navigateTo
import com.apps.android.library.iab.IabTestSupport
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.action
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.card
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.startPicasso
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.config
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.game
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.monitorObservedAfterScrollingAway
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.waitFor
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.stub.ConfigEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// a screen tall enough for every section (a list lays out only what it shows)
@Config(qualifiers = "w400dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest : WorkManagerReset() {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Removes the stubbed config answers a previous test left behind, before this test sets
        // its own country.
        ConfigEndpoints.clear()
        ConfigEndpoints.country("US")
        IabTestSupport.reset()
        startPicasso()
    }

    /** The download catalogue, pushed over the main screen as the ROMs tab does. */
    private fun startCategory(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        IabTestSupport.saveEmail(main)
        // add = true stacks the catalogue on top of the main screen in container_main instead of
        // replacing what is there.
        main.supportFragmentManager.navigateTo(CategoryFragment(), R.id.container_main, add = true)
        return main
    }

    /**
     * Shadows the imported card(view, title) for this activity: it waits until a card with that
     * title is bound in the catalogue list, then returns that card.
     */
    private fun MainActivity.card(title: String) = waitFor { card(findViewById(R.id.recycler_view_games), title) }

    /**
     * Null while no dialog has been shown, so waitFor keeps polling; the cast fails if the latest
     * dialog is not an AppCompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun packageGamesNeedProWhoseDialogOffersTheConfigsPrices() {
        // The two iap_price values become the dialog's rows in order, 4.99 as one year and 9.99 as
        // forever. The package's own price of 2.99 is not among them.
        config(context, """{"iap_price": [4.99, 9.99], "free_games": [${game("free", "Free One")}],
            "packages": [{"id": "pack", "title": "Pack", "thumbnail": "https://files.example/covers/pack.png",
                          "price": 2.99, "list": [${game("pro", "Pro Game")}]}]}""")
        val main = startCategory()
        assertEquals("Download", action(main.card("Free One")))
        // A game listed only inside a package shows the buy-pro label instead of Download.
        assertEquals(main.getString(R.string.title_buy_pro_false), action(main.card("Pro Game")))

        main.card("Pro Game").performClick()
        val list = waitFor { latestDialog() }.listView
        // Reads each row of the dialog's list through its adapter item's toString.
        assertEquals(listOf("4.99$ - One year", "9.99$ - Forever"), (0 until list.count).map { list.adapter.getItem(it).toString() })
        // Opening the price dialog does not count as a purchase.
        assertFalse(IapUtils.getInstance(main).isPurchased)
    }

    @Test
    fun aGameScrolledOffScreenStopsFollowingItsDownload() {
        // Twelve free games, "Game 1" to "Game 12", so that scrolling can move Game 1 out of view.
        config(context, """{"free_games": [${(1..12).joinToString { game("g$it", "Game $it") }}]}""")
        val main = startCategory()
        // false means the download monitor of Game 1 saw no further observation after its card
        // left the screen.
        assertFalse(monitorObservedAfterScrollingAway(main.window.decorView, "Game 1"))
    }

    @Test
    fun aResetSectionShowsThePlainTitleGivenAfterIt() {
        // reset() clears both the titleId and the "Old" title set before it, so only the title
        // given afterwards applies.
        val section = EpoxyCategorySection_().titleId(R.string.text_packages).title("Old").reset().title("Arcade")
        // Built by hand because no Epoxy adapter runs here. The reflective bindView call below
        // binds the holder's views to an inflated copy of the model's layout.
        val holder = EpoxyCategorySection.Holder()
        // (what Epoxy's view holder does with the model's layout)
        holder.javaClass.getDeclaredMethod("bindView", View::class.java).apply { isAccessible = true }
            .invoke(holder, LayoutInflater.from(context).inflate(section.layout, null))
        // With titleId cleared by reset(), bind shows the plain title "Arcade" instead of the
        // string resource.
        section.bind(holder)
        assertEquals("Arcade", holder.titleView.text.toString())
    }

    @Test
    fun aRatedGameLosesItsRatePrompt() {
        // rateUs = true makes the card show the rate-5 label in place of Download.
        config(context, """{"free_games": [${game("rated", "Rate Me", rateUs = true)}]}""")
        val main = startCategory()
        assertEquals(main.getString(R.string.text_rate_5), action(main.card("Rate Me")))

        main.card("Rate Me").performClick()
        // The positive button of the rate dialog is the one that sends the user to rate.
        waitFor { latestDialog() }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The started activity's data must be exactly this market link.
        assertEquals(Uri.parse("market://details?id=btfa.gba.emulator"), waitFor { shadowOf(main).nextStartedActivity }.data)
        // Once the game is rated its card goes back to Download; the update arrives
        // asynchronously, hence waitFor.
        waitFor { action(main.card("Rate Me")) == "Download" }
    }
}
