/*
 * Turns four fields into the home tab's Epoxy models: each setter stores its value and requests a
 * rebuild, and buildModels reads them all. With libraryEmpty unknown it adds nothing; with an
 * empty library it adds only the empty state with the folder action and download link. Otherwise
 * it adds a recent and a favourites section, each skipped when its list is empty, and a "nothing
 * played" row when both are.
 */
package com.pelreno.lemuroid.app.mobile.feature.home

import com.airbnb.epoxy.EpoxyController
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.lib.library.db.entity.Game

/**
 * The home tab's rows: a section of recent games and one of favourites, or an empty state. Nothing
 * is shown until it is known whether the library has games.
 */
class EpoxyHomeController(
    private val gameInteractor: GameInteractor,
    private val settingsInteractor: SettingsInteractor
) : EpoxyController() {

    var recentGames: List<Game> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var favoriteGames: List<Game> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var libraryEmpty: Boolean? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var downloadLink: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Null adds no model at all, so the lists are not shown either.
        val empty = libraryEmpty ?: return
        if (empty) {
            // No game at all: the way to add some.
            EpoxyEmptyViewAction_()
                .id("empty")
                .title(R.string.text_home_empty_title)
                .message(R.string.text_home_empty_message)
                .actionVisible(true)
                .actionEnabled(true)
                .downloadLink(downloadLink)
                .onClick { settingsInteractor.changeLocalStorageFolder() }
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
            // Ends here, so any recent or favourite games are not shown while libraryEmpty is
            // true.
            return
        }

        addSection("recent", R.string.text_home_recent, recentGames)
        addSection("favorites", R.string.text_home_favorites, favoriteGames)

        if (recentGames.isEmpty() && favoriteGames.isEmpty()) {
            EpoxyEmptyViewAction_()
                .id("nothing_played")
                .title(R.string.text_home_nothing_played_title)
                .message(R.string.text_home_nothing_played_message)
                .actionVisible(false)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }
    }

    /**
     * Header and cards share the section id: a game with id 7 in both sections gets the ids
     * ("recent", 7) and ("favorites", 7), so the two cards stay distinct for Epoxy. The header
     * fills the whole row; cards set no span override.
     */
    private fun addSection(id: String, titleId: Int, games: List<Game>) {
        if (games.isEmpty()) {
            return
        }
        EpoxyHomeSection_()
            .id("section_$id")
            .title(titleId)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(this)
        games.forEach { game ->
            EpoxyGameView_()
                .id(id, game.id.toLong())
                .game(game)
                .gameInteractor(gameInteractor)
                .addTo(this)
        }
    }
}
