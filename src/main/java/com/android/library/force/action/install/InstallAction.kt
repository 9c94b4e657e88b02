/*
 * Implements the install request on top of BaseAction. doAction opens the store page of the
 * model's package, records the package id under KEY_INSTALL_APPS and calls done. From then on
 * check passes from that record, or from the installed-app list if the package got there some
 * other way. RecommendInstall reuses all of this and changes only isRecommend.
 */
package com.android.library.force.action.install

import android.content.Context
import com.android.library.force.action.BaseAction
import com.android.library.force.action.ForceActions
import com.android.library.force.action.R
import com.android.library.force.action.getInstalledApps
import com.android.library.force.action.goStore
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.put

/**
 * Done when the model's package is installed, or is in KEY_INSTALL_APPS, which the store visit
 * records.
 */
open class InstallAction(context: Context, action: ForceActionModel) : BaseAction(context, action) {
    /**
     * A null package id becomes an empty string, so check and save still work on a plain string.
     */
    private val packageId: String
        get() = action.packageId ?: ""

    private val installApps: Set<String>
        get() = prefs.getStringSet(ForceActions.KEY_INSTALL_APPS, null) ?: emptySet()

    /**
     * The stored set is read first, so the installed-app list is queried only for packages that
     * were never recorded.
     */
    override fun check(): Boolean =
        installApps.contains(packageId) || context.getInstalledApps().contains(packageId)

    override fun save() {
        // Set plus returns a new set with the id added; an id already present leaves the contents
        // unchanged.
        prefs.put(ForceActions.KEY_INSTALL_APPS, installApps + packageId)
    }

    override fun doAction(done: () -> Unit) {
        // The package is recorded right after the store opens, before anything is known of an
        // install, so check passes from the next call on.
        context.goStore(packageId)
        save()
        done()
    }

    override val title: String
        get() = action.title ?: context.getString(R.string.force_action_install_title)
    override val subTitle: String
        get() = action.subTitle ?: context.getString(R.string.force_action_install_sub_title)
    override val buttonText: String
        get() = action.buttonText ?: context.getString(R.string.force_action_install_button)
}
