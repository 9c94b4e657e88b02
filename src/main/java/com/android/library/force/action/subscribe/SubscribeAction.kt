/*
 * Implements the channel-subscribe request. doAction opens the model's channel, records the
 * channel id under KEY_SUBSCRIBED_CHANNELS and reports done. check then passes for that channel
 * from then on. Each channel id is tracked separately, so two actions with different channels both
 * need a visit.
 */
package com.android.library.force.action.subscribe

import android.content.Context
import com.android.library.force.action.BaseAction
import com.android.library.force.action.ForceActions
import com.android.library.force.action.R
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.openYoutubeChannel
import com.android.library.force.action.put

/**
 * Done once the model's channel is in KEY_SUBSCRIBED_CHANNELS, which the channel visit records.
 */
class SubscribeAction(context: Context, action: ForceActionModel) : BaseAction(context, action) {
    /**
     * A null channel id becomes an empty string, so the set operations still run.
     */
    private val channelId: String
        get() = action.channelId ?: ""

    private val subscribedChannels: Set<String>
        get() = prefs.getStringSet(ForceActions.KEY_SUBSCRIBED_CHANNELS, null) ?: emptySet()

    /**
     * Nothing confirms a real subscription; only the stored id counts.
     */
    override fun check(): Boolean = subscribedChannels.contains(channelId)

    override fun save() {
        prefs.put(ForceActions.KEY_SUBSCRIBED_CHANNELS, subscribedChannels + channelId)
    }

    override fun doAction(done: () -> Unit) {
        // The channel is recorded right after it opens, before anything is known of a
        // subscription.
        context.openYoutubeChannel(channelId)
        save()
        done()
    }

    override val title: String
        get() = action.title ?: context.getString(R.string.force_action_subscribe_title)
    override val subTitle: String
        get() = action.subTitle ?: context.getString(R.string.force_action_subscribe_sub_title)
    override val buttonText: String
        get() = action.buttonText ?: context.getString(R.string.force_action_subscribe_button)
}
