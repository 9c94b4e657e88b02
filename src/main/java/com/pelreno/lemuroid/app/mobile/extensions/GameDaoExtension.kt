/*
 * Looks a game up by file URI and inserts it only when absent, returning the stored row, with the
 * blocking DAO calls run on the io scheduler once subscribed.
 */
package com.pelreno.lemuroid.app.mobile.extensions

import com.pelreno.lemuroid.lib.library.db.dao.GameDao
import com.pelreno.lemuroid.lib.library.db.entity.Game
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

fun GameDao.insertIfNotExists(game: Game): Single<Game> {
    // if game doesn't exists, insert game to db
    return Single.fromCallable {
        selectByFileUri(game.fileUri).blockingGet()
                ?: selectById(insert(game).toInt()).blockingGet()
    }.subscribeOn(Schedulers.io())
}
