/*
 * Feeds the store UI by mapping the shared config LiveData into a free-games list and a
 * game-package list. Each list is null while the config value is null. It also exposes the remote
 * config fetch-in-progress flag. Factory lets ViewModelProvider build it with a context and config
 * service.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelreno.lemuroid.app.shared.config.RemoteConfigMonitor
import com.pelreno.lemuroid.app.shared.config.UIConfigService

class StoreViewModel(
    appContext: Context,
    configService: UIConfigService
): ViewModel() {

    val freeGames: LiveData<List<UIConfigService.Config.GameData>> =
        Transformations.map(configService.liveData) { it?.freeGames }
    val packageGames: LiveData<List<UIConfigService.Config.GamePackage>> =
        Transformations.map(configService.liveData) { it?.gamePackage }

    val fetchRemoteInProgress: LiveData<Boolean?> = RemoteConfigMonitor(appContext).liveData
    class Factory(
        private val appContext: Context,
        private val configService: UIConfigService
    ): ViewModelProvider.Factory{
        /**
         * The cast is unchecked: the factory returns a StoreViewModel whatever modelClass is
         * requested.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return StoreViewModel(
                appContext,
                configService
            ) as T
        }

    }

}
