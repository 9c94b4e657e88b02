/*
 * Injects LemuroidLibrary, runs indexLibrary, and reports success when it completes or logs the
 * error and reports failure. Scheduling goes through enqueueUniqueWork under one name for the
 * whole app. The Module and Subcomponent give the worker its injector, keyed by its class.
 */
package com.pelreno.lemuroid.app.shared.library

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelreno.lemuroid.lib.injection.AndroidWorkerInjection
import com.pelreno.lemuroid.lib.injection.WorkerKey
import com.pelreno.lemuroid.lib.library.LemuroidLibrary
import dagger.Binds
import dagger.multibindings.IntoMap
import io.reactivex.Single
import javax.inject.Inject

/**
 * Indexes the whole library (every storage provider) in the background.
 */
class LibraryIndexWork(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {
    @Inject
    lateinit var lemuroidLibrary: LemuroidLibrary

    override fun createWork(): Single<ListenableWorker.Result> {
        // lemuroidLibrary is lateinit, so injection has to precede its read on the next line.
        AndroidWorkerInjection.inject(this)
        return lemuroidLibrary.indexLibrary()
            .toSingleDefault(ListenableWorker.Result.success())
            .doOnError { timber.log.Timber.e(it, "Library indexing failed") }
            .onErrorReturn { ListenableWorker.Result.failure() }
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @IntoMap
        @WorkerKey(LibraryIndexWork::class)
        abstract fun bindWorkerFactory(builder: Subcomponent.Builder): dagger.android.AndroidInjector.Factory<out ListenableWorker>
    }

    @dagger.Subcomponent
    interface Subcomponent : dagger.android.AndroidInjector<LibraryIndexWork> {
        @dagger.Subcomponent.Builder
        abstract class Builder : dagger.android.AndroidInjector.Builder<LibraryIndexWork>()
    }

    companion object {
        /**
         * The name is the same on every call, so every rescan shares one unique queue.
         */
        val UNIQUE_WORK_ID: String = LibraryIndexWork::class.java.simpleName

        fun enqueueUniqueWork(applicationContext: Context) {
            // APPEND_OR_REPLACE queues the new index after a pending one instead of dropping it,
            // so a rescan asked for mid-index still runs. If the earlier one failed or was
            // cancelled, the new one replaces it rather than failing along with it.
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork(
                    UNIQUE_WORK_ID,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequest.Builder(LibraryIndexWork::class.java).build()
                )
        }
    }
}
