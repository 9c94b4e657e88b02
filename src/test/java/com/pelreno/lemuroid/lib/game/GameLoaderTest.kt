/*
 * Runs GameLoader against real collaborators. LemuroidLibrary indexes the internal ROMs folder
 * into a Room database, CoreManagerImpl points at StubCores, and saves, states and core options
 * are file-backed. `indexRom` writes a ROM, reindexes and fetches the game's row, so each test
 * starts from an indexed game. One test checks that a load gathers the core file, ROM bytes, save
 * RAM, auto-save state and core options. The other checks that each failing step surfaces as a
 * GameLoaderException carrying its GameLoaderError.
 */
package com.pelreno.lemuroid.lib.game

import androidx.room.Room
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl
import com.pelreno.lemuroid.lib.bios.BiosManager
import com.pelreno.lemuroid.lib.core.CoreVariable
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.library.LemuroidLibrary
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.lemuroid.lib.storage.InternalRomsStorageProvider
import com.pelreno.lemuroid.lib.storage.StorageProviderRegistry
import com.pelreno.lemuroid.metadata.libretrodb.LibretroDBMetadataProvider
import com.pelreno.lemuroid.metadata.libretrodb.db.LibretroDBManager
import com.pelreno.lemuroid.stub.StubCores
import com.pelreno.lemuroid.stub.StubServer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.Executors

/** The loader and what it rests on, built as the app's Dagger module builds them. */
@RunWith(RobolectricTestRunner::class)
class GameLoaderTest : WorkManagerReset() {

    private val context = RuntimeEnvironment.getApplication()
    private val directoriesManager = DirectoriesManager(context)
    private val db = Room.databaseBuilder(context, RetrogradeDatabase::class.java, RetrogradeDatabase.DB_NAME).build()
    private val metadataProvider = LibretroDBMetadataProvider(LibretroDBManager(context, Executors.newSingleThreadExecutor()))
    private val library = LemuroidLibrary(
        db,
        StorageProviderRegistry(context, setOf(InternalRomsStorageProvider(context, directoriesManager, metadataProvider))),
        BiosManager(directoriesManager)
    )
    private val coreManager = CoreManagerImpl(directoriesManager, Retrofit.Builder().baseUrl(StubCores.BASE_URL).build())
    private val statesManager = StatesManager(directoriesManager)
    private val savesManager = SavesManager(directoriesManager)
    private val coreVariablesManager = CoreVariablesManager(context)
    /**
     * The loader gets the same instances the other fields hold, so what the test writes through
     * them is what the loader reads.
     */
    private val loader = GameLoader(coreManager, library, statesManager, savesManager, coreVariablesManager, db)

    @After
    fun closeDatabase() = db.close()

    @Test
    fun loadsAnIndexedGameWithItsCoreSavesStateAndOptions() {
        // The core is placed under its CORES name in the cores directory, so no download is
        // needed, as the zero request count at the end checks.
        val core = File(directoriesManager.getCoresDirectory(), CoreManagerImpl.CORES.getValue(SystemID.GBA))
        core.writeBytes(byteArrayOf(42))
        val game = indexRom("Puzzle Quest.gba", byteArrayOf(1, 2, 3))
        savesManager.setSaveRAM(game, byteArrayOf(5)).blockingAwait()
        // The auto-save is keyed by the game and the core file name, the same name the loader
        // reports as coreLibrary.
        statesManager.setAutoSave(game, core.name, byteArrayOf(6)).blockingAwait()
        // The option is set under "gba", the system id of the .gba game, so it shows up among the
        // loaded core variables.
        coreVariablesManager.setCoreOption("gba", CoreVariable("mgba_frameskip", "2"))

        val data = loader.load(game, loadSave = true).blockingGet()

        assertEquals(core, data.coreFile)
        assertEquals(core.name, data.coreLibrary)
        assertArrayEquals(byteArrayOf(1, 2, 3), data.gameFile.readBytes())
        assertArrayEquals(byteArrayOf(5), data.saveRAMData)
        assertArrayEquals(byteArrayOf(6), data.quickSaveData)
        assertEquals(listOf(CoreVariable("mgba_frameskip", "2")), data.coreVariables)
        // With loadSave false the state is not read: quickSaveData is null even though an
        // auto-save exists.
        assertNull(loader.load(game, loadSave = false).blockingGet().quickSaveData)
        assertEquals(0, StubServer.get().requests(StubCores.path(core.name)).size)
    }

    @Test
    fun namesTheStepThatFailed() {
        val nesGame = indexRom("Racer.nes", byteArrayOf(1))
        // No NES core exists locally or on the stub server, so the core step fails and is reported
        // as LOAD_CORE.
        StubServer.get()
        assertEquals(GameLoaderError.LOAD_CORE, loadError(nesGame))

        File(directoriesManager.getCoresDirectory(), CoreManagerImpl.CORES.getValue(SystemID.GBA)).writeBytes(byteArrayOf(42))
        val gbaGame = indexRom("Gone.gba", byteArrayOf(2))
        // The ROM is deleted after indexing. The core is present but the game file is not, so the
        // failure is LOAD_GAME.
        File(directoriesManager.getInternalRomsDirectory(), "Gone.gba").delete()
        assertEquals(GameLoaderError.LOAD_GAME, loadError(gbaGame))
    }

    private fun indexRom(fileName: String, content: ByteArray): Game {
        File(directoriesManager.getInternalRomsDirectory(), fileName).writeBytes(content)
        library.indexLibrary().blockingAwait()
        // The DAO read is subscribed on the io scheduler, because Room refuses queries on the main
        // thread the test runs on. single() expects exactly one row for the file name.
        return db.gameDao().selectByFileName(fileName).subscribeOn(Schedulers.io()).blockingGet().single()
    }

    private fun loadError(game: Game): GameLoaderError? =
        (runCatching { loader.load(game, loadSave = false).blockingGet() }.exceptionOrNull() as? GameLoaderException)?.error
}
