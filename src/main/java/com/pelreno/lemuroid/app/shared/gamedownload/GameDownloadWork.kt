/*
 * enqueueUniqueWork packs the game's id, title and ROM URL into input data. WorkManager later
 * builds this worker, which injects its GameStoreManager, rebuilds the game data from those keys
 * and runs the download. The nested Module and Subcomponent register the worker's injector in a
 * map keyed by its class. A failed download ends this work as failed, so WorkManager does not run
 * the indexing work chained after it.
 */
package com.pelreno.lemuroid.app.shared.gamedownload

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.game.GameStoreManager
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.lib.injection.AndroidWorkerInjection
import com.pelreno.lemuroid.lib.injection.WorkerKey
import dagger.Binds
import dagger.multibindings.IntoMap
import io.reactivex.Single
import javax.inject.Inject

/**
 * Downloads one store game in the background; its unique work name comes from the game's id.
 */
class GameDownloadWork(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {
    @Inject
    lateinit var gameStoreManager: GameStoreManager

    override fun createWork(): Single<ListenableWorker.Result> {
        // gameStoreManager is lateinit, so this has to come before it is read below; reading it
        // first would throw.
        AndroidWorkerInjection.inject(this)

        // The download uses only id and rom. A key missing from the input becomes an empty string,
        // and fields the input never carries get empty or null values.
        val gameData = UIConfigService.Config.GameData(
            id = inputData.getString(KEY_ID) ?: "",
            title = inputData.getString(KEY_TITLE) ?: "",
            thumbnail = "",
            rom = inputData.getString(KEY_ROM) ?: "",
            price = null,
            rateUs = null
        )
        // Errors are logged and turned into a failure result, so the work ends as failed and is
        // not retried. The log keeps the cause, which the result does not carry.
        return gameStoreManager.downloadGame(gameData)
            .toSingleDefault(ListenableWorker.Result.success())
            .doOnError { timber.log.Timber.e(it, "Download of ${gameData.id} failed") }
            .onErrorReturn { ListenableWorker.Result.failure() }
    }

    @dagger.Module
    abstract class Module {
        /**
         * Binds the subcomponent's builder as this worker class's injector factory, under its
         * WorkerKey in the multibound map.
         */
        @Binds
        @IntoMap
        @WorkerKey(GameDownloadWork::class)
        abstract fun bindWorkerFactory(builder: Subcomponent.Builder): dagger.android.AndroidInjector.Factory<out ListenableWorker>
    }

    @dagger.Subcomponent
    interface Subcomponent : dagger.android.AndroidInjector<GameDownloadWork> {
        @dagger.Subcomponent.Builder
        abstract class Builder : dagger.android.AndroidInjector.Builder<GameDownloadWork>()
    }

    companion object {
        private const val KEY_ID = "ID"
        private const val KEY_TITLE = "TITLE"
        private const val KEY_ROM = "ROM"

        /**
         * For example, id 42 gives GameDownloadWork_42. GameDownloadMonitor observes this same
         * name, so both go through this function.
         */
        fun getUniqueWorkId(gameId: String) = "${GameDownloadWork::class.java.simpleName}_$gameId"

        /**
         * The download, then the library's indexing (the game gets its row), as one unique chain
         * per game: while one is pending, asking again does nothing; after it ended, it starts anew.
         */
        fun enqueueUniqueWork(applicationContext: Context, gameData: UIConfigService.Config.GameData) {
            // The indexing request is a plain one inside this chain, not under LibraryIndexWork's
            // unique name, and it runs only if the download work succeeded.
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    getUniqueWorkId(gameData.id),
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(GameDownloadWork::class.java)
                        .setInputData(
                            Data.Builder()
                                .putString(KEY_ID, gameData.id)
                                .putString(KEY_TITLE, gameData.title)
                                .putString(KEY_ROM, gameData.rom)
                                .build()
                        )
                        .build()
                )
                .then(OneTimeWorkRequest.Builder(LibraryIndexWork::class.java).build())
                .enqueue()
        }
    }
}
