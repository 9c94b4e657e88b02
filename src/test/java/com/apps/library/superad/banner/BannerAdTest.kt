/*
 * Tests BannerAd with ad lists that storeAdList writes straight into the super-ad preferences, so
 * no network is involved. The listener appends every callback to events in order: the ready view,
 * the string "show", or the error. The first test attaches the ready view and lets it lay out
 * before checking that show followed. It then checks the bound texts, the stored impression count
 * and the store link.
 */
package com.apps.library.superad.banner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.apps.library.superad.R
import com.apps.library.superad.SuperAdException
import com.apps.library.superad.adJson
import com.apps.library.superad.adListJson
import com.apps.library.superad.config.ConfigSuperAdRepository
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

@RunWith(RobolectricTestRunner::class)
class BannerAdTest : WorkManagerReset() {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, event list
     * and banner.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<Any>()
    private val banner = BannerAd(activity).apply {
        setListener(object : BannerAd.BannerListener {
            override fun onReady(view: View) { events += view }
            override fun onShow() { events += "show" }
            override fun onError(t: Throwable) { events += t }
        })
    }

    @Test
    fun bannerBindsTheLocalizedAdCountsOneImpressionAndOpensTheStore() {
        // Language fr picks the fr entry of localize for the title, while the short description
        // has no translation and keeps its default.
        ConfigSuperAdRepository.init("fr", "btfa.gba.emulator")
        storeAdList(activity, adListJson(3, adJson("com.example.a", localize = """{"fr":{"title":"Titre"}}""")))

        banner.prepare()
        val view = events.single() as BannerAdView
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        ShadowLooper.idleMainLooper()
        view.requestLayout()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(view, "show"), events)
        // Exactly one impression is counted, stored as an int under the ad's id in the super-ad
        // preferences.
        assertEquals(1, activity.getSharedPreferences(ConfigSuperAdRepository.PACKAGE_SUPER_AD, 0).getInt("com.example.a", 0))
        assertEquals("Titre", view.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("Short com.example.a", view.findViewById<TextView>(R.id.text_short_desc).text.toString())
        // adJson always sends an empty long_desc, and that field is left INVISIBLE.
        assertEquals(View.INVISIBLE, view.findViewById<TextView>(R.id.text_long_desc).visibility)
        assertEquals(activity.getString(R.string.text_install_now_super_ad), view.findViewById<TextView>(R.id.button_action).text.toString())

        // adJson got no url here, and the click opens the market details page for the ad's id.
        view.findViewById<View>(R.id.layout_banner).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("market://details?id=com.example.a"), opened.data)
    }

    @Test
    fun noAdReportsNoFill() {
        // The frequency is 3 but the list is empty, so prepare reports a SuperAdException with the
        // message NO_FILL instead of a view.
        storeAdList(activity, adListJson(3))

        banner.prepare()

        assertTrue(events.single() is SuperAdException)
        assertEquals("NO_FILL", (events.single() as Throwable).message)
    }
}
