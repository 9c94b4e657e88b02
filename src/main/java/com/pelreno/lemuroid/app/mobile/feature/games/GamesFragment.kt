/*
 * Lists the games of the systems given in the navigation arguments as a paged, vertical list
 * through GamesAdapter, with the empty text shown while the query returns no game. getInstance
 * packs the system ids into those arguments; onViewCreated reads them back, builds a paged query
 * on the game table for them and hands each page list to the adapter.
 */
package com.pelreno.lemuroid.app.mobile.feature.games

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.shared.GamesAdapter
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The games of the systems given in its arguments ("system_ids"), by title; a tap plays one.
 */
class GamesFragment : Fragment() {

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    @Inject
    lateinit var gameInteractor: GameInteractor

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_games, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so callers go through
        // getInstance or navigation.
        val systemIds = GamesFragmentArgs.fromBundle(requireArguments()).systemIds

        val gamesAdapter = GamesAdapter(R.layout.layout_game_list, gameInteractor)
        view.findViewById<RecyclerView>(R.id.recycler_view_games).apply {
            adapter = gamesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // A new paged list is built for each created view, so a recreated view runs the query
        // again; rows are read in pages of PAGE_SIZE as the list scrolls.
        LivePagedListBuilder(retrogradeDb.gameDao().selectBySystems(systemIds.toList()), PAGE_SIZE).build()
            .observe(viewLifecycleOwner, Observer { games ->
                gamesAdapter.submitList(games)
                view.findViewById<View>(R.id.text_empty).isVisible = games.isEmpty()
            })
    }

    companion object {
        private const val PAGE_SIZE = 20

        fun getInstance(systemIds: Array<String>): Fragment = GamesFragment().apply {
            arguments = GamesFragmentArgs(systemIds).toBundle()
        }
    }
}
