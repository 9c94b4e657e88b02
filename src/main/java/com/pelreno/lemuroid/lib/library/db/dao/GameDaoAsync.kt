package com.pelreno.lemuroid.lib.library.db.dao

import com.pelreno.lemuroid.lib.library.db.entity.Game
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Updates the game's row on the io scheduler when subscribed.
 */
fun GameDao.updateAsync(game: Game): Completable =
    Completable.fromAction { update(game) }.subscribeOn(Schedulers.io())
