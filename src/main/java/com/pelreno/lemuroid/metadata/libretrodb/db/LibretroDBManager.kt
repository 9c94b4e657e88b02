package com.pelreno.lemuroid.metadata.libretrodb.db

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService

/**
 * The metadata database shipped with the app (assets/libretrodb.json, a list of [LibretroGame]).
 * It is read once, on the executor, when [dbReady] is first subscribed.
 */
class LibretroDBManager(context: Context, executorService: ExecutorService) {

    val dbReady: Single<LibretroDatabase> =
        Single.fromCallable {
            context.assets.open(DB_ASSET).reader().use { reader ->
                LibretroDatabase(Gson().fromJson(reader, Array<LibretroGame>::class.java).toList())
            }
        }
            .subscribeOn(Schedulers.from(executorService))
            .cache()

    companion object {
        private const val DB_ASSET = "libretrodb.json"
    }
}
