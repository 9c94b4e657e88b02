package com.pelreno.lemuroid.app.mobile.feature.home

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pelreno.lemuroid.R

/**
 * An empty state: title, message and, when visible, an action button.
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

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        title?.let { holder.titleView?.setText(it) }
        message?.let { holder.messageView?.setText(it) }
        holder.actionView?.visibility = if (actionVisible) View.VISIBLE else View.GONE
        holder.actionView?.isEnabled = actionEnabled ?: true
        holder.actionView?.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(holder: Holder) {
        holder.actionView?.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        var titleView: TextView? = null
        var messageView: TextView? = null
        var actionView: Button? = null

        override fun bindView(itemView: View) {
            titleView = itemView.findViewById(R.id.text_title)
            messageView = itemView.findViewById(R.id.text_message)
            actionView = itemView.findViewById(R.id.button_action)
        }
    }
}
