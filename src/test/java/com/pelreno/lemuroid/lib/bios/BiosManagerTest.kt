/*
 * Covers BiosManager in two ways. Indexing the internal ROMs folder through LemuroidLibrary copies
 * a known BIOS into the system directory and reports it as detected. tryAddBios recognises a BIOS
 * by CRC whatever its file name. The library is built from a Room database, the libretro metadata
 * provider and a registry holding only the internal ROMs provider. getBiosInfo splits
 * SUPPORTED_BIOS into detected and not detected entries.
 */
package com.pelreno.lemuroid.lib.bios

import androidx.room.Room
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.lib.library.LemuroidLibrary
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.lemuroid.lib.storage.InternalRomsStorageProvider
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class BiosManagerTest : WorkManagerReset() {

    private val context = RuntimeEnvironment.getApplication()
    private val directoriesManager = DirectoriesManager(context)
    private val biosManager = BiosManager(directoriesManager)

    @Test
    fun indexingFindsABiosFileAndTheOthersStayMissing() {
        // Here the BIOS is known by its file name, and its two bytes are what must come out in the
        // system directory.
        File(directoriesManager.getInternalRomsDirectory(), "scph5501.bin").writeBytes(byteArrayOf(7, 7))
        val db = Room.databaseBuilder(context, RetrogradeDatabase::class.java, RetrogradeDatabase.DB_NAME).build()
        val metadataProvider = LibretroDBMetadataProvider(LibretroDBManager(context, Executors.newSingleThreadExecutor()))
        val registry = StorageProviderRegistry(
            context,
            setOf(InternalRomsStorageProvider(context, directoriesManager, metadataProvider))
        )

        LemuroidLibrary(db, registry, biosManager).indexLibrary().blockingAwait()

        val info = biosManager.getBiosInfo()
        assertEquals(listOf("scph5501.bin"), info.detected.map { it.fileName })
        // Only one entry is detected, so every other supported BIOS is listed as not detected:
        // SUPPORTED_BIOS.size - 1 of them.
        assertEquals(BiosManager.SUPPORTED_BIOS.size - 1, info.notDetected.size)
        assertArrayEquals(byteArrayOf(7, 7), File(directoriesManager.getSystemDirectory(), "scph5501.bin").readBytes())
        db.close()
    }

    @Test
    fun aBiosIsKnownByItsCrcUnderAnyNameAndOtherFilesAreLeftAlone() {
        // The CRC identifies the BIOS, so it is stored under the known name scph5502.bin, not
        // psx-europe.bin. The lambda supplies the bytes to write.
        assertTrue(biosManager.tryAddBios("psx-europe.bin", "D786F0B9") { ByteArrayInputStream(byteArrayOf(1)) })
        // For a CRC outside the list the stream supplier must never be called: this one throws, so
        // reading it would fail the test.
        assertFalse(biosManager.tryAddBios("notes.txt", "0badc0de") { throw AssertionError("not a BIOS: not read") })

        assertEquals(listOf("scph5502.bin"), biosManager.getBiosInfo().detected.map { it.fileName })
        // Nothing but the renamed BIOS is written to the system directory.
        assertEquals(listOf("scph5502.bin"), directoriesManager.getSystemDirectory().list()!!.toList())
    }
}
