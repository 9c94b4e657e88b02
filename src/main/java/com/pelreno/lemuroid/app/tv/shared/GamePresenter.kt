package com.pelreno.lemuroid.app.tv.shared

import android.content.Context
import android.view.ViewGroup
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.shared.GamesAdapter
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.library.db.entity.Game

/**
 * A game's card: its cover, title and system. A long press adds the game to the favourites or
 * removes it. A null game is a card whose page is not loaded yet: it shows empty.
 */
class GamePresenter(private val gameInteractor: GameInteractor) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(newCardView(parent.context))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val game = item as Game?
        val cardView = viewHolder.view as ImageCardView
        cardView.titleText = game?.title
        cardView.contentText = game?.let { GamesAdapter.systemTitle(cardView, it) }
        Glide.with(cardView)
            .load(game?.coverFrontUrl)
            .placeholder(R.drawable.tv_card_placeholder)
            .into(cardView.mainImageView)
        cardView.setOnLongClickListener {
            game?.let { gameInteractor.onFavoriteToggle(it, !it.isFavorite) }
            game != null
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        val cardView = viewHolder.view as ImageCardView
        Glide.with(cardView).clear(cardView.mainImageView)
        cardView.setOnLongClickListener(null)
    }

    companion object {
        /** A focusable card with room for an image, as the TV rows and grids show them. */
        fun newCardView(context: Context): ImageCardView = ImageCardView(context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            setMainImageDimensions(
                resources.getDimensionPixelSize(R.dimen.tv_card_width),
                resources.getDimensionPixelSize(R.dimen.tv_card_height)
            )
        }
    }
}
