/*
 * Runs the store screen's actions for a single game: buying it through the in-app billing client,
 * queuing its download, checking whether it is on disk, launching it behind an interstitial ad,
 * and remembering which games the user agreed to rate. Rated game ids are kept as one string set
 * under KEY_RATED_GAME_ID in the PREFS_STORE_GAMES_NAME preferences. The rate dialog writes to
 * that set and isRatedGame reads it. playGame finds the stored game row on an IO thread and hands
 * it to onGamePlay on the main thread. onGamePlay shows the ad, then launches the game, records
 * the play time and refreshes the continue-playing notification.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.Toast
import com.apps.android.library.iab.client.IAPClient
import com.apps.library.auto.notification.library.AutoNotificationManager
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.extensions.goStore
import com.pelreno.lemuroid.app.shared.config.UIConfigService.Config
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadWork
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.prefs.get
import com.pelreno.lemuroid.app.utils.prefs.prefs
import com.pelreno.lemuroid.app.utils.prefs.put
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.dao.updateAsync
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class StoreGameInteractor(
    private val activity: Activity,
    private val retrogradeDb: RetrogradeDatabase,
    private val iapClient: IAPClient
) {

    private val interstitialHelper: InterstitialHelper by lazy {
        InterstitialHelper.instance()
    }

    private val downloadedFolder: File by lazy { DirectoriesManager(activity.baseContext).getInternalRomsDirectory() }

    /**
     * The id is added only when it is absent, so the preference is written only when the set
     * grows. When nothing is stored yet, an empty set is used as the start.
     */
    private fun saveRatedGameId(gameId: String) {
        val prefStore = activity.prefs(PREFS_STORE_GAMES_NAME)
        val ratedGameIds = prefStore.get(KEY_RATED_GAME_ID, mutableSetOf<String>())
        if (!ratedGameIds.contains(gameId)) {
            ratedGameIds.add(gameId)
            prefStore.put(KEY_RATED_GAME_ID, ratedGameIds)
        }
    }

    /**
     * The copy with the new lastPlayedAt is built as soon as this method runs, because it is the
     * argument to andThen. Only the database write waits for the one-second timer, so the stored
     * time is the moment of launch, not one second later.
     */
    private fun updateGamePlayedTimestamp(game: Game) {
        Completable.timer(1, TimeUnit.SECONDS)
            .andThen(
                retrogradeDb.gameDao().updateAsync(
                    game.copy(
                        lastPlayedAt = System.currentTimeMillis()
                    )
                )
            )
            .subscribe()
    }

    /**
     * gameData.price must be non-null here, or the !! throws before the purchase flow starts. The
     * listener passes the purchase result straight to onSuccess.
     */
    fun buyGame(gameData: Config.GameData, onSuccess: (success: Boolean) -> Unit) {
        iapClient.launchPurchaseFlow(
            gameData.id,
            gameData.title,
            gameData.price!!,
            activity,
            object : IAPClient.OnIAPResultListener {
                override fun onResult(isSuccess: Boolean) {
                    onSuccess.invoke(isSuccess)
                }
            })
    }

    fun downloadGame(gameData: Config.GameData) {
        Toast.makeText(
            activity,
            R.string.text_game_downloading,
            Toast.LENGTH_SHORT
        ).show()
        GameDownloadWork.enqueueUniqueWork(activity, gameData)
    }

    fun isDownloaded(gameId: String): Boolean {
        // A game counts as downloaded when a file named exactly by its id exists directly inside
        // the internal roms directory.
        return File(downloadedFolder, gameId).exists()
    }

    fun isRatedGame(gameId: String): Boolean {
        val prefs = activity.prefs(PREFS_STORE_GAMES_NAME)
        val ratedGames = prefs[KEY_RATED_GAME_ID, mutableSetOf<String>()]
        return ratedGames.contains(gameId)
    }

    fun onGamePlay(game: Game) {
        // The game launches whether or not the ad succeeded. Only on success is the next ad
        // preloaded and its timer started.
        interstitialHelper.showAd(onClose = { isSuccess ->
            if (isSuccess) {
                interstitialHelper.loadAd()
                interstitialHelper.countTime()
            }
            GameLauncherActivity.launchGame(activity, game, isLeanback = true, useLegacy = false)
            updateGamePlayedTimestamp(game)
            // Notification
            AutoNotificationManager.updateData(
                id = game.id.toString(),
                title = activity.getString(R.string.text_continue_playing_your_game),
                subtitle = game.title,
                image = game.coverFrontUrl ?: "",
                uri = "emulator://game/${game.id}",
                -1
            )
        })

    }

    @SuppressLint("CheckResult")
    fun playGame(gameData: Config.GameData) {
        // The store id is matched against the stored file name. When no row matches, nothing
        // happens, and a query error only prints a stack trace.
        retrogradeDb.gameDao().selectByFileName(gameData.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { games ->
                    games.firstOrNull()?.let { onGamePlay(it) }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    fun showRatePopup(gameId: String) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.text_review_and_rate_us)
            .setMessage(R.string.text_review_and_rate_us_5_star)
            .setPositiveButton(R.string.text_review_and_rate_now) { dialog, _ ->
                saveRatedGameId(gameId)
                // The id is saved before the store opens, so isRatedGame returns true for this
                // game from then on, whatever happens in the store.
                goStore(activity, "btfa.gba.emulator")
                dialog.dismiss()
            }.setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        const val PREFS_STORE_GAMES_NAME = "store_games"
        const val KEY_RATED_GAME_ID = "rated_game_id"
    }
}
