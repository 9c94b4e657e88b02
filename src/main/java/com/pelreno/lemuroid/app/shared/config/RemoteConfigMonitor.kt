/*
 * Turns the state of the unique RemoteConfigWork chain into LiveData: null when no runs are
 * recorded, true when all have succeeded, otherwise false.
 */
package com.pelreno.lemuroid.app.shared.config

import android.content.Context
import androidx.lifecycle.Transformations
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager

class RemoteConfigMonitor(
    private val appContext: Context
) {
    /**
     * Each read prunes finished work and returns a fresh mapped LiveData.
     */
    val liveData: LiveData<Boolean?>
        get() = Transformations.map(
            WorkManager.getInstance(appContext).apply {
                pruneWork()
            }.getWorkInfosForUniqueWorkLiveData(RemoteConfigWork.UNIQUE_WORK_ID)
        ) { workInfos ->
            if (workInfos.isEmpty()) {
                null
            } else {
                workInfos.map { it.state }.all { it == WorkInfo.State.SUCCEEDED }
            }
        }
}
