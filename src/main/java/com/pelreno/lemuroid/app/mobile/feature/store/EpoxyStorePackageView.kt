/*
 * Shows one store card for a game package in an Epoxy list and opens that package's detail screen
 * when the card is tapped. Epoxy binds the card layout to the holder, which looks up the root,
 * title, price and cover views once. bind then fills those views from gamePackage, starts the
 * cover load and applies any margin. unbind cancels the cover load when the view leaves.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.squareup.picasso.Picasso
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import java.text.NumberFormat
import java.util.Locale

@EpoxyModelClass(layout = R.layout.store_card_item)
abstract class EpoxyStorePackageView : EpoxyModelWithHolder<EpoxyStorePackageView.EpoxyStorePackageViewHolder>() {

    @EpoxyAttribute var margin: Int = 0
    @EpoxyAttribute lateinit var gamePackage: UIConfigService.Config.GamePackage

    override fun bind(holder: EpoxyStorePackageViewHolder) {
        holder.titleView?.text = gamePackage.title
        // The price is always formatted as US currency, whatever the device locale, so 4.99
        // becomes "$4.99".
        holder.subtitleView?.text = NumberFormat.getCurrencyInstance(Locale.US).format(
            gamePackage.price
        )

        Picasso.get()
            .load(gamePackage.thumbnail)
            .placeholder(R.drawable.ic_image_paceholder)
            .into(holder.coverView)

        // The whole package goes along as the navigation argument, so the detail screen needs no
        // lookup of its own.
        holder.itemView?.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(
                    StoreFragmentDirections.actionNavigationStoreToBundleFragment(
                        gamePackage
                    )
                )
        }

        // Update Margin
        if (margin != 0) {
            holder.itemView?.let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                // margin is read as a dimension resource id, resolved to whole pixels and applied
                // equally on all four sides.
                val marginSize = holder.itemView!!.context.resources.getDimension(margin).toInt()
                layoutParams.setMargins(marginSize, marginSize, marginSize, marginSize)
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * Cancelling stops a slow cover load from landing on this view after it has been recycled for
     * another package.
     */
    override fun unbind(holder: EpoxyStorePackageViewHolder) {
        holder.coverView?.apply {
            Picasso.get().cancelRequest(this)
        }
    }

    class EpoxyStorePackageViewHolder : EpoxyHolder() {

        var itemView: View? = null
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var coverView: ImageView? = null

        override fun bindView(itemView: View) {
            this.itemView = itemView
            titleView = itemView.findViewById(R.id.text)
            subtitleView = itemView.findViewById(R.id.subtext)
            coverView = itemView.findViewById(btfa.gba.emulator.R.id.image)
        }
    }
}
