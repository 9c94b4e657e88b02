/*
 * A splash layout whose setters style the content and whose skip button is revealed by a delayed
 * runnable. The captcha and the skip timer share state. While captchaShown is true,
 * setSkipTimeDelay only stores the delay. Showing the captcha removes any pending runnable and
 * hides the button. Passing the captcha hides the form, clears the flag and starts the timer. The
 * runnable is also removed on detach.
 */
package com.pelreno.lemuroid.app.mobile.feature.splash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.pelreno.lemuroid.R
import java.util.Calendar
import kotlin.random.Random

/**
 * The splash screen's view: icon and status text, a skip button that shows up after a delay, a
 * captcha (a sum, and the year of birth when asked) in front of everything until it is solved,
 * and a bottom slot for an ad.
 */
class SplashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rootLayout: View
    private val imageIcon: ImageView
    private val textContent: TextView
    private val buttonSkip: Button
    private val layoutBottom: FrameLayout
    private val layoutCaptcha: View
    private val textQuestion: TextView
    private val editAnswer: EditText
    private val layoutBirthYear: View
    private val editBirthYear: EditText
    private val textError: TextView

    /**
     * Milliseconds before the skip button shows. At 0 the runnable is posted with no wait.
     */
    private var skipTimeDelay = 0L
    private var onSkip: (() -> Unit)? = null
    /**
     * The sum the answer must match, from 2 to 18.
     */
    private var captchaSolution = 0
    private var captchaShown = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_splash_view, this, true)
        rootLayout = findViewById(R.id.splash_layout_root)
        imageIcon = findViewById(R.id.splash_image_icon)
        textContent = findViewById(R.id.splash_text_content)
        buttonSkip = findViewById(R.id.splash_button_skip)
        layoutBottom = findViewById(R.id.splash_layout_bottom)
        layoutCaptcha = findViewById(R.id.splash_layout_captcha)
        textQuestion = findViewById(R.id.splash_text_captcha_question)
        editAnswer = findViewById(R.id.splash_edit_captcha_answer)
        layoutBirthYear = findViewById(R.id.splash_layout_birth_year)
        editBirthYear = findViewById(R.id.splash_edit_birth_year)
        textError = findViewById(R.id.splash_text_captcha_error)

        // The button calls the action set last; when no action is set, a tap does nothing.
        buttonSkip.setOnClickListener { onSkip?.invoke() }
    }

    private val showSkip = Runnable { buttonSkip.visibility = View.VISIBLE }

    fun setRootViewBackgroundColor(@ColorInt color: Int) {
        rootLayout.setBackgroundColor(color)
    }

    fun setContentTextColor(@ColorInt color: Int) {
        textContent.setTextColor(color)
    }

    fun setImageIcon(@DrawableRes resId: Int) {
        imageIcon.setImageResource(resId)
    }

    fun setContentText(text: String) {
        textContent.text = text
    }

    /**
     * The skip button appears this long after the splash content is shown (after the captcha,
     * when there is one).
     */
    fun setSkipTimeDelay(delayMillis: Long) {
        skipTimeDelay = delayMillis
        if (!captchaShown) {
            scheduleSkip()
        }
    }

    fun setOnSkipButtonPressed(action: () -> Unit) {
        onSkip = action
    }

    /**
     * Shows the captcha in front of the splash content. [onPassed] runs once, when the sum is
     * right and, with [checkBirthday], the year of birth is a real one at least
     * [MINIMUM_AGE] years back.
     */
    fun showCaptchaView(onPassed: () -> Unit, checkBirthday: Boolean) {
        captchaShown = true
        // The pending skip is cancelled so that the button cannot appear over the captcha.
        removeCallbacks(showSkip)
        buttonSkip.visibility = View.GONE

        // Each operand is 1 to 9, since the upper bound is excluded. For example, 4 and 7 give a
        // solution of 11.
        val first = Random.nextInt(1, 10)
        val second = Random.nextInt(1, 10)
        captchaSolution = first + second
        textQuestion.text = context.getString(R.string.text_captcha_question, first, second)
        // The fields and the error are cleared, so showing the captcha again starts fresh with a
        // new question.
        editAnswer.setText("")
        editBirthYear.setText("")
        textError.visibility = View.GONE
        layoutBirthYear.visibility = if (checkBirthday) View.VISIBLE else View.GONE
        layoutCaptcha.visibility = View.VISIBLE

        // Each call replaces the earlier listener, so the check always uses the latest solution.
        findViewById<Button>(R.id.splash_button_captcha_confirm).setOnClickListener {
            val error = when {
                // Empty or non-numeric text gives null, which never equals the solution, so it is
                // reported as a wrong answer. The sum is checked before the birth year.
                editAnswer.text.toString().trim().toIntOrNull() != captchaSolution ->
                    R.string.text_captcha_wrong_answer
                checkBirthday && !isOldEnough(editBirthYear.text.toString().trim().toIntOrNull()) ->
                    R.string.text_captcha_wrong_birthday
                else -> null
            }
            if (error != null) {
                textError.setText(error)
                textError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // Removing the listener makes later taps do nothing, so onPassed runs only once.
            it.setOnClickListener(null)
            layoutCaptcha.visibility = View.GONE
            captchaShown = false
            // The skip delay starts counting only from the moment the captcha is passed.
            scheduleSkip()
            onPassed()
        }
    }

    fun replaceViewToBottomLayout(view: View) {
        // Any earlier view is removed, so the slot holds one view at a time.
        layoutBottom.removeAllViews()
        layoutBottom.addView(view)
    }

    fun showBottomLayout() {
        layoutBottom.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(showSkip)
        super.onDetachedFromWindow()
    }

    /**
     * Removing first leaves at most one runnable pending, so repeated calls restart the wait
     * instead of stacking.
     */
    private fun scheduleSkip() {
        removeCallbacks(showSkip)
        postDelayed(showSkip, skipTimeDelay)
    }

    private fun isOldEnough(birthYear: Int?): Boolean {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // With current year Y, a year from Y-119 to Y-13 passes. Y-12 fails for being too young,
        // Y-120 fails for being too old, and null fails.
        return birthYear != null && birthYear > year - MAXIMUM_AGE && year - birthYear >= MINIMUM_AGE
    }

    companion object {
        const val MINIMUM_AGE = 13
        private const val MAXIMUM_AGE = 120
    }
}
