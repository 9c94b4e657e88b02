package com.pelreno.lemuroid.app.shared.config

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.f_2
import androidx.work.n_2
import androidx.work.u
import com.apps.library.superad.models.ConfigSuperAd
import com.pelreno.lemuroid.lib.injection.AndroidWorkerInjection
import com.pelreno.lemuroid.lib.injection.WorkerKey
import dagger.Binds
import dagger.multibindings.IntoMap
import h.a.y
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RemoteConfigWork(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {
    @Inject
    lateinit var configService: UIConfigService

    override fun createWork(): y<ListenableWorker.a> {
        // Must run before configService is read; the lateinit property throws if accessed
        // uninjected.
        AndroidWorkerInjection.inject(this)

        // The three results are discarded. Only completion of all three matters, and any single
        // failure sends the chain to the error path.
        return y.z<UIConfigService.Config, UIConfigService.Location, ConfigSuperAd, Boolean>(
            configService.fetchConfig("https://config.example/json/emulator.json"),
            configService.fetchLocation(),
            configService.fetchSuperAdConfig(applicationContext),
            { _, _, _ -> true }
        )
            .s { ListenableWorker.a.c() }
            .h {
                it.printStackTrace()
                n.a.a.d(it, "Get remote config failed with exception: $it")
            }
            .u {
                // Returns the same value as the success path, so a failed fetch ends this work
                // exactly as a successful one does. The error is only logged above.
                ListenableWorker.a.c()
            }
    }

    @dagger.Module
    abstract class Module {
        @Binds
        @IntoMap
        @WorkerKey(RemoteConfigWork::class)
        abstract fun bindMyWorkerFactory(builder: Subcomponent.Builder): dagger.android.b.b_2<out ListenableWorker>
    }

    @dagger.Subcomponent
    interface Subcomponent : dagger.android.b<RemoteConfigWork> {
        @dagger.Subcomponent.Builder
        abstract class Builder : dagger.android.b.a<RemoteConfigWork>()
    }

    companion object {
        /**
         * Tied to the class's simple name. RemoteConfigMonitor looks up work by this id, so
         * renaming the class changes what it observes.
         */
        val UNIQUE_WORK_ID: String = RemoteConfigWork::class.java.simpleName

        fun enqueueUniqueWork(applicationContext: Context) {
            u.g(applicationContext)
                .e(
                    UNIQUE_WORK_ID,
                    f_2.APPEND,
                    n_2.a(RemoteConfigWork::class.java)
                        .e(1, TimeUnit.SECONDS)
                        .b()
                )
        }
    }
}
