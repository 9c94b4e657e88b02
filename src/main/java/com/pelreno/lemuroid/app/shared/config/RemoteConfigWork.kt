/*
 * Fetches the remote UI config, location and SuperAd config together in a WorkManager job whose
 * fields Dagger injects through a subcomponent keyed by worker class. enqueueUniqueWork appends a
 * run delayed by one second to a uniquely named chain, which RemoteConfigMonitor watches. The
 * worker reports success whether or not the fetches succeed.
 */
package com.pelreno.lemuroid.app.shared.config

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apps.library.superad.models.ConfigSuperAd
import com.pelreno.lemuroid.lib.injection.AndroidWorkerInjection
import com.pelreno.lemuroid.lib.injection.WorkerKey
import dagger.Binds
import dagger.multibindings.IntoMap
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RemoteConfigWork(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {
    @Inject
    lateinit var configService: UIConfigService

    override fun createWork(): Single<ListenableWorker.Result> {
        // WorkManager constructs the worker itself, so injection must happen here before
        // configService is read below.
        AndroidWorkerInjection.inject(this)

        // zip waits for all three fetches and emits once each has a value; the values are
        // discarded, and one error fails the whole Single.
        return Single.zip<UIConfigService.Config, UIConfigService.Location, ConfigSuperAd, Boolean>(
            configService.fetchConfig("https://config.example/json/emulator.json"),
            configService.fetchLocation(),
            configService.fetchSuperAdConfig(applicationContext),
            { _, _, _ -> true }
        )
            .map { ListenableWorker.Result.success() }
            .doOnError {
                it.printStackTrace()
                timber.log.Timber.e(it, "Get remote config failed with exception: $it")
            }
            .onErrorReturn {
                // Mapping errors to success means a failed fetch is not retried, and the monitor
                // still reads true.
                ListenableWorker.Result.success()
            }
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @IntoMap
        @WorkerKey(RemoteConfigWork::class)
        abstract fun bindWorkerFactory(builder: Subcomponent.Builder): dagger.android.AndroidInjector.Factory<out ListenableWorker>
    }

    @dagger.Subcomponent
    interface Subcomponent : dagger.android.AndroidInjector<RemoteConfigWork> {
        @dagger.Subcomponent.Builder
        abstract class Builder : dagger.android.AndroidInjector.Builder<RemoteConfigWork>()
    }

    companion object {
        val UNIQUE_WORK_ID: String = RemoteConfigWork::class.java.simpleName

        fun enqueueUniqueWork(applicationContext: Context) {
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork(
                    UNIQUE_WORK_ID,
                    ExistingWorkPolicy.APPEND,
                    OneTimeWorkRequest.Builder(RemoteConfigWork::class.java)
                        .setInitialDelay(1, TimeUnit.SECONDS)
                        .build()
                )
        }
    }
}
