package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.game.GameLoader
import com.pelreno.lemuroid.lib.library.db.entity.Game
import javax.inject.Inject

/**
 * Prepares the game given in its intent before it is played.
 */
class GameLauncherActivity : RetrogradeActivity() {

    @Inject
    lateinit var gameLoader: GameLoader

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_screen_placeholder)
        val game = intent.getSerializableExtra(EXTRA_GAME) as Game?
        findViewById<TextView>(R.id.text_screen_placeholder).text =
            getString(R.string.text_loading_game, game?.title ?: "")
    }

    companion object {
        const val EXTRA_GAME = "GAME"
        const val EXTRA_LOAD_SAVE = "LOAD_SAVE"
        const val EXTRA_LEANBACK = "LEANBACK"
        const val EXTRA_USE_LEGACY = "USE_LEGACY"

        fun launchGame(activity: Activity, game: Game, loadSave: Boolean = true, isLeanback: Boolean, useLegacy: Boolean) {
            activity.startActivity(
                Intent(activity, GameLauncherActivity::class.java).apply {
                    putExtra(EXTRA_GAME, game)
                    putExtra(EXTRA_LOAD_SAVE, loadSave)
                    putExtra(EXTRA_LEANBACK, isLeanback)
                    putExtra(EXTRA_USE_LEGACY, useLegacy)
                }
            )
        }
    }
}
