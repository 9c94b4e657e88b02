/*
 * Base for one force action: a check result of false tells ForceActions the action is still
 * pending. doAction runs the action and must call done when it finishes; title, subTitle and
 * buttonText supply its display text.
 */
package com.android.library.force.action

import android.content.Context
import android.content.SharedPreferences
import com.android.library.force.action.models.ForceActionModel

abstract class BaseAction(val context: Context, val action: ForceActionModel) {
    /**
     * Lazy, so the preferences file is opened on first use; every action shares the file named by
     * KEY_SHARE_PREFERENCE.
     */
    protected val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(ForceActions.KEY_SHARE_PREFERENCE, Context.MODE_PRIVATE)
    }

    abstract fun check(): Boolean
    abstract fun save()
    abstract fun doAction(done : () -> Unit)

    abstract val title: String
    abstract val subTitle: String
    abstract val buttonText: String

    open var isRecommend : Boolean = false
}
