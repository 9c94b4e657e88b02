package com.pelreno.lemuroid.app.shared.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.net.toUri
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import org.robolectric.RuntimeEnvironment
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import com.pelreno.lemuroid.ext.feature.core.CoreManagerImpl
import com.pelreno.lemuroid.lib.library.SystemID
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import com.pelreno.libretrodroid.GLRetroView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Helpers of the play tests: a game of the internal ROMs folder, its core, the launch and the menu. */
object PlayTestSupport {

    val context: Context get() = RuntimeEnvironment.getApplication()

    val directories get() = DirectoriesManager(context)

    val standInCore: ByteArray = javaClass.getResourceAsStream("/play/stand-in-core.txt")!!.readBytes()

    fun coreFile(systemID: SystemID) = File(directories.getCoresDirectory(), CoreManagerImpl.CORES.getValue(systemID))

    /** A game as the library indexes one of the internal ROMs folder. */
    fun game(fileName: String, systemID: SystemID, rom: ByteArray = byteArrayOf(3, 1, 4, 1, 5, 9, 2, 6)): Game {
        val file = File(directories.getInternalRomsDirectory(), fileName).apply { writeBytes(rom) }
        return Game(
            fileName = fileName, fileUri = file.toUri().toString(), title = file.nameWithoutExtension,
            systemId = systemID.dbname, signature = file.nameWithoutExtension, roomLibrary = "internal"
        )
    }

    /** Plays [game] from a screen as the game lists do; returns the launcher it started. */
    fun launch(game: Game, loadSave: Boolean = true, isLeanback: Boolean = false): GameLauncherActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The started activities are one queue for the whole app: drop those of earlier steps.
        shadowOf(host).clearNextStartedActivities()
        GameLauncherActivity.launchGame(host, game, loadSave, isLeanback = isLeanback, useLegacy = false)
        return Robolectric.buildActivity(GameLauncherActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The intent the launcher starts the game screen with, once the game is loaded. */
    fun gameIntent(launcher: GameLauncherActivity): Intent = idleUntil { shadowOf(launcher).nextStartedActivity }

    /** The game screen of [game], made but not started: its runtime runs no frame yet. */
    fun play(game: Game, loadSave: Boolean = true): ActivityController<GameActivity> =
        Robolectric.buildActivity(GameActivity::class.java, gameIntent(launch(game, loadSave))).create()

    fun runtime(activity: BaseGameActivity) =
        activity.findViewById<FrameLayout>(R.id.gameview_layout).getChildAt(0) as GLRetroView

    fun runFrames(count: Int) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GLRetroView.FRAME_MILLIS * count))

    /**
     * Opens the menu with Back (the game screen stops behind it, as on a device), lets [pick] act
     * on it, leaves it and hands its answer to the game screen, which is left started, not resumed.
     */
    fun useMenu(controller: ActivityController<GameActivity>, pick: (GameMenuActivity) -> Unit) {
        val game = controller.get()
        game.onBackPressed()
        controller.pause().stop()
        val request = shadowOf(game).nextStartedActivityForResult
        val menu = Robolectric.buildActivity(GameMenuActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        pick(menu)
        while (!menu.isFinishing) {
            menu.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        controller.restart()
        shadowOf(game).receiveResult(request.intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
    }

    /** The screen the menu's navigation host shows. */
    fun menuScreen(menu: GameMenuActivity): PreferenceFragmentCompat =
        menu.supportFragmentManager.findFragmentById(R.id.nav_host_game_menu)!!
            .childFragmentManager.fragments.single() as PreferenceFragmentCompat

    fun <T : Preference> menuItem(menu: GameMenuActivity, key: String): T = menuScreen(menu).findPreference(key)!!
}
