package com.pelreno.lemuroid.lib.injection

import androidx.work.ListenableWorker

/**
 * Injects a worker's members through the application's worker injector. The application must
 * implement [HasWorkerInjector].
 */
object AndroidWorkerInjection {

    fun inject(worker: ListenableWorker) {
        val application = worker.applicationContext as HasWorkerInjector
        application.workerInjector().inject(worker)
    }
}
