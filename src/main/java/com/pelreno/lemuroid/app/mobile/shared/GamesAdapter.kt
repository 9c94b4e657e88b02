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
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.squareup.picasso.Picasso

/**
 * The rows of a list of games (title, system, cover); a tap plays the game.
 */
class GamesAdapter(
    @LayoutRes private val layoutRes: Int,
    private val gameInteractor: GameInteractor
) : PagedListAdapter<Game, GamesAdapter.GameViewHolder>(DIFF_CALLBACK) {

    class GameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView? = view.findViewById(R.id.text)
        private val subtitleView: TextView? = view.findViewById(R.id.subtext)
        private val coverView: ImageView? = view.findViewById(R.id.image)

        fun bind(game: Game?, gameInteractor: GameInteractor) {
            titleView?.text = game?.title ?: ""
            subtitleView?.text = game?.systemId ?: ""
            coverView?.let { cover ->
                Picasso.get().load(game?.coverFrontUrl?.takeIf { it.isNotEmpty() })
                    .placeholder(R.drawable.ic_image_paceholder)
                    .into(cover)
            }
            itemView.setOnClickListener { game?.let { gameInteractor.onGamePlay(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GameViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(getItem(position), gameInteractor)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Game>() {
            override fun areItemsTheSame(oldItem: Game, newItem: Game) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Game, newItem: Game) = oldItem == newItem
        }
    }
}
