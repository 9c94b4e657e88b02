package com.pelreno.lemuroid.app.shared.gamedownload

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.work.WorkInfo
import androidx.work.WorkManager

/**
 * The state of a game's download work (the latest one), or null while there is none.
 */
object GameDownloadMonitor {
    fun getLiveData(context: Context, gameId: String): LiveData<WorkInfo.State> =
        Transformations.map(
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData(GameDownloadWork.getUniqueWorkId(gameId))
        ) { workInfos -> workInfos.lastOrNull()?.state }
}
