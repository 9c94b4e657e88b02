package com.pelreno.lemuroid.app.mobile.feature.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.shared.GamesAdapter
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.library.db.entity.Game

/**
 * A game card: a tap plays the game, a long press adds it to the favourites or removes it.
 */
@EpoxyModelClass(layout = R.layout.layout_game_card)
abstract class EpoxyGameView : EpoxyModelWithHolder<EpoxyGameView.Holder>() {

    @EpoxyAttribute
    lateinit var game: Game

    @EpoxyAttribute
    lateinit var gameInteractor: GameInteractor

    override fun bind(holder: Holder) {
        holder.titleView?.text = game.title
        holder.subtitleView?.text = holder.itemView?.let { GamesAdapter.systemTitle(it, game) }
        holder.coverView?.let {
            Glide.with(it)
                .load(game.coverFrontUrl)
                .placeholder(R.drawable.ic_game_cover_placeholder)
                .into(it)
        }
        holder.itemView?.setOnClickListener { gameInteractor.onGamePlay(game) }
        holder.itemView?.setOnLongClickListener {
            gameInteractor.onFavoriteToggle(game, !game.isFavorite)
            true
        }
    }

    override fun unbind(holder: Holder) {
        holder.coverView?.let { Glide.with(it).clear(it) }
        holder.itemView?.setOnClickListener(null)
        holder.itemView?.setOnLongClickListener(null)
    }

    /**
     * The views of a game card, found by the ids text, subtext, image and action; a layout without
     * one of them leaves it null. The store's cards use it too.
     */
    class Holder : EpoxyHolder() {
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var actionView: TextView? = null
        var coverView: ImageView? = null
        var itemView: View? = null

        override fun bindView(itemView: View) {
            this.itemView = itemView
            titleView = itemView.findViewById(R.id.text)
            subtitleView = itemView.findViewById(R.id.subtext)
            actionView = itemView.findViewById(R.id.action)
            coverView = itemView.findViewById(R.id.image)
        }
    }
}
