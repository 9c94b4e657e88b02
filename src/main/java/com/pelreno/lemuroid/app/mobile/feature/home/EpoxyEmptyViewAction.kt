/*
 * An Epoxy model for the empty-state row: bind fills the title and message from string resources,
 * shows and enables the action button from the attributes and shows the download button only for a
 * non-empty link. Unbind drops both click listeners, so a recycled view keeps neither of them.
 */
package com.pelreno.lemuroid.app.mobile.feature.home

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.extensions.openWebPage

/**
 * The empty state: a title, a message, an action button (shown when [actionVisible]; enabled
 * unless [actionEnabled] is false) and, when a [downloadLink] is given, a button that opens it.
 */
@EpoxyModelClass(layout = R.layout.layout_empty_action)
abstract class EpoxyEmptyViewAction : EpoxyModelWithHolder<EpoxyEmptyViewAction.Holder>() {

    @EpoxyAttribute
    var title: Int? = null

    @EpoxyAttribute
    var message: Int? = null

    @EpoxyAttribute
    var actionEnabled: Boolean? = null

    @EpoxyAttribute
    var actionVisible: Boolean = false

    @EpoxyAttribute
    var _isPro: Boolean = false

    @EpoxyAttribute
    var downloadLink: String? = null

    /**
     * Left out of the model's equality and hash, so a new lambda on each build does not count as a
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        // A null resource id clears the text instead of keeping an earlier one.
        holder.titleView?.text = title?.let { holder.titleView?.context?.getString(it) }
        holder.messageView?.text = message?.let { holder.messageView?.context?.getString(it) }

        holder.actionView?.isVisible = actionVisible
        // Null means enabled, so only an explicit false disables the button.
        holder.actionView?.isEnabled = actionEnabled ?: true
        holder.actionView?.setOnClickListener { onClick?.invoke() }

        // Read once, so the visibility check and the click use the same link.
        val link = downloadLink
        holder.downloadView?.isVisible = !link.isNullOrEmpty()
        holder.downloadView?.setOnClickListener { openWebPage(it.context, link ?: "") }
    }

    override fun unbind(holder: Holder) {
        holder.actionView?.setOnClickListener(null)
        holder.downloadView?.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        var titleView: TextView? = null
        var messageView: TextView? = null
        var actionView: View? = null
        var downloadView: View? = null

        /**
         * Views missing from the layout stay null, and bind and unbind skip them.
         */
        override fun bindView(itemView: View) {
            titleView = itemView.findViewById(R.id.text_empty_title)
            messageView = itemView.findViewById(R.id.text_empty_message)
            actionView = itemView.findViewById(R.id.button_empty_action)
            downloadView = itemView.findViewById(R.id.button_empty_download)
        }
    }
}
