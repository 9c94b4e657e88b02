package com.pelreno.lemuroid.app.tv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ImageCardView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.tv.main.MainTVActivity
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** Helpers of the TV tests: the TV screens, their cards and guided steps, the library's games. */
object TVTestSupport {

    fun startTV(): MainTVActivity = Robolectric.buildActivity(MainTVActivity::class.java).setup().get()

    /** The screen the TV navigation host shows, once it is [T]. */
    inline fun <reified T> screen(tv: MainTVActivity): T = waitFor {
        tv.supportFragmentManager.findFragmentById(R.id.nav_host_tv)!!.childFragmentManager.primaryNavigationFragment as? T
    }

    /** Stores the games in the app's database; they come back with their ids. */
    fun insert(db: RetrogradeDatabase, vararg games: Game): List<Game> =
        Executors.newSingleThreadExecutor().submit<List<Game>> {
            games.map { it.copy(id = db.gameDao().insert(it).toInt()) }
        }.get()

    /** Lets the main looper run what is due in the next frames (layout included). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun <T> waitFor(condition: () -> T?): T = idleUntil { idle(); condition() }

    /** The cards laid out under [view], in layout order: "title / content". */
    fun cards(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ImageCardView -> listOf(listOf(view.titleText, view.contentText).filterNot { it.isNullOrBlank() }.joinToString(" / "))
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen shows exactly these cards, in this order. */
    fun waitForCards(activity: Activity, expected: List<String>) {
        runCatching { waitFor { cards(activity.window.decorView) == expected } }
            .onFailure { assertEquals(expected, cards(activity.window.decorView)) }
    }

    /** Clicks the card titled [title], as the remote's center button does. */
    fun clickCard(activity: Activity, title: String) {
        waitFor { findCard(activity.window.decorView, title) }.performClick()
        idle()
    }

    private fun findCard(view: View, title: String): ImageCardView? = when {
        !view.isShown -> null
        view is ImageCardView -> view.takeIf { it.titleText?.toString() == title }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCard(view.getChildAt(it), title) }
        else -> null
    }

    /** Clicks what shows [text]: the nearest view that takes the click. */
    fun clickText(activity: Activity, text: String) {
        var view: View = waitFor { findText(activity.window.decorView, text) }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the guided step's action with [id], as the remote's center button does. */
    fun clickAction(activity: FragmentActivity, id: Long) {
        val step = waitFor { GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(activity.supportFragmentManager) }
        val position = step.findActionPositionById(id)
        step.selectedActionPosition = position
        waitFor { step.guidedActionsStylist.actionsGridView.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        idle()
    }
}
