/*
 * Shows the library games whose title matches the typed text, in a paged list that follows each
 * edit. The text field feeds a LiveData query. switchMap turns each new query value into a fresh
 * paged list from the game DAO and drops the previous one. The observer hands each list to the
 * shared games adapter, and it is bound to the view's lifecycle owner, so it stops with the view
 * rather than with the fragment.
 */
package com.pelreno.lemuroid.app.mobile.feature.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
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
 * Searches the library by title as the user types: the games whose title contains the text.
 */
class SearchFragment : Fragment() {

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    @Inject
    lateinit var gameInteractor: GameInteractor

    override fun onAttach(context: Context) {
        // The database and interactor are injected before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchView = view.findViewById<EditText>(R.id.edit_search)
        // Starts from the field's current text, so the list is filled before any edit is made.
        val query = MutableLiveData(searchView.text.toString())
        // A null Editable becomes an empty query instead of a null value.
        searchView.doAfterTextChanged { query.value = it?.toString() ?: "" }

        val gamesAdapter = GamesAdapter(R.layout.layout_game_list, gameInteractor)
        view.findViewById<RecyclerView>(R.id.recycler_view_search).apply {
            adapter = gamesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // The text is trimmed, so surrounding spaces do not change the match: " zelda " queries
        // "zelda". Each new query builds a new paged list of PAGE_SIZE rows per page.
        Transformations.switchMap(query) { text ->
            LivePagedListBuilder(retrogradeDb.gameDao().selectByTitle(text.trim()), PAGE_SIZE).build()
        }.observe(viewLifecycleOwner, Observer { games -> gamesAdapter.submitList(games) })
    }

    companion object {
        /**
         * Rows fetched per page by the paged list.
         */
        private const val PAGE_SIZE = 20
    }
}
