/*
 * Injection happens in onAttach before anything reads the fields; onCreate then sets a five-column
 * grid, a paged adapter and the click handler, and onViewCreated reads the system ids argument and
 * observes a paged Room query by those systems. Each new paged list from the query is submitted to
 * the same adapter, so the grid follows changes to the games table.
 */
package com.pelreno.lemuroid.app.tv.games

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridPresenter
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.tv.shared.GamePresenter
import com.pelreno.lemuroid.app.tv.shared.PagedListObjectAdapter
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The TV grid of the games of the systems given in its arguments ("system_ids"), by title; a game
 * plays when clicked.
 */
class TVGamesFragment : VerticalGridSupportFragment() {

    @Inject
    lateinit var gameInteractor: GameInteractor

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    private lateinit var gamesAdapter: PagedListObjectAdapter

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the fields are set before onCreate uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_games)
        gridPresenter = VerticalGridPresenter().apply { numberOfColumns = COLUMNS }
        gamesAdapter = PagedListObjectAdapter(GamePresenter(gameInteractor))
        adapter = gamesAdapter
        // An item can be null while its page is not loaded, so the nullable cast lets such a click
        // do nothing.
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            (item as Game?)?.let { gameInteractor.onGamePlay(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was opened without the system ids argument.
        val systemIds = requireArguments().getStringArray(ARG_SYSTEM_IDS)!!
        // Observed with the view's lifecycle, so the observer goes with the view and a new one is
        // added when the view is made again; pages of 20 games load as the grid scrolls.
        LivePagedListBuilder(retrogradeDb.gameDao().selectBySystems(systemIds.toList()), PAGE_SIZE).build()
            .observe(viewLifecycleOwner, Observer { gamesAdapter.submitList(it) })
    }

    companion object {
        /** The argument TVHomeFragmentDirections fills. */
        const val ARG_SYSTEM_IDS = "system_ids"
        private const val COLUMNS = 5
        private const val PAGE_SIZE = 20
    }
}
