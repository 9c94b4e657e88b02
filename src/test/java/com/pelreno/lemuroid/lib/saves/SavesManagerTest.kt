/*
 * Checks that battery saves and state slots are kept apart per game and, for states, also per
 * core. It writes through SavesManager and StatesManager, which share one DirectoriesManager, then
 * reads the data back. Each write is awaited before any read, so every assertion sees data that is
 * already stored.
 */
package com.pelreno.lemuroid.lib.saves

import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavesManagerTest : WorkManagerReset() {

    private val directoriesManager = DirectoriesManager(RuntimeEnvironment.getApplication())
    private val savesManager = SavesManager(directoriesManager)
    private val statesManager = StatesManager(directoriesManager)

    private val first = game("First.gba")
    private val second = game("Second.gba")

    @Test
    fun batterySavesRoundTripPerGame() {
        savesManager.setSaveRAM(first, byteArrayOf(1, 2, 3)).blockingAwait()
        // The second write replaces the first, so the read gives only the later two bytes, not the
        // two writes joined.
        savesManager.setSaveRAM(first, byteArrayOf(4, 5)).blockingAwait()

        assertArrayEquals(byteArrayOf(4, 5), savesManager.getSaveRAM(first).blockingGet())
        // A game with no save reads as null, not as an empty array.
        assertNull(savesManager.getSaveRAM(second).blockingGet())
    }

    @Test
    fun stateSlotsRoundTripPerGameAndCoreApartFromTheAutoSlot() {
        statesManager.setSlotSave(first, byteArrayOf(1), CORE, 1).blockingAwait()
        // The slots check expects four entries, so it takes MAX_STATES to be 4. Slots 1 and 3 are
        // set; slots 0 and 2 stay empty.
        statesManager.setSlotSave(first, byteArrayOf(3), CORE, StatesManager.MAX_STATES - 1).blockingAwait()
        // The auto save is kept apart from the numbered slots, so it leaves slot 0 false in the
        // slots info.
        statesManager.setAutoSave(first, CORE, byteArrayOf(9)).blockingAwait()

        assertArrayEquals(byteArrayOf(1), statesManager.getSlotSave(first, CORE, 1).blockingGet())
        assertArrayEquals(byteArrayOf(9), statesManager.getAutoSave(first, CORE).blockingGet())
        assertEquals(listOf(false, true, false, true), statesManager.getSavedSlotsInfo(first, CORE).blockingGet())

        // Neither another game nor another core sees them.
        assertNull(statesManager.getSlotSave(second, CORE, 1).blockingGet())
        assertNull(statesManager.getAutoSave(second, CORE).blockingGet())
        assertNull(statesManager.getSlotSave(first, OTHER_CORE, 1).blockingGet())
        // Another core gets one false per slot, not an empty list.
        assertEquals(List(StatesManager.MAX_STATES) { false }, statesManager.getSavedSlotsInfo(first, OTHER_CORE).blockingGet())
    }

    /**
     * Both games share a system and a folder and differ only in name and signature, so those are
     * what keep their saves apart.
     */
    private fun game(fileName: String) = Game(
        fileName = fileName,
        fileUri = "file:///roms/$fileName",
        title = fileName.substringBefore('.'),
        systemId = "gba",
        signature = fileName.substringBefore('.'),
        roomLibrary = "internal"
    )

    companion object {
        private const val CORE = "mgba_libretro_android.so"
        private const val OTHER_CORE = "vba_libretro_android.so"
    }
}
