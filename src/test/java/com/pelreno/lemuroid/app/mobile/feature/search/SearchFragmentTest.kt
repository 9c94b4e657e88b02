/*
 * Tests the search screen pushed over MainActivity after games are inserted. Typing in edit_search
 * filters the list by title, ignoring case and surrounding spaces, and a tap on a result launches
 * that game.
 */
package com.pelreno.lemuroid.app.mobile.feature.search

import android.widget.EditText
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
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
class SearchFragmentTest : WorkManagerReset() {

    @Test
    fun typingFiltersTheGamesByTitleAndATapPlaysOne() {
        val main = startMain()
        val games = insert(main)
        val search = push(main, SearchFragment()).requireView()
        val list = search.findViewById<android.view.View>(R.id.recycler_view_search)

        // "o" matches Metroid Fusion and Super Mario Bros but neither Tetris nor Zelda, so the
        // match is on any part of the title.
        search.findViewById<EditText>(R.id.edit_search).setText("o")
        waitForTexts(list, listOf("Metroid Fusion", "Game Boy Advance", "Super Mario Bros", "Nintendo"))
        // " MAR " still finds Super Mario Bros, so the spaces are trimmed and case is ignored.
        search.findViewById<EditText>(R.id.edit_search).setText(" MAR ")
        waitForTexts(list, listOf("Super Mario Bros", "Nintendo"))
        // A query that matches no title leaves the list empty.
        search.findViewById<EditText>(R.id.edit_search).setText("pacman")
        waitForTexts(list, emptyList())

        search.findViewById<EditText>(R.id.edit_search).setText("zel")
        // The click finds Zelda among the rows filtered by "zel".
        click(list, "Zelda")
        assertEquals(games[2], launchedGame(main))
    }
}
