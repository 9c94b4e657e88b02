package com.pelreno.lemuroid.lib.saves

import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File

/**
 * Save states of each game, kept apart per core (a state only loads in the core that wrote it):
 * [MAX_STATES] numbered slots, and the auto slot written on exit and loaded on the next start.
 */
class StatesManager(private val directoriesManager: DirectoriesManager) {

    fun getSlotSave(game: Game, coreID: String, index: Int): Maybe<ByteArray> =
        read(getSlotFile(game, coreID, index))

    fun setSlotSave(game: Game, data: ByteArray, coreID: String, index: Int): Completable =
        write(getSlotFile(game, coreID, index), data)

    fun getAutoSave(game: Game, coreID: String): Maybe<ByteArray> = read(getAutoFile(game, coreID))

    fun setAutoSave(game: Game, coreID: String, data: ByteArray): Completable =
        write(getAutoFile(game, coreID), data)

    /** For each numbered slot, whether it holds a state. */
    fun getSavedSlotsInfo(game: Game, coreID: String): Single<List<Boolean>> = Single.fromCallable {
        (0 until MAX_STATES).map { getSlotFile(game, coreID, it).exists() }
    }

    private fun read(file: File): Maybe<ByteArray> = Maybe.fromCallable {
        file.takeIf { it.exists() }?.readBytes()
    }

    private fun write(file: File, data: ByteArray): Completable = Completable.fromAction {
        file.parentFile!!.mkdirs()
        file.writeBytes(data)
    }

    private fun getSlotFile(game: Game, coreID: String, index: Int) =
        File(getCoreStatesDirectory(coreID), "${game.fileName}.slot${index + 1}")

    private fun getAutoFile(game: Game, coreID: String) = File(getCoreStatesDirectory(coreID), "${game.fileName}.state")

    private fun getCoreStatesDirectory(coreID: String) = File(directoriesManager.getStatesDirectory(), coreID)

    companion object {
        const val MAX_STATES = 4
    }
}
