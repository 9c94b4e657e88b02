/*
 * Checks the launcher between the game lists and the game screen. When the system's core file is
 * missing, it fetches the core from the stub server and writes it to the cores directory. It then
 * starts the game screen with the core and ROM paths. When the fetch fails, it shows the loader's
 * error and starts nothing. The stub server counts requests per path, which shows the core is
 * fetched once and reused by the next launch.
 */
package com.pelreno.lemuroid.app.shared.game

import android.view.View
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.coreFile
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.game
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.gameIntent
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.launch
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.runFrames
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.runtime
import com.pelreno.lemuroid.app.shared.game.PlayTestSupport.standInCore
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.stub.StubCores
import com.pelreno.lemuroid.stub.StubServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameLauncherActivityTest : WorkManagerReset() {

    @Test
    fun libraryGameWithAMissingCoreDownloadsItAndPlaysOnTheGameScreen() {
        val core = coreFile(SystemID.SNES)
        // The count is taken first because the server may already hold requests; only the
        // difference is checked later.
        val requests = StubServer.get().requests(StubCores.path(core.name)).size
        StubCores.put(core.name, standInCore)
        val game = game("Quest.sfc", SystemID.SNES)

        val intent = gameIntent(launch(game))
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        assertEquals(core.absolutePath, intent.getStringExtra(BaseGameActivity.EXTRA_CORE_PATH))
        // The game path is the file URI without its scheme.
        assertEquals(game.fileUri.removePrefix("file://"), intent.getStringExtra(BaseGameActivity.EXTRA_GAME_PATH))
        assertArrayEquals(standInCore, core.readBytes())

        // The game screen runs the game with the core's own options.
        val runtime = runtime(Robolectric.buildActivity(GameActivity::class.java, intent).setup().get())
        // The runtime holds exactly these option keys, in this order.
        assertEquals(listOf("frameskip", "color_correction"), runtime.getVariables().map { it.key })
        val before = runtime.serializeState()
        runFrames(10)
        // Ten frames change the serialized state, showing the fetched core really runs.
        assertFalse(before.contentEquals(runtime.serializeState()))

        // The core stays for the next game; a leanback launch goes to the TV game screen.
        val tvIntent = gameIntent(launch(game, isLeanback = true))
        // The same game launched with isLeanback true goes to the TV game screen.
        assertEquals(TVGameActivity::class.java.name, tvIntent.component!!.className)
        // Only one request was made in all, because the second launch found the core on disk.
        assertEquals(requests + 1, StubServer.get().requests(StubCores.path(core.name)).size)
        // Stops serving the core so later tests find it missing again.
        StubServer.get().remove(StubCores.path(core.name))
    }

    @Test
    fun failedCoreDownloadShowsTheLoadersError() {
        // Only gets the server; no NES core is put on it, so the fetch fails.
        StubServer.get()
        val launcher = launch(game("Racer.nes", SystemID.NES))

        val message = launcher.getString(R.string.game_loader_error_load_core)
        idleUntil { launcher.findViewById<TextView>(R.id.text_game_launcher).text.toString() == message }
        // The progress view is hidden once the error shows.
        assertEquals(View.GONE, launcher.findViewById<View>(R.id.progress_game_launcher).visibility)
        // No game screen is started.
        assertNull(shadowOf(launcher).nextStartedActivity)
        // The failed fetch leaves no core file behind.
        assertFalse(coreFile(SystemID.NES).exists())
    }
}
