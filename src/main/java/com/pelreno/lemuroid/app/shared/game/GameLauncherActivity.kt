/*
 * Reads the game and two flags from the intent, shows a loading text and asks GameLoader to load
 * the game on an Rx chain. The loaded value becomes an intent for the chosen game activity. On
 * success the launcher starts that activity and finishes itself. On error it stays open and swaps
 * the spinner for a message. launchGame builds the extras that onCreate reads back.
 */
package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.game.GameLoader
import com.pelreno.lemuroid.lib.game.GameLoaderError
import com.pelreno.lemuroid.lib.game.GameLoaderException
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the game given in its intent (core, ROM, saves, core options) behind a progress screen,
 * then hands it to the game screen (the TV one for leanback), which answers whoever started this
 * one. A failure is named on this screen.
 */
class GameLauncherActivity : RetrogradeActivity() {

    @Inject
    lateinit var gameLoader: GameLoader

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_launcher)
        // The cast throws if the extra is missing or is not a Game; launchGame always sets it.
        val game = intent.getSerializableExtra(EXTRA_GAME) as Game
        findViewById<TextView>(R.id.text_game_launcher).text = getString(R.string.text_loading_game, game.title)

        // When the extra is missing, the mobile GameActivity is chosen; the same class goes into
        // the intent built below.
        val gameActivity = if (intent.getBooleanExtra(EXTRA_LEANBACK, false)) TVGameActivity::class.java else GameActivity::class.java
        // When the extra is missing, the save is loaded. The intent is built before the switch to
        // the main thread, so startGame and showError touch views only on the main thread. The
        // lifecycle scope disposes the subscription when the activity is destroyed, so a load
        // ending after that neither starts the game nor updates the views.
        gameLoader.load(game, intent.getBooleanExtra(EXTRA_LOAD_SAVE, true))
            .map { BaseGameActivity.newIntent(this, gameActivity, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ startGame(it) }, { showError(it) })
    }

    private fun startGame(gameIntent: Intent) {
        // With FORWARD_RESULT, the game activity's result goes to this activity's caller instead
        // of to this one, so finishing right away loses nothing and keeps the launcher out of the
        // back stack.
        startActivity(gameIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        finish()
    }

    private fun showError(error: Throwable) {
        Timber.e(error, "Game not loaded")
        // Any error that is not a GameLoaderException maps to null, which gives the generic text.
        // The when has no else, so a new GameLoaderError value will not compile until it gets a
        // message.
        val messageId = when ((error as? GameLoaderException)?.error) {
            GameLoaderError.LOAD_CORE -> R.string.game_loader_error_load_core
            GameLoaderError.LOAD_GAME -> R.string.game_loader_error_load_game
            GameLoaderError.SAVES -> R.string.game_loader_error_saves
            null -> R.string.game_loader_error_generic
        }
        findViewById<View>(R.id.progress_game_launcher).visibility = View.GONE
        findViewById<TextView>(R.id.text_game_launcher).setText(messageId)
    }

    companion object {
        const val EXTRA_GAME = "GAME"
        const val EXTRA_LOAD_SAVE = "LOAD_SAVE"
        const val EXTRA_LEANBACK = "LEANBACK"
        const val EXTRA_USE_LEGACY = "USE_LEGACY"

        /**
         * isLeanback picks the TV game screen. loadSave defaults to true, as onCreate does when
         * the extra is missing.
         */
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
