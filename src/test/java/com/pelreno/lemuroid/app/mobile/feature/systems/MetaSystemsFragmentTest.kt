/*
 * Runs the systems screen on Robolectric. The main activity starts and the shared four-game
 * library goes into its database. The systems screen is pushed over the tabs, and the test checks
 * its rows. It then opens one system's games list and clicks a game to check which game the
 * launcher receives. Each step waits on the main looper, so queries and layout finish before the
 * next check.
 */
package com.pelreno.lemuroid.app.mobile.feature.systems

import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragment
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.click
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.insert
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.launchedGame
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.push
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.startMain
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitFor
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitForTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetaSystemsFragmentTest : WorkManagerReset() {

    @Test
    fun listsTheSystemsThatHaveGamesAndOpensTheGamesOfOne() {
        val main = startMain()
        val games = insert(main)
        val systems = push(main, MetaSystemsFragment()).requireView()
        // Each row shows the system name, then its count. LIBRARY holds one gb, one gba and two
        // nes games, hence 1, 1 and 2.
        waitForTexts(systems, listOf("Game Boy", "1 game", "Game Boy Advance", "1 game", "Nintendo", "2 games"))

        click(systems, "Nintendo")
        val gamesScreen = waitFor {
            // waitFor keeps polling the navigation host's primary fragment until it is non-null.
            main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as GamesFragment?
        }.requireView()
        // Each game row gives two texts, its title and then its system name.
        waitForTexts(gamesScreen, listOf("Super Mario Bros", "Nintendo", "Zelda", "Nintendo"))
        click(gamesScreen, "Zelda")
        // games[2] is Zelda carrying the id the database gave it, so this also checks the id
        // handed to the launcher.
        assertEquals(games[2], launchedGame(main))
    }
}
