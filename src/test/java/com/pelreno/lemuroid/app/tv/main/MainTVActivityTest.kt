/*
 * Exercises the TV entry point under Robolectric: the manifest's leanback launcher entry, the home
 * rows built from a small library, browsing a system into its games, launching one, and title
 * search. Cards are checked as "title / subtitle" labels through TVTestSupport helpers that wait
 * until the expected cards are shown. A click on a game is followed into the shared launcher
 * activity, which must hand over to the TV game screen.
 */
package com.pelreno.lemuroid.app.tv.main

import android.content.Intent
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport
import com.pelreno.lemuroid.app.tv.TVTestSupport.clickCard
import com.pelreno.lemuroid.app.tv.TVTestSupport.insert
import com.pelreno.lemuroid.app.tv.TVTestSupport.screen
import com.pelreno.lemuroid.app.tv.TVTestSupport.startTV
import com.pelreno.lemuroid.app.tv.TVTestSupport.waitFor
import com.pelreno.lemuroid.app.tv.TVTestSupport.waitForCards
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.app.tv.games.TVGamesFragment
import com.pelreno.lemuroid.app.tv.home.TVHomeFragment
import com.pelreno.lemuroid.app.tv.search.TVSearchFragment
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.library.db.entity.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
class MainTVActivityTest : WorkManagerReset() {

    /**
     * Inserts into the home fragment's database a Game Boy game with a last-played time, a
     * favourite NES game and a plain NES game. The second returned element is taken as Mario.
     */
    private fun library(home: TVHomeFragment) = insert(
        home.retrogradeDb,
        PlayTestSupport.game("Tetris.gb", SystemID.GB).copy(lastPlayedAt = 1000),
        PlayTestSupport.game("Mario.nes", SystemID.NES).copy(isFavorite = true),
        PlayTestSupport.game("Zelda.nes", SystemID.NES)
    )

    @Test
    fun leanbackLauncherOpensTheTVHome() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        // single() also requires exactly one activity to answer the leanback launcher intent.
        // targetActivity is set only on an activity alias, here one that points at MainTVActivity.
        val entry = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(launcher, 0).single()
        assertEquals(MainTVActivity::class.java.name, entry.activityInfo.targetActivity)
    }

    @Test
    fun homeListsTheLibraryAndASystemOpensItsGamesWhichPlayOnTheLeanbackGameScreen() {
        // NES core bytes are written first so that launching Mario has a core file on disk.
        PlayTestSupport.coreFile(SystemID.NES).writeBytes(PlayTestSupport.standInCore)
        val tv = startTV()
        // Before the library is filled, only the two settings cards are shown.
        waitForCards(tv, listOf("Settings", "Choose the ROMs folder"))
        val home = screen<TVHomeFragment>(tv)
        val (_, mario) = library(home)
        // the rows come above the settings, where the selection stays: the remote goes up
        waitFor { home.adapter.size() == 4 }
        home.setSelectedPosition(0)
        // Zelda appears only in its system's count: it has no last-played time and is not a
        // favourite. So "Nintendo / 2 games" counts Zelda and Mario, and "Game Boy / 1 game"
        // counts Tetris.
        waitForCards(
            tv, listOf(
                "Tetris / Game Boy", "Mario / Nintendo", "Game Boy / 1 game", "Nintendo / 2 games",
                "Settings", "Choose the ROMs folder"
            )
        )

        clickCard(tv, "Nintendo")
        screen<TVGamesFragment>(tv)
        waitForCards(tv, listOf("Mario / Nintendo", "Zelda / Nintendo"))
        clickCard(tv, "Mario")

        // Clicking a game starts the shared GameLauncherActivity, not the game screen. The
        // launcher built from this same intent must then resolve to TVGameActivity.
        val launch = waitFor { shadowOf(tv).nextStartedActivity }
        assertEquals(mario, launch.getSerializableExtra(GameLauncherActivity.EXTRA_GAME) as Game)
        assertTrue(launch.getBooleanExtra(GameLauncherActivity.EXTRA_LEANBACK, false))
        val launcher = Robolectric.buildActivity(GameLauncherActivity::class.java, launch).setup().get()
        assertEquals(TVGameActivity::class.java.name, PlayTestSupport.gameIntent(launcher).component!!.className)
    }

    @Test
    fun searchFindsGamesByTitle() {
        val tv = startTV()
        val home = screen<TVHomeFragment>(tv)
        library(home)
        home.titleViewAdapter.searchAffordanceView.performClick()

        val search = screen<TVSearchFragment>(tv)
        // Passing false sets the query without submitting it; the results still follow the query
        // text.
        search.setSearchQuery("zel", false)
        waitForCards(tv, listOf("Zelda / Nintendo"))
        // "r" matches Mario and Tetris but not Zelda, so a match can fall anywhere in the title,
        // not only at its start. The expected order puts Mario before Tetris.
        search.setSearchQuery("r", false)
        waitForCards(tv, listOf("Mario / Nintendo", "Tetris / Game Boy"))
    }
}
