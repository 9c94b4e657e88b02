/*
 * Runs the splash activity under Robolectric against the config endpoint stub and checks where it
 * leads. Each test sets the splash config JSON (or none) before starting, solves the captcha with
 * passCaptcha, and then polls the main looper until the config request arrives or a dialog or view
 * appears. The cases covered are the forced update dialog, the testing mode that starts nothing,
 * the ad path to MainActivity that passes the launch intent on, and the captcha turning away a
 * wrong sum or a too recent birth year.
 */
package com.pelreno.lemuroid.app.mobile.feature.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.StartTestSupport.idleUntil
import com.pelreno.lemuroid.app.StartTestSupport.passCaptcha
import com.pelreno.lemuroid.app.StartTestSupport.texts
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.stub.ConfigEndpoints
import com.pelreno.lemuroid.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : WorkManagerReset() {

    @Before
    fun setUp() {
        // Removes config left by earlier tests and sets the country to "US" before each start.
        ConfigEndpoints.clear()
        ConfigEndpoints.country("US")
    }

    /**
     * A null intent lets the builder use its default launch intent.
     */
    private fun startSplash(intent: Intent? = null) =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    private fun loadedSplash(): SplashActivity {
        // The count taken before starting means the wait below ends only on a request made by this
        // splash, not on one from an earlier test.
        val requests = StubServer.get().requests(ConfigEndpoints.SPLASH_CONFIG).size
        val splash = startSplash()
        passCaptcha(splash)
        idleUntil { StubServer.get().requests(ConfigEndpoints.SPLASH_CONFIG).size > requests }
        return splash
    }

    @Test
    fun forceUpdateShowsItsDialogThatOnlyLeadsToTheStore() {
        ConfigEndpoints.splashConfig("""{"force_update": {"enable": true, "package": "com.example.newer"}}""")
        val splash = loadedSplash()

        // The nullable cast keeps idleUntil polling while no dialog exists yet.
        val dialog = idleUntil { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertTrue(texts(dialog.window!!.decorView).contains(splash.getString(R.string.text_title_force_update)))
        // The dialog cannot be cancelled, so the only way out is its positive button.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The started activity opens the store page for the package named in the config, and the
        // splash finishes.
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=com.example.newer"), store.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun testingModeStops() {
        ConfigEndpoints.splashConfig("""{"testing": 20}""")
        val splash = loadedSplash()
        // The config is in use once the splash's service reports it.
        idleUntil { splash.configService.isTesting }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertNull(shadowOf(splash).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(splash.isFinishing)
    }

    @Test
    fun withoutConfigAnUnpaidUserGoesThroughTheAdsToTheMainScreenWithTheLink() {
        val link = Uri.parse("emulator://game/7")
        // A VIEW intent with a deep link that must reach the main screen unchanged.
        val splash = startSplash(Intent(Intent.ACTION_VIEW, link))
        passCaptcha(splash)

        // The AdMob interstitial fails offline; the Audience Network native ad loads and stays
        // in the bottom layout until Skip.
        val bottom = idleUntil { splash.findViewById<ViewGroup>(R.id.splash_layout_bottom).takeIf { it.isShown && it.childCount == 1 } }
        assertTrue(bottom.getChildAt(0).isShown)
        // Nothing is started until Skip is pressed.
        assertNull(shadowOf(splash).nextStartedActivity)
        idleUntil { splash.findViewById<View>(R.id.splash_button_skip).takeIf { it.isShown } }.performClick()

        val main = shadowOf(splash).nextStartedActivity
        assertFalse(IapUtils.getInstance(splash).isPurchased)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The main screen gets the splash's data and action.
        assertEquals(link, main.data)
        assertEquals(Intent.ACTION_VIEW, main.action)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun captchaWantsTheSumAndAnOldEnoughBirthYearBeforeLoading() {
        val splash = startSplash()
        val error = splash.findViewById<View>(R.id.splash_text_captcha_error)
        val skip = splash.findViewById<View>(R.id.splash_button_skip)
        // A birth year one year later than the current year minus MINIMUM_AGE, so the user falls
        // just short of the minimum age.
        val tooYoung = (Calendar.getInstance().get(Calendar.YEAR) - SplashView.MINIMUM_AGE + 1).toString()

        passCaptcha(splash, birthYear = tooYoung)
        assertEquals(View.VISIBLE, error.visibility)
        // A wrong sum keeps the error shown and the captcha layout visible.
        splash.findViewById<android.widget.EditText>(R.id.splash_edit_captcha_answer).setText("100")
        splash.findViewById<View>(R.id.splash_button_captcha_confirm).performClick()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splash_layout_captcha).visibility)
        // Five seconds of clock pass while the captcha blocks, and Skip stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(View.GONE, skip.visibility)

        passCaptcha(splash)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splash_layout_captcha).visibility)
        // After the captcha is passed, three seconds of clock are enough for Skip to appear.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
