/*
 * Implements the open-URI request. doAction hands the model's uri to the browser, records it under
 * KEY_OPEN_URI and reports done, so check passes for that uri from then on. Each distinct uri is
 * tracked on its own in the stored set.
 */
package com.android.library.force.action.openuri

import android.content.Context
import com.android.library.force.action.BaseAction
import com.android.library.force.action.ForceActions
import com.android.library.force.action.R
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.openBrowser
import com.android.library.force.action.put

/**
 * Done once the model's uri is in KEY_OPEN_URI, which opening it records. ForceActions opens it
 * without a dialog.
 */
class OpenUriAction(context: Context, action: ForceActionModel) : BaseAction(context, action) {
    private val uri: String
        get() = action.uri ?: ""

    private val openedUris: Set<String>
        get() = prefs.getStringSet(ForceActions.KEY_OPEN_URI, null) ?: emptySet()

    /**
     * Only the stored record counts; nothing here tells whether the page was actually shown.
     */
    override fun check(): Boolean = openedUris.contains(uri)

    override fun save() {
        // Adds this uri to a copy of the stored set and writes the copy back; a uri already
        // present leaves the set as it was.
        prefs.put(ForceActions.KEY_OPEN_URI, openedUris + uri)
    }

    override fun doAction(done: () -> Unit) {
        // The uri is recorded as soon as the browser is asked to open it.
        context.openBrowser(uri)
        save()
        done()
    }

    override val title: String
        get() = action.title ?: context.getString(R.string.force_action_open_uri_title)
    /**
     * With no subtitle in the model, the raw uri is shown as the message.
     */
    override val subTitle: String
        get() = action.subTitle ?: uri
    override val buttonText: String
        get() = action.buttonText ?: context.getString(R.string.force_action_open_uri_button)
}
