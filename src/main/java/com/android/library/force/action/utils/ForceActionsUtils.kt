package com.android.library.force.action.utils

import android.content.Context
import com.android.library.force.action.ForceActions
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.put

/**
 * The open count is the number of checks that ended with nothing left to do (or with an opened
 * URI). An action applies once the count has reached its openCount.
 */
class ForceActionsUtils(val context: Context) {
    private val prefs by lazy {
        context.getSharedPreferences(ForceActions.KEY_SHARE_PREFERENCE, Context.MODE_PRIVATE)
    }

    private val openCount: Int
        get() = prefs.getInt(ForceActions.KEY_OPEN_COUNT, 0)

    fun getActions(actions: List<ForceActionModel>): List<ForceActionModel> {
        val count = openCount
        return actions.filter { count >= it.openCount }
    }

    fun increaseOpenCount() {
        prefs.put(ForceActions.KEY_OPEN_COUNT, openCount + 1)
    }
}
