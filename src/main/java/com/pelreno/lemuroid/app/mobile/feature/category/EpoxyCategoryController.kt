/*
 * Builds the category list's Epoxy models: an optional "top" section of free games, then one
 * section per game package, each a full-width header followed by a horizontal carousel. The update
 * methods replace the stored lists and schedule a delayed build, and buildModels reads those
 * lists. AsyncEpoxyController runs the build off the main thread, where each game's downloaded
 * flag comes from a blocking database query. Free games are always unlocked and may ask for a
 * rating, while package games follow isPro and route buy clicks to onBuyProClick.
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.config.UIConfigService.Config.GameData
import com.pelreno.lemuroid.app.shared.config.UIConfigService.Config.GamePackage
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase

class EpoxyCategoryController(
    private val storeGameInteractor: StoreGameInteractor,
    private val retrogradeDb: RetrogradeDatabase,
    private val onBuyProClick: View.OnClickListener,
    private val isPro: Boolean
) : AsyncEpoxyController() {
    /**
     * Both lists are replaced whole by the update methods, never merged, and start empty so a
     * build before any update adds nothing.
     */
    private var packageGames: List<GamePackage> = emptyList()
    private var freeGames: List<GameData> = emptyList()

    /**
     * The id prefixes keep header and carousel ids distinct; for "top" they become "section_top"
     * and "carousel_top".
     */
    private fun addFreeCarousel(id: String, title: Int, data: List<GameData>) {
        val section = EpoxyCategorySection_().apply {
            id("section_$id")
            titleId(title)
            // Section header spans the whole row
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        }
        add(section)

        // downloaded is true when selectByFileName finds any row for the game id; rateUs needs
        // gameData.rateUs exactly true (null counts as false) and the game not yet rated.
        val carouselGames = data.map { gameData ->
            EpoxyCategoryGameView_()
                .id(gameData.id)
                .gameData(gameData)
                .downloaded(retrogradeDb.gameDao().selectByFileName(gameData.id).blockingGet().isNotEmpty())
                ._isPro(true)
                .rateUs(!storeGameInteractor.isRatedGame(gameData.id) && gameData.rateUs == true)
                .storeGameInteractor(storeGameInteractor)
        }
        // With 1.9f views on screen, one card shows fully and most of the next, so the row reads
        // as scrollable.
        add(
            CarouselModel_()
                .id("carousel_$id")
                .paddingRes(R.dimen.grid_spacing)
                .numViewsToShowOnScreen(1.9f).models(carouselGames)
        )
    }

    private fun addPackageCarousel(gamePackage: GamePackage) {
        val section = EpoxyCategorySection_().apply {
            id("section_${gamePackage.id}")
            title(gamePackage.title)
            // Section header spans the whole row
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        }
        add(section)

        // Package games never show rate-us, and whether they are locked depends on isPro, with the
        // buy click passed through.
        val carouselGames = gamePackage.list.map { gameData ->
            EpoxyCategoryGameView_()
                .id(gameData.id)
                .gameData(gameData)
                .downloaded(retrogradeDb.gameDao().selectByFileName(gameData.id).blockingGet().isNotEmpty())
                ._isPro(isPro)
                .rateUs(false)
                .onBuyProClick(onBuyProClick)
                .storeGameInteractor(storeGameInteractor)
        }
        add(
            CarouselModel_()
                .id("carousel_${gamePackage.id}")
                .paddingRes(R.dimen.grid_spacing)
                .numViewsToShowOnScreen(1.9f)
                .models(carouselGames)
        )
    }

    override fun buildModels() {
        // An empty free list skips the top section entirely; packages are added in list order.
        if (freeGames.isNotEmpty()) {
            addFreeCarousel("top", R.string.text_top_games, freeGames)
        }
        for (gamePackage in packageGames) {
            addPackageCarousel(gamePackage)
        }
    }

    fun updateFreeGames(list: List<UIConfigService.Config.GameData>) {
        freeGames = list
        // The 500 ms delay lets the fragment's back-to-back free-game and package updates be
        // handled by one scheduled build.
        requestDelayedModelBuild(500)
    }

    fun updatePackage(list: List<UIConfigService.Config.GamePackage>) {
        packageGames = list
        requestDelayedModelBuild(500)
    }

    /**
     * No data changes here; the 2000 ms delayed rebuild re-evaluates isRatedGame for every free
     * game.
     */
    fun updateRateUs() {
        requestDelayedModelBuild(2000)
    }
}
