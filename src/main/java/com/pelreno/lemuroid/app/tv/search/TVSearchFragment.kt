/*
 * One result row is made with a paged adapter, and searchText holds the current query. switchMap
 * turns each new text, trimmed, into a fresh paged Room query, and the observer submits each
 * resulting list to the adapter. Typing and submitting both go through onQueryTextChange, so the
 * results follow the search box as it changes.
 */
package com.pelreno.lemuroid.app.tv.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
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
 * The TV search: as the user types, the games whose title contains the text; a game plays when
 * clicked.
 */
class TVSearchFragment : SearchSupportFragment(), SearchSupportFragment.SearchResultProvider {

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    @Inject
    lateinit var gameInteractor: GameInteractor

    /**
     * Starts with a value, so a query runs as soon as the view observes it.
     */
    private val searchText = MutableLiveData("")
    /**
     * Given to the search fragment through getResultsAdapter; it holds only the games row.
     */
    private val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
    private lateinit var gamesAdapter: PagedListObjectAdapter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gamesAdapter = PagedListObjectAdapter(GamePresenter(gameInteractor))
        // The single row wraps gamesAdapter, which each new result list replaces.
        rowsAdapter.add(ListRow(HeaderItem(getString(R.string.title_games)), gamesAdapter))
        setSearchResultProvider(this)
        setOnItemViewClickedListener(OnItemViewClickedListener { _, item, _, _ ->
            (item as Game?)?.let { gameInteractor.onGamePlay(it) }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // switchMap drops the previous query's source, so only the latest text's list reaches the
        // adapter; the observer lives with the view.
        Transformations.switchMap(searchText) { text ->
            LivePagedListBuilder(retrogradeDb.gameDao().selectByTitle(text.trim()), PAGE_SIZE).build()
        }.observe(viewLifecycleOwner, Observer { gamesAdapter.submitList(it) })
    }

    override fun getResultsAdapter(): ObjectAdapter = rowsAdapter

    override fun onQueryTextChange(newQuery: String): Boolean {
        // setValue runs on the main thread, where the search box calls this; returning true marks
        // the change handled.
        searchText.value = newQuery
        return true
    }

    /**
     * Submitting runs the same search as typing.
     */
    override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
