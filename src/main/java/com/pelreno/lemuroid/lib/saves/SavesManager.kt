package com.pelreno.lemuroid.lib.saves

import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import io.reactivex.Completable
import io.reactivex.Maybe
import java.io.File

/** The battery save (SRAM) of each game, one file per ROM file name in the saves folder. */
class SavesManager(private val directoriesManager: DirectoriesManager) {

    fun getSaveRAM(game: Game): Maybe<ByteArray> = Maybe.fromCallable {
        getSaveFile(game).takeIf { it.exists() }?.readBytes()
    }

    fun setSaveRAM(game: Game, data: ByteArray): Completable = Completable.fromAction {
        getSaveFile(game).writeBytes(data)
    }

    private fun getSaveFile(game: Game) = File(directoriesManager.getSavesDirectory(), "${game.fileName}.srm")
}
