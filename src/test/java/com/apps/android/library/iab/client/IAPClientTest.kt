/*
 * Exercises IAPClient under Robolectric against an IapStub that setUp takes fresh from
 * IabTestSupport.reset before each test. The check helper turns the callback form of checkPurchase
 * into a blocking call by polling until the callback has answered. The purchase-flow tests work on
 * the sheet's WebView through IabTestSupport. They read the URL it loaded, feed it load errors and
 * candidate navigations, and watch the listener's results list, which grows by one Boolean per
 * finished flow. The outcome that endPayments sets on the stub decides whether reloading the
 * payment page ends the flow as a failure or a success.
 */
package com.apps.android.library.iab.client

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.ImageView
import com.apps.android.library.iab.IabTestSupport
import com.apps.android.library.iab.IabTestSupport.EMAIL
import com.apps.android.library.iab.IabTestSupport.waitUntil
import com.apps.android.library.iab.R
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.stub.IapStub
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
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class IAPClientTest : WorkManagerReset() {

    private lateinit var stub: IapStub

    @Before
    fun setUp() {
        // Later steps add licences and set payment outcomes on this stub, so nothing from an
        // earlier test carries over.
        stub = IabTestSupport.reset()
    }

    private fun check(client: IAPClient, productId: String? = null): Boolean {
        var answer: Boolean? = null
        // A null productId picks the overload without a product; any other value picks the
        // per-product overload.
        if (productId == null) client.checkPurchase(EMAIL) { answer = it } else client.checkPurchase(EMAIL, productId) { answer = it }
        waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun nothingIsPurchasedUntilTheServiceListsALicence() {
        val client = IAPClient.getInstance(IabTestSupport.host().get())

        // Before any licence, both forms of the check answer false, and the synchronous queries
        // isPurchaseNotEmpty and isPurchased agree.
        assertFalse(check(client))
        assertFalse(check(client, "game_1"))
        assertFalse(client.isPurchaseNotEmpty())
        assertFalse(client.isPurchased("game_1"))

        // A single licence makes the general check true, while per-product answers stay keyed by
        // id: game_1 is owned and game_2 is not.
        stub.addLicense(EMAIL, "game_1")
        assertTrue(check(client))
        assertTrue(client.isPurchased("game_1"))
        assertFalse(client.isPurchased("game_2"))
        assertTrue(check(client, "game_1"))
        assertFalse(check(client, "game_2"))
    }

    @Test
    fun onlyTheExactSuccessUrlCompletesAPurchase() {
        val activity = IabTestSupport.host().get()
        IabTestSupport.saveEmail(activity)
        // The country code set here shows up as countryCode=us in the expected payment URL.
        IAPClient.setCountryCode("us")
        val client = IAPClient.getInstance(activity)
        val results = mutableListOf<Boolean>()
        val listener = object : IAPClient.OnIAPResultListener {
            override fun onResult(isSuccess: Boolean) {
                results += isSuccess
            }
        }
        // Waiting until the sheet's view exists lets the WebView be looked up right after launch
        // returns.
        fun launch() {
            client.launchPurchaseFlow("game_1", "Game One", 1.99f, activity, listener)
            waitUntil { IabTestSupport.sheet(activity)?.view != null }
        }

        // The server check comes first; unpaid, the sheet opens on the payment page.
        launch()
        val web = IabTestSupport.webView(activity)
        val url = IabTestSupport.loadedUrl(web)
        // URLEncoder form-encodes the email, the product name is encoded the same way ("Game One"
        // becomes Game+One), and 1.99f prints as 1.99.
        assertEquals(
            "https://iap.example/payment?email=${URLEncoder.encode(EMAIL, "UTF-8")}&productId=game_1&productName=Game+One&price=1.99" +
                "&countryCode=us&appPackageId=${activity.packageName}", url
        )
        // A part of the page that fails to load leaves the page; the page itself failing shows the error page.
        fun fail(mainFrame: Boolean) = shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
            // Both calls report the same sub-resource and differ only in isForMainFrame, so the
            // two outcomes depend on that flag alone.
            override fun getUrl() = Uri.parse("https://iap.example/favicon.ico")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "unreachable"
        })
        fail(mainFrame = false)
        assertEquals(url, IabTestSupport.loadedUrl(web))
        fail(mainFrame = true)
        assertEquals("file:///android_asset/error404.html", IabTestSupport.loadedUrl(web))
        // The checkout page stays; look-alike URLs are ordinary navigations.
        assertNull(IabTestSupport.load(web, url))
        // Each candidate differs from the success URL in one way: an added query, another host, a
        // trailing slash. offer returns false for each, and none adds a result.
        assertFalse(IabTestSupport.offer(web, "https://iap.example/payment/success?paid=1"))
        assertFalse(IabTestSupport.offer(web, "https://other.example/payment/success"))
        assertFalse(IabTestSupport.offer(web, "https://iap.example/payment/success/"))
        assertTrue(results.isEmpty())
        // Closing the sheet is not paying.
        IabTestSupport.sheet(activity)!!.requireView().findViewById<ImageView>(R.id.image_button_close).performClick()
        waitUntil { IabTestSupport.sheet(activity) == null }
        // Closing through the close button yields exactly one false, checked only after waiting
        // for the sheet to be gone.
        assertEquals(listOf(false), results)

        // The page ending at the failed URL is not paying either.
        stub.endPayments(IapStub.FAILED)
        launch()
        // load returns true for the reload, and the sheet then closes on its own; results gain a
        // second false and game_1 stays unowned.
        assertTrue(IabTestSupport.load(IabTestSupport.webView(activity), url)!!)
        waitUntil { IabTestSupport.sheet(activity) == null }
        assertEquals(listOf(false, false), results)
        assertFalse(client.isPurchased("game_1"))

        // With SUCCESS set, the same reload closes the sheet with true, and isPurchased turns
        // true.
        stub.endPayments(IapStub.SUCCESS)
        launch()
        assertTrue(IabTestSupport.load(IabTestSupport.webView(activity), url)!!)
        waitUntil { IabTestSupport.sheet(activity) == null }
        assertEquals(listOf(false, false, true), results)
        assertTrue(client.isPurchased("game_1"))

        // Owned now: a new flow answers from the server check without a sheet.
        client.launchPurchaseFlow("game_1", "Game One", 1.99f, activity, listener)
        // No sheet appears this time, so the wait is on the size of the list.
        waitUntil { results.size == 4 }
        assertTrue(results[3])
        assertNull(IabTestSupport.sheet(activity))
    }

    @Test
    fun theSheetKeepsItsPurchaseWhenTheScreenIsRecreated() {
        val controller = IabTestSupport.host()
        IabTestSupport.saveEmail(controller.get())
        val results = mutableListOf<Boolean>()
        IAPClient.getInstance(controller.get()).launchPurchaseFlow("game_1", "Game One", 1.99f, controller.get(),
            object : IAPClient.OnIAPResultListener {
                override fun onResult(isSuccess: Boolean) {
                    results += isSuccess
                }
            })
        waitUntil { IabTestSupport.sheet(controller.get())?.view != null }
        // The URL from before recreation is the reference the recreated sheet must load again.
        val url = IabTestSupport.loadedUrl(IabTestSupport.webView(controller.get()))

        // Turned: the same purchase loads again and its result is still delivered.
        controller.recreate()
        // recreate replaces the activity, so the sheet and WebView are looked up afresh through
        // controller.get().
        waitUntil { IabTestSupport.sheet(controller.get())?.view != null }
        val web = IabTestSupport.webView(controller.get())
        assertEquals(url, IabTestSupport.loadedUrl(web))

        // A new process restores the sheet without its purchase: it closes rather than load an empty one.
        val saved = Bundle().also { controller.saveInstanceState(it) }
        // Unlike recreate, this second activity gets only the saved Bundle, and the test waits for
        // its sheet to go away.
        val restored = Robolectric.buildActivity(IabTestSupport.Host::class.java).setup(saved).get()
        waitUntil { IabTestSupport.sheet(restored) == null }

        stub.endPayments(IapStub.SUCCESS)
        // The reload runs in the recreated activity's WebView, yet the single true reaches the
        // listener passed before recreation.
        assertTrue(IabTestSupport.load(web, url)!!)
        waitUntil { IabTestSupport.sheet(controller.get()) == null }
        assertEquals(listOf(true), results)
    }
}
