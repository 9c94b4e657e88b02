/*
 * Implements the rate request for the host app itself. The package id comes from
 * ForceActions.getPackageId(), not from the model, so a single entry in KEY_RATE_APPS settles
 * every rate action at once. doAction opens the store, records the entry and reports done.
 * RecommendRate reuses this unchanged apart from isRecommend.
 */
package com.android.library.force.action.rate

import android.content.Context
import com.android.library.force.action.BaseAction
import com.android.library.force.action.ForceActions
import com.android.library.force.action.R
import com.android.library.force.action.goStore
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.put

/**
 * Done once this app's package id is in KEY_RATE_APPS, which the store visit records.
 */
open class RateAction(context: Context, action: ForceActionModel) : BaseAction(context, action) {
    private val ratedApps: Set<String>
        get() = prefs.getStringSet(ForceActions.KEY_RATE_APPS, null) ?: emptySet()

    /**
     * No rating is read back from the store; only the stored entry decides.
     */
    override fun check(): Boolean = ratedApps.contains(ForceActions.getPackageId())

    override fun save() {
        prefs.put(ForceActions.KEY_RATE_APPS, ratedApps + ForceActions.getPackageId())
    }

    override fun doAction(done: () -> Unit) {
        // The entry is saved right after the store page opens, whatever the user does there.
        context.goStore(ForceActions.getPackageId())
        save()
        done()
    }

    override val title: String
        get() = action.title ?: context.getString(R.string.force_action_rate_title)
    override val subTitle: String
        get() = action.subTitle ?: context.getString(R.string.force_action_rate_sub_title)
    override val buttonText: String
        get() = action.buttonText ?: context.getString(R.string.force_action_rate_button)
}
