package com.pelreno.lemuroid.app.mobile.feature.home

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pelreno.lemuroid.R

/**
 * A section header: its title.
 */
@EpoxyModelClass(layout = R.layout.layout_home_section)
abstract class EpoxyHomeSection : EpoxyModelWithHolder<EpoxyHomeSection.Holder>() {

    @EpoxyAttribute
    @StringRes
    var title: Int = 0

    override fun bind(holder: Holder) {
        holder.titleView?.setText(title)
    }

    class Holder : EpoxyHolder() {
        var titleView: TextView? = null

        override fun bindView(itemView: View) {
            titleView = itemView.findViewById(R.id.text_title)
        }
    }
}
