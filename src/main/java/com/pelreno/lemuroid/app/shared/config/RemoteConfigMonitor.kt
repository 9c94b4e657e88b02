package com.pelreno.lemuroid.app.shared.config

import android.content.Context
import androidx.lifecycle.E
import androidx.lifecycle.LiveData
import androidx.work.t
import androidx.work.u

class RemoteConfigMonitor(
    private val appContext: Context
) {
    val liveData: LiveData<Boolean?>
        get() = E.a(
            u.g(appContext).apply {
                k()
            }.i(RemoteConfigWork.UNIQUE_WORK_ID)
        ) { workInfos ->
            if (workInfos.isEmpty()) {
                // An empty list gives null rather than false, so "no work recorded under this id"
                // stays distinct from "work not yet succeeded".
                null
            } else {
                workInfos.map { it.a() }.all { it == t.a.SUCCEEDED }
            }
        }
}
