package com.pelreno.lemuroid.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelreno.lemuroid.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the start tests: wait for the app's threads, read and fill the screens. */
object StartTestSupport {

    /**
     * Runs the main looper, a second of its clock at a time (the ad SDK gives up on its clock),
     * until [condition] holds; the app's work runs on other threads too.
     */
    fun <T> idleUntil(timeoutMillis: Long = 40_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            condition()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts shown in [view], in layout order (an empty field shows its hint). */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        return when (view) {
            is EditText -> listOfNotNull((view.text.takeIf { it.isNotEmpty() } ?: view.hint)?.toString())
            is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** Answers the splash captcha: the sum it asks and a year of birth. */
    fun passCaptcha(activity: Activity, birthYear: String = "1990") {
        val question = activity.findViewById<TextView>(R.id.splash_text_captcha_question).text
        val (first, second) = Regex("(\\d+) \\+ (\\d+)").find(question)!!.destructured
        activity.findViewById<EditText>(R.id.splash_edit_captcha_answer).setText("${first.toInt() + second.toInt()}")
        activity.findViewById<EditText>(R.id.splash_edit_birth_year).setText(birthYear)
        activity.findViewById<View>(R.id.splash_button_captcha_confirm).performClick()
    }
}
