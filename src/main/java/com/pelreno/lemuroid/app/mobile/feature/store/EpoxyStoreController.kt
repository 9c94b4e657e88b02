/*
 * Builds the store screen's Epoxy models from three game lists and a package-purchase flag, which
 * callers push in through the update methods. Each update replaces one piece of state and requests
 * a rebuild after a delay, so several updates that arrive close together can end up in one build.
 * buildModels emits up to three sections in a fixed order: free games in a horizontal carousel,
 * package cards, then paid games as plain grid items. On every build, each game's download status
 * is read from the game table with a blocking query, and its purchase status comes from the IAP
 * client or the package flag.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyHolder
import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.home.EpoxyHomeSection_
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase

class EpoxyStoreController(
    private val iapClient: IAPClient,
    private val storeGameInteractor: StoreGameInteractor,
    private val retrogradeDb: RetrogradeDatabase
) : AsyncEpoxyController() {

    /**
     * Paid games, each shown as its own grid item whose purchase state is worked out at build
     * time.
     */
    private var games = listOf<UIConfigService.Config.GameData>()
    private var packageGames = listOf<UIConfigService.Config.GamePackage>()
    private var freeGames = listOf<UIConfigService.Config.GameData>()
    /**
     * When true, every paid game counts as purchased, whatever the per-game IAP lookup returns.
     */
    private var isPackagePurchased = false

    /**
     * An empty list adds no section, not even a header; with only free games set, the screen holds
     * just the free header and its carousel.
     */
    override fun buildModels() {
        if (freeGames.isNotEmpty()) {
            addFreeCarousel("free", R.string.text_free_games, freeGames)
        }

        if (packageGames.isNotEmpty()) {
            addPackageCarousel(packageGames)
        }

        if (games.isNotEmpty()) {
            addGamesCarousel(games)
        }
    }

    private fun addFreeCarousel(
        id: String,
        titleId: Int,
        games: List<UIConfigService.Config.GameData>
    ) {
        add(EpoxyHomeSection_().apply {
            id("section_$id")
            title(titleId)
            // Makes the header span the full grid width, whatever the column count.
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        })

        add(CarouselModel_().apply {
            id("carousel_$id")
            paddingRes(R.dimen.grid_spacing)

            // A non-empty query result for the game's id used as a file name marks the game as
            // downloaded.
            val views = games.map { game ->
                val downloaded = !this@EpoxyStoreController.retrogradeDb.gameDao().selectByFileName(game.id)
                    .blockingGet().isEmpty()

                // A game already rated through the interactor never asks for a rating again;
                // otherwise the config's rateUs applies, and null counts as false.
                val rateUs = when {
                    this@EpoxyStoreController.storeGameInteractor.isRatedGame(game.id) -> false
                    else -> game.rateUs ?: false
                }

                // Free games are always marked purchased, so their card never shows the buy
                // action.
                EpoxyStoreGameView_()
                    .id(game.id)
                    .gameData(game)
                    .downloaded(downloaded)
                    .purchased(true)
                    .rateUs(rateUs)
                    .storeGameInteractor(this@EpoxyStoreController.storeGameInteractor)
            }

            models(views)
        })
    }

    private fun addPackageCarousel(packages: List<UIConfigService.Config.GamePackage>) {
        add(EpoxyHomeSection_().apply {
            id("section_bundles")
            title(R.string.text_packages)
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        })

        // Each package is added as its own model directly under the header, not inside a carousel.
        packages.forEach { gp ->
            add(EpoxyStorePackageView_().apply {
                id(gp.id)
                gamePackage(gp)
                margin(R.dimen.grid_spacing)
            })
        }
    }

    /**
     * No header is added here; each paid game becomes a standalone model in the grid, and rateUs
     * is left at its default of false.
     */
    private fun addGamesCarousel(games: List<UIConfigService.Config.GameData>) {
        games.forEach { game ->
            val downloaded = !retrogradeDb.gameDao().selectByFileName(game.id)
                .blockingGet().isEmpty()

            // A game counts as purchased when the whole package was bought or the IAP client
            // reports that id as owned.
            EpoxyStoreGameView_()
                .id(game.id)
                .gameData(game)
                .downloaded(downloaded)
                .purchased(isPackagePurchased || iapClient.isPurchased(game.id))
                .storeGameInteractor(storeGameInteractor)
                .addTo(this)
        }
    }

    /**
     * The new list replaces the old one rather than merging with it, and the build runs
     * UPDATE_DELAY_TIME ms later.
     */
    fun updateFreeGames(list: List<UIConfigService.Config.GameData>) {
        freeGames = list
        requestDelayedModelBuild(UPDATE_DELAY_TIME)
    }

    fun updateGames(list: List<UIConfigService.Config.GameData>) {
        games = list
        requestDelayedModelBuild(UPDATE_DELAY_TIME)
    }

    fun updatePackage(list: List<UIConfigService.Config.GamePackage>) {
        packageGames = list
        requestDelayedModelBuild(UPDATE_DELAY_TIME)
    }

    /**
     * A change here re-evaluates the purchase state of every paid game on the next build.
     */
    fun updatePackagePurchase(isPackagePurchased: Boolean) {
        this.isPackagePurchased = isPackagePurchased
        requestDelayedModelBuild(UPDATE_DELAY_TIME)
    }

    companion object {
        /**
         * Delay in milliseconds between an update and the rebuild it requests.
         */
        const val UPDATE_DELAY_TIME = 500
    }

    open class EpoxyStoreViewHolder : EpoxyHolder() {
        // Nothing to look up in the item view.
        override fun bindView(itemView: View) {
        }
    }
}
