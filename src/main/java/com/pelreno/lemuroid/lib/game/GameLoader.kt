package com.pelreno.lemuroid.lib.game

import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl
import com.pelreno.lemuroid.lib.core.CoreVariable
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.library.LemuroidLibrary
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

/**
 * Gathers what a game needs to start: its system's core, its ROM file, its battery save, the auto
 * save state when [load] is asked for it, and the core options set for its system. A failure is a
 * [GameLoaderException] naming the step that failed.
 */
class GameLoader(
    private val coreManager: CoreManagerImpl,
    private val lemuroidLibrary: LemuroidLibrary,
    private val statesManager: StatesManager,
    private val savesManager: SavesManager,
    private val coreVariablesManager: CoreVariablesManager,
    private val retrogradeDatabase: RetrogradeDatabase
) {

    fun load(game: Game, loadSave: Boolean): Single<GameData> = Single.fromCallable {
        val coreFile = step(GameLoaderError.LOAD_CORE) {
            val systemID = SystemID.values().first { it.dbname == game.systemId }
            coreManager.downloadCore(systemID).blockingGet()
        }

        val gameFile = step(GameLoaderError.LOAD_GAME) {
            lemuroidLibrary.getGameRom(game).also {
                if (!it.isFile) throw IOException("ROM ${it.path} not found")
            }
        }

        val coreLibrary = coreFile.name
        val saveRAMData = step(GameLoaderError.SAVES) { savesManager.getSaveRAM(game).blockingGet() }
        val quickSaveData = if (loadSave) {
            step(GameLoaderError.SAVES) { statesManager.getAutoSave(game, coreLibrary).blockingGet() }
        } else {
            null
        }

        val coreVariables = coreVariablesManager.getCoreOptionsForSystem(game.systemId)

        GameData(game, coreLibrary, coreFile, gameFile, saveRAMData, quickSaveData, coreVariables)
    }.subscribeOn(Schedulers.io())

    private fun <T> step(error: GameLoaderError, block: () -> T): T =
        try {
            block()
        } catch (e: Exception) {
            throw GameLoaderException(error, e)
        }

    /** [coreLibrary] is the core's file name; the save states of the game are kept under it. */
    data class GameData(
        val game: Game,
        val coreLibrary: String,
        val coreFile: File,
        val gameFile: File,
        val saveRAMData: ByteArray?,
        val quickSaveData: ByteArray?,
        val coreVariables: List<CoreVariable>
    )
}
