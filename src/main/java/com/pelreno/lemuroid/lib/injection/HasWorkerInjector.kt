package com.pelreno.lemuroid.lib.injection

import androidx.work.ListenableWorker
import dagger.android.AndroidInjector

/**
 * Implemented by the application: hands out the injector of the WorkManager workers.
 */
interface HasWorkerInjector {
    fun workerInjector(): AndroidInjector<ListenableWorker>
}
