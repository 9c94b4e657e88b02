package com.pelreno.lemuroid.app.shared

import android.annotation.SuppressLint
import android.app.Activity
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.dao.updateAsync
import com.pelreno.lemuroid.lib.library.db.entity.Game

/**
 * Plays the library's games for one activity: an interstitial first (when one is ready), then the
 * game launcher; the game's last-played time is recorded.
 */
class GameInteractor(
    private val activity: Activity,
    private val retrogradeDb: RetrogradeDatabase,
    private val useLeanback: Boolean
) {

    fun onGamePlay(game: Game, loadSave: Boolean = true) {
        val interstitialHelper = InterstitialHelper.instance()
        interstitialHelper.showAd { isSuccess ->
            if (isSuccess) {
                interstitialHelper.loadAd()
                interstitialHelper.countTime()
            }
            GameLauncherActivity.launchGame(activity, game, loadSave, isLeanback = useLeanback, useLegacy = false)
            updateGamePlayedTimestamp(game)
        }
    }

    @SuppressLint("CheckResult")
    private fun updateGamePlayedTimestamp(game: Game) {
        // A game opened from the file manager is not in the library (id 0): nothing to record.
        if (game.id == 0) {
            return
        }
        retrogradeDb.gameDao()
            .updateAsync(game.copy(lastPlayedAt = System.currentTimeMillis()))
            .subscribe({}, { it.printStackTrace() })
    }
}
