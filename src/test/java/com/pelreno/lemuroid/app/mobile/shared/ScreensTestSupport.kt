package com.pelreno.lemuroid.app.mobile.shared

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common.fragment.navigation.utils.ext.navigateTo
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.StartTestSupport.texts
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.shared.game.GameLauncherActivity
import com.pelreno.lemuroid.lib.library.db.entity.Game
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** Helpers of the library screens' tests: the main screen over a library holding a few games. */
object ScreensTestSupport {

    private fun game(file: String, title: String, systemId: String) = Game(
        fileName = file, fileUri = "file:///roms/$file", title = title, systemId = systemId,
        signature = file.substringBefore('.'), roomLibrary = "internal", lastIndexedAt = 1
    )

    /** Tetris was played, Super Mario Bros is a favourite. */
    val LIBRARY = listOf(
        game("tetris.gb", "Tetris", "gb").copy(lastPlayedAt = 1000),
        game("mario.nes", "Super Mario Bros", "nes").copy(isFavorite = true),
        game("zelda.nes", "Zelda", "nes"),
        game("metroid.gba", "Metroid Fusion", "gba")
    )

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Stores the games in the app's database; they come back with their ids. */
    fun insert(main: MainActivity, games: List<Game> = LIBRARY): List<Game> {
        val dao = main.gameDatabase.gameDao()
        return Executors.newSingleThreadExecutor().submit<List<Game>> {
            games.map { it.copy(id = dao.insert(it).toInt()) }
        }.get()
    }

    /** Shows the screen over the tabs, as the main screen's menu does. */
    fun <T : Fragment> push(main: MainActivity, fragment: T): T {
        main.supportFragmentManager.navigateTo(fragment, R.id.container_main, add = true)
        idle()
        return fragment
    }

    /** Lets the main looper run what is due in the next frames (layout included). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun <T> waitFor(condition: () -> T?): T = idleUntil { idle(); condition() }

    /** Waits until the list shows exactly these texts, in this order. */
    fun waitForTexts(view: View, expected: List<String>) {
        runCatching { waitFor { texts(view) == expected } }
            .onFailure { assertEquals(expected, texts(view)) }
    }

    /** Clicks (or long-presses) what shows [text]: the nearest view that takes the click. */
    fun click(root: View, text: String, long: Boolean = false) {
        var view: View = waitFor { find(root, text) }
        while (!(if (long) view.isLongClickable else view.hasOnClickListeners())) view = view.parent as View
        if (long) view.performLongClick() else view.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The game the game launcher was started with. */
    fun launchedGame(activity: Activity): Game {
        val intent = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(GameLauncherActivity::class.java.name, intent.component!!.className)
        return intent.getSerializableExtra(GameLauncherActivity.EXTRA_GAME) as Game
    }
}
