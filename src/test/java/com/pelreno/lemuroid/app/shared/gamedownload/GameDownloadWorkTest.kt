/*
 * Runs the ROM download worker twice for the same game id against the stub ROM server. The first
 * run uses a URL the server does not serve; it must end FAILED and leave the internal ROMs folder
 * empty. The second run uses a served plain file; it must end SUCCEEDED and store the bytes
 * unchanged under the game's id. The monitor's live data, recorded from the start, shows each
 * run's end state.
 */
package com.pelreno.lemuroid.app.shared.gamedownload

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.ROM
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.record
import com.pelreno.lemuroid.app.mobile.feature.store.StoreTestSupport.waitFor
import com.pelreno.lemuroid.app.shared.config.UIConfigService.Config.GameData
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.lemuroid.stub.StubRoms
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameDownloadWorkTest : WorkManagerReset() {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aFailedDownloadLeavesNothingAndCanBeTriedAgainAndAPlainFileIsKeptAsServed() {
        val roms = DirectoriesManager(context).getInternalRomsDirectory()
        // The id "plain" names both the unique work and the stored file.
        val game = GameData("plain", "Plain", "https://files.example/covers/plain.png",
            StubRoms.BASE_URL + "plain-missing.gba", null, null)
        // Records every state the monitor emits, so the waits below can watch for the end state.
        val states = record(GameDownloadMonitor.getLiveData(context, "plain"))

        GameDownloadWork.enqueueUniqueWork(context, game)
        waitFor { states.lastOrNull() == WorkInfo.State.FAILED }
        // The failed run leaves the folder empty.
        assertEquals(emptyList<String>(), roms.list()!!.toList())

        // Once ended, the same game's download starts anew; a file that is not a zip is kept whole.
        GameDownloadWork.enqueueUniqueWork(context, game.copy(rom = StubRoms.put("plain-served.gba", ROM)))
        waitFor { states.lastOrNull() == WorkInfo.State.SUCCEEDED }
        assertEquals(listOf("plain"), roms.list()!!.toList())
        // The stored file equals the served bytes; the file is not unpacked.
        assertArrayEquals(ROM, roms.resolve("plain").readBytes())
    }
}
