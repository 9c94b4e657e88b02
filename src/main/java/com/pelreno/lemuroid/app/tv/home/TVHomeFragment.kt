/*
 * The four rows are made once in onCreate, each with its own ArrayObjectAdapter, and the settings
 * row is filled at once. onViewCreated observes the recently played games and a paged list of
 * favourites; each update replaces one row's items and calls updateRows, which rebuilds the top
 * level from the rows that have items. The systems row is recounted with a grouped SQL query on
 * the io scheduler each time the recent list emits. Clicks are dispatched by the type of the item.
 */
package com.pelreno.lemuroid.app.tv.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DiffCallback
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LivePagedListBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity
import com.pelreno.lemuroid.app.tv.shared.GamePresenter
import com.pelreno.lemuroid.lib.library.MetaSystemID
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * The TV home, one row each: the games played last, the favourites, the systems that have games
 * (with how many) and the settings entries (the settings, the ROMs folder). A game plays, a system
 * opens its games; the search is the title's button. Empty rows are left out.
 */
class TVHomeFragment : BrowseSupportFragment() {

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    @Inject
    lateinit var gameInteractor: GameInteractor

    /**
     * Holds only the non-empty rows, always in the order recent, favourites, systems, settings.
     */
    private val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
    private lateinit var recentRow: ListRow
    private lateinit var favoritesRow: ListRow
    private lateinit var systemsRow: ListRow
    private lateinit var settingsRow: ListRow

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.app_name)
        // Shows the column of row headers beside the rows.
        headersState = HEADERS_ENABLED

        val gamePresenter = GamePresenter(gameInteractor)
        val entryPresenter = EntryPresenter()
        // Header ids 0 to 3 follow the row order.
        recentRow = ListRow(HeaderItem(0, getString(R.string.text_home_recent)), ArrayObjectAdapter(gamePresenter))
        favoritesRow = ListRow(HeaderItem(1, getString(R.string.text_home_favorites)), ArrayObjectAdapter(gamePresenter))
        systemsRow = ListRow(HeaderItem(2, getString(R.string.title_systems)), ArrayObjectAdapter(entryPresenter))
        settingsRow = ListRow(
            HeaderItem(3, getString(R.string.title_settings)),
            ArrayObjectAdapter(entryPresenter).apply { setItems(Setting.values().toList(), null) }
        )
        adapter = rowsAdapter
        // At this point only the settings row has items, so the home shows it alone until the
        // queries deliver.
        updateRows()

        setOnSearchClickedListener {
            // Opens the search destination of the navigation graph that hosts this fragment.
            NavHostFragment.findNavController(this).navigate(R.id.navigation_tv_search)
        }
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> onItemClicked(item) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dao = retrogradeDb.gameDao()
        // Room runs this query again on every change of the games table: the systems follow it.
        dao.selectRecentlyPlayed(ROW_SIZE).observe(viewLifecycleOwner, Observer { games ->
            showItems(recentRow, games)
            loadSystems()
        })
        // Pages are ROW_SIZE games; snapshot copies what is loaded so far, so later page loads do
        // not change the row's list, and take keeps at most ROW_SIZE.
        LivePagedListBuilder(dao.selectFavorites(), ROW_SIZE).build()
            .observe(viewLifecycleOwner, Observer { showItems(favoritesRow, it.snapshot().take(ROW_SIZE)) })
    }

    private fun loadSystems() {
        // Counting runs on the io scheduler, the result is applied on the main thread, and the
        // subscription ends with the view's lifecycle; a failure only logs and leaves the row as
        // it was.
        Single.fromCallable { countGamesBySystem() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe({ showItems(systemsRow, it) }, { Timber.e(it, "Systems not read") })
    }

    /** The systems that have games, with how many, in MetaSystemID order. */
    private fun countGamesBySystem(): List<SystemEntry> {
        // Maps each database system id to its number of games.
        val counts = mutableMapOf<String, Int>()
        retrogradeDb.query("SELECT systemId, COUNT(*) FROM games GROUP BY systemId", null).use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is the system id and column 1 its count, in the order of the SELECT.
                counts[cursor.getString(0)] = cursor.getInt(1)
            }
        }
        // Counts are summed per meta system and missing ids count 0; a meta system with two ids
        // holding 3 and 0 games gets 3, one with only zeros is dropped.
        return MetaSystemID.values()
            .map { meta -> SystemEntry(meta, meta.systemIDs.sumOf { counts[it.dbname] ?: 0 }) }
            .filter { it.count > 0 }
    }

    private fun showItems(row: ListRow, items: List<Any>) {
        (row.adapter as ArrayObjectAdapter).setItems(items, null)
        updateRows()
    }

    private fun updateRows() {
        // Leaving out empty rows keeps headers without cards off the screen.
        val rows = listOf(recentRow, favoritesRow, systemsRow, settingsRow).filter { it.adapter.size() > 0 }
        // The same four ListRow objects are reused, so identity is enough to add or remove rows
        // without redrawing those that stay; their cards change through their own adapters.
        rowsAdapter.setItems(rows, SAME_ROW)
    }

    private fun onItemClicked(item: Any?) {
        // A system passes all its database ids, e.g. two names for a meta system with two ids, as
        // the system_ids that TVGamesFragment reads; any other item, null included, does nothing.
        when (item) {
            is Game -> gameInteractor.onGamePlay(item)
            is SystemEntry -> NavHostFragment.findNavController(this).navigate(
                TVHomeFragmentDirections.actionNavigationSystemsToNavigationGames(
                    item.system.systemIDs.map { it.dbname }.toTypedArray()
                )
            )
            Setting.SETTINGS -> startActivity(Intent(requireContext(), TVSettingsActivity::class.java))
            Setting.ROMS_FOLDER -> TVFolderPickerLauncher.pickFolder(requireContext())
        }
    }

    /**
     * A data class, so two entries are equal when system and count match.
     */
    private data class SystemEntry(val system: MetaSystemID, val count: Int)

    private enum class Setting(@StringRes val titleId: Int) {
        SETTINGS(R.string.title_settings),
        ROMS_FOLDER(R.string.text_select_directory)
    }

    /** The card of a system (its name and number of games) or of a settings entry. */
    private class EntryPresenter : Presenter() {

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(GamePresenter.newCardView(parent.context).apply {
                // System and settings cards have no cover, so all of them show the placeholder.
                mainImage = ContextCompat.getDrawable(context, R.drawable.tv_card_placeholder)
            })

        override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
            val cardView = viewHolder.view as ImageCardView
            val resources = cardView.resources
            when (item) {
                is SystemEntry -> {
                    cardView.titleText = resources.getString(item.system.titleResId)
                    // The count picks the plural form and also fills its number.
                    cardView.contentText = resources.getQuantityString(R.plurals.text_system_games, item.count, item.count)
                }
                is Setting -> {
                    cardView.titleText = resources.getString(item.titleId)
                    // Cleared so a recycled system card does not keep its game count.
                    cardView.contentText = null
                }
            }
        }

        /**
         * Binding sets nothing that needs releasing.
         */
        override fun onUnbindViewHolder(viewHolder: ViewHolder) = Unit
    }

    companion object {
        /**
         * Used both as the recent query limit and as the favourites page size.
         */
        private const val ROW_SIZE = 10

        /** A row stays the same row while its own adapter changes. */
        private val SAME_ROW = object : DiffCallback<ListRow>() {
            override fun areItemsTheSame(oldItem: ListRow, newItem: ListRow) = oldItem === newItem

            override fun areContentsTheSame(oldItem: ListRow, newItem: ListRow) = oldItem === newItem
        }
    }
}
