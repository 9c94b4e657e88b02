package com.pelreno.lemuroid.metadata.libretrodb

import android.net.Uri
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.lib.storage.BaseStorageFile
import com.pelreno.lemuroid.lib.storage.GroupedStorageFiles
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LibretroDBMetadataProviderTest : WorkManagerReset() {

    private val provider = LibretroDBMetadataProvider(
        LibretroDBManager(RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor())
    )

    private fun identify(fileName: String, crc32: String) = provider.retrieveMetadata(
        GroupedStorageFiles(BaseStorageFile(fileName, 1, Uri.parse("file:///roms/$fileName"), null), emptyList()),
        crc32
    )

    @Test
    fun checksumBeatsFileNameWhichBeatsExtension() {
        // named as the NES entry, holding the GBA entry's content (checksum in upper case)
        assertEquals(GameMetadata("Test Pattern Advance", "gba"), identify("test-pattern.nes", "CDAE778F"))
        // unknown content: the name, in any case
        assertEquals(GameMetadata("Test Pattern NES", "nes"), identify("Test-Pattern.NES", "00000000"))
        // unknown content and name: named from the file, system from its extension in any case
        assertEquals(GameMetadata("My Hack (v2)", "snes"), identify("My Hack (v2).SFC", "00000000"))
    }

    @Test
    fun unknownFilesWithoutASystemExtensionAreNoGames() {
        assertNull(identify("unknown-set.zip", "00000000"))
        assertNull(identify("scph5501.bin", "00000000"))
        assertNull(identify("README", "00000000"))
    }
}
