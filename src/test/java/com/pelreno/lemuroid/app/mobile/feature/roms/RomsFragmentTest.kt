/*
 * Tests the ROMs tab, page 1 of the main pager. It lists every inserted game with its system name,
 * the Audience Network banner takes the place of its placeholder, and a tap launches the chosen
 * game. The h800dp screen leaves room for the whole list, so every row is laid out.
 */
package com.pelreno.lemuroid.app.mobile.feature.roms

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.facebook.ads.AdView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.click
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.idle
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.insert
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.launchedGame
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.startMain
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitFor
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitForTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // room for the whole list under the entries and over the banner
class RomsFragmentTest : WorkManagerReset() {

    @Test
    fun romsTabListsTheWholeLibraryAndATapPlaysAGame() {
        val main = startMain()
        val games = insert(main)
        // Switching to page 1 opens the ROMs tab; idle lets the pager and its list settle before
        // the texts are read.
        main.findViewById<ViewPager2>(R.id.view_pager_main).currentItem = 1
        idle()

        val roms = main.findViewById<View>(R.id.recycler_view_roms)
        // Rows come in title order, each title followed by its system name: Metroid Fusion, Super
        // Mario Bros, Tetris and Zelda.
        waitForTexts(
            roms, listOf(
                "Metroid Fusion", "Game Boy Advance", "Super Mario Bros", "Nintendo",
                "Tetris", "Game Boy", "Zelda", "Nintendo"
            )
        )
        // The Audience Network banner loaded in place of its placeholder.
        waitFor { main.findViewById<LinearLayout>(R.id.layout_banner).getChildAt(0) as? AdView }
        // Once the AdView sits in layout_banner, the placeholder is no longer shown.
        assertFalse(main.findViewById<View>(R.id.placeholder_banner).isShown)
        click(roms, "Zelda")
        // Index 2 of the list that insert returns is the game titled Zelda.
        assertEquals(games[2], launchedGame(main))
    }
}
