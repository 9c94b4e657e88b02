/*
 * Displays a section header whose text comes either from a string resource id or from a plain
 * title string. The resource id takes precedence whenever it has been set.
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import android.view.View
import android.widget.TextView

import btfa.gba.emulator.R

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.view_text_lez)
abstract class EpoxyCategorySection : EpoxyModelWithHolder<EpoxyCategorySection.Holder>() {
    @EpoxyAttribute
    var titleId: Int = -1

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var onActionMore: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A value of -1 means no resource id is set, so the plain title string is used.
        if (titleId == -1) {
            holder.titleView.text = title
        } else {
            holder.titleView.setText(titleId)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var titleView: TextView

        override fun bindView(itemView: View) {
            titleView = itemView.findViewById(R.id.text_title)
        }
    }
}
