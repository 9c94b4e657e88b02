/*
 * Tests the home tab. With an empty library it offers a ROMs folder pick that opens
 * StorageFrameworkPickerLauncher. Once games are inserted, its Recently played and Favorites
 * sections list them, a tap launches the game, and the launch updates the game's last-played time
 * in the database.
 */
package com.pelreno.lemuroid.app.mobile.feature.home

import android.view.View
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.click
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.insert
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.launchedGame
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.startMain
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitFor
import com.pelreno.lemuroid.app.mobile.shared.ScreensTestSupport.waitForTexts
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : WorkManagerReset() {

    @Test
    fun emptyLibraryOffersTheFolderPickThenTheRecentAndFavoriteGamesShowAndPlay() {
        val main = startMain()
        val home = main.findViewById<View>(R.id.recycler_view_home)
        // The folder-pick entry is the only actionable row while the library is empty.
        click(home, "Choose the ROMs folder")
        assertEquals(
            StorageFrameworkPickerLauncher::class.java.name,
            waitFor { shadowOf(main).nextStartedActivity }.component!!.className
        )

        // Destructuring keeps only the first game that insert returns, the one titled Tetris.
        val (tetris) = insert(main)
        // Each game row is followed by its system name: Tetris under Recently played, Super Mario
        // Bros under Favorites.
        waitForTexts(home, listOf("Recently played", "Tetris", "Game Boy", "Favorites", "Super Mario Bros", "Nintendo"))
        click(home, "Tetris")
        // Below, the DAO is read on an IO thread with blockingGet, not on the main looper.
        assertEquals(tetris, launchedGame(main))
        // playing it makes it the most recent game
        waitFor { main.gameDatabase.gameDao().selectById(tetris.id).subscribeOn(Schedulers.io()).blockingGet().lastPlayedAt!! > 1000 }
    }
}
