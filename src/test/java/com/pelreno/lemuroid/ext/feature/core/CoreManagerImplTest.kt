/*
 * Checks how CoreManagerImpl downloads a core from StubCores, served by StubServer through
 * Retrofit. A system's core is fetched under its file name from CORES, written into the cores
 * directory, and requested only once. A failing HTTP answer must surface as an error and leave the
 * cores directory empty.
 */
package com.pelreno.lemuroid.ext.feature.core

import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.lemuroid.stub.StubCores
import com.pelreno.lemuroid.stub.StubServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class CoreManagerImplTest : WorkManagerReset() {

    private val directoriesManager = DirectoriesManager(RuntimeEnvironment.getApplication())
    private val coreManager = CoreManagerImpl(directoriesManager, Retrofit.Builder().baseUrl(StubCores.BASE_URL).build())

    @Test
    fun aMissingCoreIsDownloadedOnceIntoTheCoresFolder() {
        val coreFileName = CoreManagerImpl.CORES.getValue(SystemID.SNES)
        // 200,000 bytes that cycle through the byte values, so a truncated or reordered copy fails
        // the array compare.
        val content = ByteArray(200_000) { it.toByte() }
        StubCores.put(coreFileName, content)

        val core = coreManager.downloadCore(SystemID.SNES).blockingGet()
        // The second call must find the file already there and not hit the server, as the request
        // count of 1 checks.
        coreManager.downloadCore(SystemID.SNES).blockingGet()

        assertEquals(directoriesManager.getCoresDirectory(), core.parentFile)
        assertArrayEquals(content, core.readBytes())
        assertEquals(1, StubServer.get().requests(StubCores.path(coreFileName)).size)
    }

    @Test
    fun aFailedDownloadLeavesNoCoreBehind() {
        // The stub server is obtained with nothing put for PSP, so the download gets HTTP 404.
        StubServer.get()
        val error = runCatching { coreManager.downloadCore(SystemID.PSP).blockingGet() }.exceptionOrNull()

        assertTrue(error.toString(), error?.message.orEmpty().contains("HTTP 404"))
        // An empty listing shows that no partial file was left in the cores directory.
        assertEquals(0, directoriesManager.getCoresDirectory().list()!!.size)
    }
}
