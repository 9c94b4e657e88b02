/*
 * Loads a banner through rxLoadBanner twice, first with Robolectric's default network and then
 * with none. Each time it expects exactly one signal: first the AdView, then the SDK's network
 * error wrapped in AdFANLoadFailedException.
 */
package com.android.apps.utils.fan

import android.content.Context
import android.net.ConnectivityManager
import com.facebook.ads.AdView
import com.pelreno.lemuroid.WorkManagerReset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FANUtilsTest : WorkManagerReset() {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun loadBanner(): List<Any> {
        val events = mutableListOf<Any>()
        FANUtils.rxLoadBanner(context, "123_456").subscribe({ events += it }, { events += it })
        // Runs the main-thread work the load posted, so its result is in the list when it is
        // returned.
        ShadowLooper.idleMainLooper()
        return events
    }

    @Test
    fun bannerLoadDeliversItsViewOrTheErrorToTheCallersFallback() {
        assertEquals(AdView::class.java, loadBanner().single().javaClass)

        // With no active network, the second load fails with the SDK's network error code.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val error = loadBanner().single()
        assertEquals(FANUtils.AdFANLoadFailedException::class.java, error.javaClass)
        assertEquals("AdFailedToLoad:Code=1000,Message=Network Error", (error as Throwable).message)
    }
}
