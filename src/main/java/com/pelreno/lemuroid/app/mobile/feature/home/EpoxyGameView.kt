package com.pelreno.lemuroid.app.mobile.feature.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.squareup.picasso.Picasso

/**
 * A game card of the library: title, system and cover; a tap plays the game.
 */
@EpoxyModelClass(layout = R.layout.item_game)
abstract class EpoxyGameView : EpoxyModelWithHolder<EpoxyGameView.Holder>() {

    @EpoxyAttribute
    lateinit var game: Game

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var gameInteractor: GameInteractor

    override fun bind(holder: Holder) {
        holder.titleView?.text = game.title
        holder.subtitleView?.text = game.systemId
        holder.coverView?.let { cover ->
            Picasso.get().load(game.coverFrontUrl?.takeIf { it.isNotEmpty() })
                .placeholder(R.drawable.ic_image_paceholder)
                .into(cover)
        }
        holder.itemView?.setOnClickListener { gameInteractor.onGamePlay(game) }
    }

    override fun unbind(holder: Holder) {
        holder.itemView?.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        var itemView: View? = null
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var coverView: ImageView? = null
        var actionView: TextView? = null

        override fun bindView(itemView: View) {
            this.itemView = itemView
            titleView = itemView.findViewById(R.id.text)
            subtitleView = itemView.findViewById(R.id.subtext)
            coverView = itemView.findViewById(R.id.image)
            actionView = itemView.findViewById(R.id.action)
        }
    }
}
