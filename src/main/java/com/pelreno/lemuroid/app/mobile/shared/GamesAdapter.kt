package com.pelreno.lemuroid.app.mobile.shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.library.MetaSystemID
import com.pelreno.lemuroid.lib.library.db.entity.Game

/**
 * Rows of games in the given layout (with the ids text, subtext and image): a tap plays the game,
 * a long press adds it to the favourites or removes it.
 */
class GamesAdapter(
    @LayoutRes private val layoutRes: Int,
    private val gameInteractor: GameInteractor
) : PagedListAdapter<Game, GamesAdapter.GameViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder =
        GameViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(getItem(position), gameInteractor)
    }

    override fun onViewRecycled(holder: GameViewHolder) {
        holder.unbind()
    }

    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.text)
        private val subtitleView: TextView = itemView.findViewById(R.id.subtext)
        private val coverView: ImageView = itemView.findViewById(R.id.image)

        /** A null game is a row whose page is not loaded yet: it shows empty. */
        fun bind(game: Game?, gameInteractor: GameInteractor) {
            titleView.text = game?.title
            subtitleView.text = game?.let { systemTitle(itemView, it) }
            Glide.with(coverView)
                .load(game?.coverFrontUrl)
                .placeholder(R.drawable.ic_game_cover_placeholder)
                .into(coverView)

            itemView.setOnClickListener { game?.let { gameInteractor.onGamePlay(it) } }
            itemView.setOnLongClickListener {
                game?.let { gameInteractor.onFavoriteToggle(it, !it.isFavorite) }
                game != null
            }
        }

        fun unbind() {
            Glide.with(coverView).clear(coverView)
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Game>() {
            override fun areItemsTheSame(oldItem: Game, newItem: Game) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Game, newItem: Game) = oldItem == newItem
        }

        /** The name of the system a game runs on ("" for a system no entry lists). */
        fun systemTitle(view: View, game: Game): String =
            MetaSystemID.values()
                .firstOrNull { meta -> meta.systemIDs.any { it.dbname == game.systemId } }
                ?.let { view.context.getString(it.titleResId) } ?: ""
    }
}
