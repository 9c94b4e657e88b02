/*
 * Tests the favourites screen pushed over MainActivity after ScreensTestSupport.insert has filled
 * the library. A tap on a listed favourite launches it, and a long press removes it. A long press
 * in the search screen adds a game, which shows up here after going back.
 */
package com.pelreno.lemuroid.app.mobile.feature.favorites

import android.view.View
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.feature.search.SearchFragment
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.click
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.insert
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.launchedGame
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.push
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.startMain
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitForTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest : WorkManagerReset() {

    @Test
    fun listsOnlyTheFavoritesWhichALongPressAddsAndRemoves() {
        val main = startMain()
        val games = insert(main)
        val favorites = push(main, FavoritesFragment()).requireView()
        waitForTexts(favorites, listOf("Super Mario Bros", "Nintendo"))
        click(favorites, "Super Mario Bros")
        // insert returns the games so that index 1 is the one titled Super Mario Bros, the game
        // the tap must launch.
        assertEquals(games[1], launchedGame(main))

        // A long press on a game that is already a favourite removes it, which leaves only the
        // empty-state text.
        click(favorites, "Super Mario Bros", long = true)
        waitForTexts(favorites, listOf("No favorites yet: long-press a game to add it."))

        // any list of games adds one
        val search = push(main, SearchFragment()).requireView()
        // The long press lands on a row of the search list, which is not the favourites screen.
        click(search.findViewById<View>(R.id.recycler_view_search), "Tetris", long = true)
        // Back pops the search screen. The favourites view read earlier is still the one on
        // screen, and its list must refresh to show Tetris.
        main.onBackPressed()
        waitForTexts(favorites, listOf("Tetris", "Game Boy"))
    }
}
