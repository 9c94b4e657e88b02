/*
 * Shows the favourite games from FavoritesViewModel in a vertical list through GamesAdapter, with
 * a "no favourites" text while that list is empty. Injection in onAttach sets the database and
 * interactor that onViewCreated then needs for the view model's factory and the adapter. Each list
 * update goes to the adapter and also decides whether the empty text shows.
 */
package com.pelreno.lemuroid.app.mobile.feature.favorites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.shared.GamesAdapter
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The favourite games, by title; a tap plays one, a long press takes it off the list.
 */
class FavoritesFragment : Fragment() {

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    @Inject
    lateinit var gameInteractor: GameInteractor

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the injected fields are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_games, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its favourites outlive a recreated
        // view; the factory hands it the database.
        val favoritesViewModel =
            ViewModelProviders.of(this, FavoritesViewModel.Factory(retrogradeDb)).get(FavoritesViewModel::class.java)

        val gamesAdapter = GamesAdapter(R.layout.layout_game_list, gameInteractor)
        view.findViewById<RecyclerView>(R.id.recycler_view_games).apply {
            adapter = gamesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        val emptyView = view.findViewById<TextView>(R.id.text_empty)
        emptyView.setText(R.string.text_no_favorites)

        // Bound to the view's lifecycle, so the observer stops when the view is destroyed and a
        // new view registers its own.
        favoritesViewModel.favorites.observe(viewLifecycleOwner, Observer { games ->
            gamesAdapter.submitList(games)
            emptyView.isVisible = games.isEmpty()
        })
    }
}
