/*
 * Tests ConfigSuperAdRepository's fetch, storage and choice of ad, with the host app set to
 * btfa.gba.emulator in setUp. fetch reads the callback's value right after fetchConfig returns,
 * without waiting. The choice tests fill the preferences with storeAdList, mark apps installed
 * through the shadow PackageManager, and raise impression counts with updateAd on the same
 * preferences getAd reads.
 */
package com.apps.library.superad.config

import android.app.QueuedWork
import android.content.Context
import com.apps.library.superad.adJson
import com.apps.library.superad.adListJson
import com.apps.library.superad.models.ConfigSuperAd
import com.apps.library.superad.storeAdList
import com.apps.library.superad.updateAd
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigSuperAdRepositoryTest : WorkManagerReset() {
    private val path = "/json/admin/super_ads/ad_list_release.json"
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences(ConfigSuperAdRepository.PACKAGE_SUPER_AD, Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        ConfigSuperAdRepository.init("en", "btfa.gba.emulator")
    }

    private fun fetch(): ConfigSuperAd {
        var result: ConfigSuperAd? = null
        ConfigSuperAdRepository().fetchConfig(context) { result = it }
        return result!!
    }

    @Test
    fun fetchStoresTheAdListWithoutTheHostApp() {
        StubServer.get().put(path, "application/json",
            adListJson(3, adJson("com.example.a"), adJson("btfa.gba.emulator"), adJson("com.example.b")))
        // Counting the stub's requests before and after shows that one fetch makes exactly one
        // request.
        val before = StubServer.get().requests(path).size

        val fetched = fetch()

        assertEquals(before + 1, StubServer.get().requests(path).size)
        // The host app's own entry is dropped, and the other two ads keep their order.
        assertEquals(listOf("com.example.a", "com.example.b"), fetched.ads.map { it.id })
        // The stored copy read back from preferences equals what the callback received.
        assertEquals(fetched, ConfigSuperAdRepository.readConfigSuperAdFromPreferences(context))
    }

    @Test
    fun aFailedFetchHandsOnTheStoredList() {
        StubServer.get().put(path, "application/json", adListJson(2, adJson("com.example.a")))
        val stored = fetch()
        // With the path removed the request fails, and fetch still hands back the list stored by
        // the previous call.
        StubServer.get().remove(path)

        assertEquals(stored, fetch())
    }

    @Test
    fun choiceSkipsInstalledAppsAndCapsEachAdByFrequency() {
        storeAdList(context, adListJson(2, adJson("com.example.a"), adJson("com.example.b"), adJson("com.example.c")))
        shadowOf(context.packageManager).addPackage("com.example.a")

        // com.example.a is installed, so b is the first ad still eligible.
        assertEquals("com.example.b", ConfigSuperAdRepository.getAd(context)?.id)
        // Two impressions bring b to the frequency of 2, so the choice moves on to c.
        repeat(2) { prefs.updateAd("com.example.b") }
        assertEquals("com.example.c", ConfigSuperAdRepository.getAd(context)?.id)
        repeat(2) { prefs.updateAd("com.example.c") }

        // every ad capped: the counts start over; an app once seen installed stays excluded
        shadowOf(context.packageManager).removePackage("com.example.a")
        assertEquals("com.example.b", ConfigSuperAdRepository.getAd(context)?.id)
        assertEquals(0, prefs.getInt("com.example.c", 0))
    }

    @Test
    fun noAdWhenEveryAppIsInstalledOrTheFrequencyLetsNone() {
        storeAdList(context, adListJson(2, adJson("com.example.a"), adJson("com.example.b")))
        shadowOf(context.packageManager).addPackage("com.example.a")
        assertEquals("com.example.b", ConfigSuperAdRepository.getAd(context)?.id)
        shadowOf(context.packageManager).addPackage("com.example.b")

        // With both apps installed, no ad is chosen and getAd returns null.
        assertEquals(null, ConfigSuperAdRepository.getAd(context))
        // each install seen reaches the file, not only the preferences in memory
        QueuedWork.waitToFinish()
        val stored = File(context.dataDir, "shared_prefs/${ConfigSuperAdRepository.PACKAGE_SUPER_AD}.xml").readText()
        assertTrue(listOf("a", "b").all { stored.contains("<string>com.example.$it</string>") })

        // frequency 0: no ad is below the cap, even after the counts start over
        storeAdList(context, adListJson(0, adJson("com.example.c")))
        // With a frequency of 0, a count of 0 is not below the cap, so c is never chosen.
        assertEquals(null, ConfigSuperAdRepository.getAd(context))
    }
}
