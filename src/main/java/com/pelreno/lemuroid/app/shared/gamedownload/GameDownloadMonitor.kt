package com.pelreno.lemuroid.app.shared.gamedownload

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.work.WorkInfo
import androidx.work.WorkManager

/**
 * The state of a game's download (its download and indexing works as one), or null while there
 * is none.
 */
object GameDownloadMonitor {
    fun getLiveData(context: Context, gameId: String): LiveData<WorkInfo.State> =
        Transformations.map(
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData(GameDownloadWork.getUniqueWorkId(gameId))
        ) { workInfos -> stateOf(workInfos.map { it.state }) }

    /**
     * Failed or cancelled as soon as one work is; succeeded once all are; running once one has
     * started; else enqueued.
     */
    private fun stateOf(states: List<WorkInfo.State>): WorkInfo.State? = when {
        states.isEmpty() -> null
        WorkInfo.State.FAILED in states -> WorkInfo.State.FAILED
        WorkInfo.State.CANCELLED in states -> WorkInfo.State.CANCELLED
        states.all { it == WorkInfo.State.SUCCEEDED } -> WorkInfo.State.SUCCEEDED
        states.any { it == WorkInfo.State.RUNNING || it == WorkInfo.State.SUCCEEDED } -> WorkInfo.State.RUNNING
        else -> WorkInfo.State.ENQUEUED
    }
}
