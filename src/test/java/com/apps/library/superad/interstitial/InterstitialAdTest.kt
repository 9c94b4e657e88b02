/*
 * Tests InterstitialAd from prepare through the closing of InterstitialActivity. Robolectric
 * records startActivity calls without launching anything, so the host's started Intent is replayed
 * into an InterstitialActivity built by Robolectric. Listener callbacks append to a list, and the
 * test asserts their order. The second test shows the ad twice before any close, then checks that
 * both shows receive a close and that the count of registered receivers returns to its starting
 * value.
 */
package com.apps.library.superad.interstitial

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.apps.library.superad.R
import com.apps.library.superad.adJson
import com.apps.library.superad.adListJson
import com.apps.library.superad.config.ConfigSuperAdRepository
import com.apps.library.superad.models.Ad
import com.apps.library.superad.storeAdList
import com.pelreno.lemuroid.WorkManagerReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest : WorkManagerReset() {

    @Test
    fun interstitialPreparesShowsItsAdAndReportsTheClose() {
        ConfigSuperAdRepository.init("en", "btfa.gba.emulator")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        storeAdList(host, adListJson(3, adJson("com.example.a", url = "https://ads.example/promo")))
        val events = mutableListOf<String>()
        val interstitial = InterstitialAd(host)
        interstitial.setListener(object : InterstitialAd.InterstitialListener {
            override fun onShow() { events += "show" }
            override fun onClose() { events += "close" }
            override fun onError(t: Throwable) { events += "error" }
            override fun ready(ad: Ad) { events += "ready ${ad.id}" }
        })

        interstitial.prepare()
        assertTrue(interstitial.isPrepared())
        interstitial.show()
        assertEquals(listOf("ready com.example.a", "show"), events)
        // A single show counts one impression under the ad's id.
        assertEquals(1, host.getSharedPreferences(ConfigSuperAdRepository.PACKAGE_SUPER_AD, 0).getInt("com.example.a", 0))

        val started = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(InterstitialActivity::class.java, started).setup().get()
        assertEquals("Title com.example.a", screen.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.image_close).visibility)
        // The close button starts INVISIBLE and is VISIBLE once the looper has advanced 4 seconds.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.image_close).visibility)

        // The action button opens the url that adJson was given as an ACTION_VIEW Intent.
        screen.findViewById<View>(R.id.button_action).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://ads.example/promo"), opened.data)

        screen.findViewById<View>(R.id.image_close).performClick()
        ShadowLooper.idleMainLooper()
        // Clicking close finishes the screen, and "close" follows "show" in the events list.
        assertTrue(screen.isFinishing)
        assertEquals(listOf("ready com.example.a", "show", "close"), events)
    }

    @Test
    fun twoShowsBeforeAnyCloseEachCloseAndLeaveNoReceiver() {
        ConfigSuperAdRepository.init("en", "btfa.gba.emulator")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        storeAdList(host, adListJson(3, adJson("com.example.a")))
        // This is the baseline for the last assertion: every receiver that the shows register must
        // be gone again after the close.
        val receivers = shadowOf(host.application).registeredReceivers.size
        var closes = 0
        val interstitial = InterstitialAd(host)
        interstitial.setListener(object : InterstitialAd.InterstitialListener {
            override fun onShow() {}
            override fun onClose() { closes++ }
            override fun onError(t: Throwable) {}
            override fun ready(ad: Ad) {}
        })
        interstitial.prepare()
        interstitial.show()
        // The second show comes before any close; only one screen is built from the next started
        // Intent.
        interstitial.show()

        val screen = Robolectric.buildActivity(InterstitialActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        screen.findViewById<View>(R.id.image_close).performClick()
        ShadowLooper.idleMainLooper()
        // One close click reaches both shows, so the count is 2.
        assertEquals(2, closes)
        assertEquals(receivers, shadowOf(host.application).registeredReceivers.size)
    }
}
