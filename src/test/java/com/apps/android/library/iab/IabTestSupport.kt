package com.apps.android.library.iab

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.apps.android.library.iab.client.IAPClient
import com.apps.android.library.iab.view.PaymentBottomSheetDialogFragment
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.stub.IapStub
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared set-up of the purchase tests: fresh singletons, an unpaid stand-in, a themed host. */
object IabTestSupport {

    const val EMAIL = "player+gba@example.com"

    fun reset(): IapStub {
        // The singletons outlive a test in Robolectric's sandbox; each test starts without them.
        listOf(IAPClient::class.java to "INSTANCE", IapUtils::class.java to "instance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        IAPClient.setCountryCode("")
        return IapStub.get().apply { reset() }
    }

    /** A screen of the app's kind, also when it is recreated. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    fun host(): ActivityController<Host> =
        Robolectric.buildActivity(Host::class.java).setup().apply { Preferences.inject(get()) }

    fun saveEmail(activity: FragmentActivity) =
        activity.getSharedPreferences("com.apps.android.library.iab.client.IAP_PREFS", 0).edit()
            .putString("com.apps.android.library.iab.client.EMAIL", EMAIL).commit()

    /** Runs the main looper until [done] holds; the purchase service answers on other threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun sheet(activity: FragmentActivity): PaymentBottomSheetDialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(PaymentBottomSheetDialogFragment::class.java.name)
            as PaymentBottomSheetDialogFragment?

    fun webView(activity: FragmentActivity): WebView = sheet(activity)!!.requireView().findViewById(R.id.web_view)

    /**
     * Does for [url] what a WebView does (Robolectric's runs no page): tells the client the
     * page started, loads it from the stand-in, and offers the navigation it ends with.
     * Returns the client's answer for that navigation, or null when the page stays.
     */
    fun load(webView: WebView, url: String): Boolean? {
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        val next = IapStub.navigate(url) ?: return null.also { client.onPageFinished(webView, url) }
        return offer(webView, next)
    }

    @Suppress("DEPRECATION")
    fun offer(webView: WebView, url: String): Boolean =
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)

    fun loadedUrl(webView: WebView): String = shadowOf(webView).lastLoadedUrl
}
