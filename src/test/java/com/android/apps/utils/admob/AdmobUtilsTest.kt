/*
 * Subscribes to rxLoadInterstitial under Robolectric and collects every signal it sends into one
 * list. It then expects a single load-failure exception carrying the SDK's error text.
 */
package com.android.apps.utils.admob

import com.pelreno.lemuroid.WorkManagerReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdmobUtilsTest : WorkManagerReset() {

    /** The real SDK runs here with no ad server to reach; its failure must reach the caller. */
    @Test
    fun interstitialLoadFailureReachesTheCallersFallback() {
        val events = mutableListOf<Any>()
        AdmobUtils.rxLoadInterstitial(RuntimeEnvironment.getApplication(), "ca-app-pub-3940256099942544/1033173712")
            .subscribe({ events += it }, { events += it }, { events += "complete" })
        var rounds = 0
        // The SDK answers from its own threads, so each round advances the main looper's clock and
        // sleeps, giving up after 600 rounds.
        while (events.isEmpty() && rounds++ < 600) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(50)
        }

        // single() also fails the test when a success, completion or second signal arrived.
        val error = events.single()
        assertEquals(AdmobUtils.AdmobAdLoadFailedException::class.java, error.javaClass)
        assertTrue((error as Throwable).message!!.startsWith("Failed to load ad: ErrorCode="))
    }
}
