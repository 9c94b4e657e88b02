/*
 * Fills a two-column Epoxy grid with the home sections: onViewCreated builds an
 * EpoxyHomeController with the injected interactors, installs its span lookup in the grid, then
 * observes four sources tied to the view's lifecycle and copies each new value into a controller
 * property. Recent games come from one DAO query, favourites and the library-empty flag from paged
 * queries that load only a first page, and the download link from the config service.
 */
package com.pelreno.lemuroid.app.mobile.feature.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The home tab: the games played last and the favourites; while the library is empty, the way to
 * fill it (pick the ROMs folder, or the download link of the config).
 */
class HomeFragment : Fragment() {

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    @Inject
    lateinit var gameInteractor: GameInteractor

    @Inject
    lateinit var settingsInteractor: SettingsInteractor

    @Inject
    lateinit var configService: UIConfigService

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so all four injected fields are set before
        // onViewCreated reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = EpoxyHomeController(gameInteractor, settingsInteractor)
        // The controller and the grid must agree on span count, since the controller's span lookup
        // is installed in the grid below.
        controller.spanCount = SPAN_COUNT
        view.findViewById<EpoxyRecyclerView>(R.id.recycler_view_home).apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
            setController(controller)
        }

        val dao = retrogradeDb.gameDao()
        dao.selectRecentlyPlayed(SECTION_SIZE).observe(viewLifecycleOwner, Observer {
            controller.recentGames = it
        })
        // Without placeholders the snapshot holds only loaded items, and take caps it at 10 even
        // if the first load returns more.
        LivePagedListBuilder(dao.selectFavorites(), firstPageOnly(SECTION_SIZE)).build()
            .observe(viewLifecycleOwner, Observer { controller.favoriteGames = it.snapshot().take(SECTION_SIZE) })
        // A page of size 1 is enough: the flag is true only when no game of any SystemID system
        // exists.
        LivePagedListBuilder(dao.selectBySystems(SystemID.values().map { it.dbname }), firstPageOnly(1)).build()
            .observe(viewLifecycleOwner, Observer { controller.libraryEmpty = it.isEmpty() })
        // The observed value is ignored; each change re-reads configService.downloadLink.
        configService.liveData.observe(viewLifecycleOwner, Observer {
            controller.downloadLink = configService.downloadLink
        })
    }

    private fun firstPageOnly(size: Int) = PagedList.Config.Builder()
        .setPageSize(size)
        .setInitialLoadSizeHint(size)
        .setEnablePlaceholders(false)
        .build()

    companion object {
        private const val SPAN_COUNT = 2
        private const val SECTION_SIZE = 10
    }
}
