/*
 * Drives IapUtils, which sells and checks a pro licence, against an IapStub that is reset before
 * each test, on a host activity from IabTestSupport. Results are seen through `listener`, which
 * appends one string per callback to `events`, and through `isPurchased` and `email`. Without a
 * stored email, the purchase flow first asks for an account, and the picked account resumes the
 * flow to the price dialog. Dialogs are read through ShadowDialog as AlertDialogs. `waitUntil`
 * polls because the client answers asynchronously.
 */
package com.pelreno.lemuroid.app.utils.iap

import android.accounts.Account
import android.accounts.AccountManager
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.apps.android.library.iab.IabTestSupport
import com.apps.android.library.iab.IabTestSupport.EMAIL
import com.apps.android.library.iab.IabTestSupport.waitUntil
import com.apps.android.library.iab.client.IAPClient
import com.apps.android.library.iab.view.AccountPickerActivity
import com.pelreno.lemuroid.WorkManagerReset
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.stub.IapStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IapUtilsTest : WorkManagerReset() {

    /**
     * Replaced in setUp, so licences and payment outcomes set by one test don't carry into the
     * next.
     */
    private lateinit var stub: IapStub
    private val host by lazy { IabTestSupport.host() }
    private val activity get() = host.get()
    /**
     * Lazy, so getInstance runs only when a test first touches utils, after setUp has reset the
     * stub.
     */
    private val utils by lazy { IapUtils.getInstance(activity) }
    private val events = mutableListOf<String>()
    private val listener = object : IapUtils.IapUtilsListener {
        override fun recoverPro() {
            events += "recover"
        }

        override fun resultBuy(isSuccess: Boolean, price: Float, type: String) {
            // Price and type are joined with no space between them, so a lifetime buy at 9.99
            // reads "buy true 9.99 - Forever".
            events += "buy $isSuccess $price$type"
        }
    }

    @Before
    fun setUp() {
        stub = IabTestSupport.reset()
    }

    /**
     * Null until a dialog has been shown. The cast fails if the latest dialog is not an
     * AlertDialog.
     */
    private fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun proId() = IapUtils.getProductId(activity)

    @Test
    fun unpaidByDefault() {
        IabTestSupport.saveEmail(activity)
        assertFalse(utils.isPurchased)
        assertEquals(EMAIL, utils.email)

        var answer: Boolean? = null
        // With no licence on the stub, the check answers false and leaves isPurchased false.
        utils.checkPurchase(EMAIL) { answer = it }
        waitUntil { answer != null }
        assertFalse(answer!!)
        assertFalse(utils.isPurchased)
    }

    @Test
    fun buyProFromThePriceList() {
        IabTestSupport.saveEmail(activity)
        utils.launchPurchaseFlow(activity, listOf(4.99f, 9.99f), listener)
        waitUntil { latestDialog() != null }

        // Index 1 is the lifetime price, every other one a year.
        val list = latestDialog()!!.listView
        // Each price gets "$" and a term taken from its position: 4.99 at index 0 becomes "One
        // year" and 9.99 at index 1 becomes "Forever".
        assertEquals(listOf("4.99$ - One year", "9.99$ - Forever"), (0 until list.count).map { list.adapter.getItem(it).toString() })
        // The payment outcome is set before the tap so that the flow started by the tap ends in
        // success.
        stub.endPayments(IapStub.SUCCESS)
        list.performItemClick(null, 1, 1)
        waitUntil { IabTestSupport.sheet(activity)?.view != null }
        val web = IabTestSupport.webView(activity)
        val url = IabTestSupport.loadedUrl(web)
        // The page URL carries the product id, the name with its term and "+" for spaces, and the
        // chosen price. Nothing is reported or marked purchased while the page is only shown.
        assertTrue(url, url.contains("&productId=${proId()}&productName=Pro+Version+-+Forever&price=9.99"))
        assertTrue(events.isEmpty())
        assertFalse(utils.isPurchased)

        // Loading the URL into the sheet's web view completes the payment. Only then does
        // resultBuy fire and isPurchased turn true.
        assertTrue(IabTestSupport.load(web, url)!!)
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("buy true 9.99 - Forever"), events)
        assertTrue(utils.isPurchased)
    }

    @Test
    fun recoverProOfAnEmailThatOwnsALicence() {
        IabTestSupport.saveEmail(activity)
        // A licence already held for this product id makes the flow call recoverPro instead of
        // showing prices, so no dialog is created.
        stub.addLicense(EMAIL, proId())
        utils.launchPurchaseFlow(activity, listOf(4.99f, 9.99f), listener)
        waitUntil { events.isNotEmpty() }

        assertEquals(listOf("recover"), events)
        assertTrue(utils.isPurchased)
        assertNull(latestDialog())
    }

    @Test
    fun anUnpaidAnswerIsKeptUntilAPurchase() {
        // The first answer is cached: a licence added later is not seen by the pro check.
        IabTestSupport.saveEmail(activity)
        var answer: Boolean? = null
        utils.checkPurchase(EMAIL) { answer = it }
        waitUntil { answer != null }
        stub.addLicense(EMAIL, proId())
        // The answer is read without waiting: it must still be false even though a licence now
        // exists.
        utils.checkPurchase(EMAIL) { answer = it }
        assertFalse(answer!!)
        // The cached answer sits in the default preferences under KEY_IS_PRO. Reading it with a
        // default of true shows that false was actually written.
        assertFalse(Preferences.default.getBoolean(IapUtils.KEY_IS_PRO, true))
    }

    @Test
    fun accountPickStoresTheEmailAndResumesThePurchase() {
        utils.launchPurchaseFlow(activity, listOf(4.99f, 9.99f), listener)
        // With no email stored, the flow starts the account picker with the client's request code
        // instead of showing prices.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IAPClient.ACCOUNT_PICKER_REQUEST_CODE, pick.requestCode)
        assertNull(utils.email)

        // A cancelled pick brings no account and changes nothing.
        utils.onAccountPickResult(null, activity)
        assertNull(utils.email)

        // The list of accounts (the picker below API 23) answers with the one tapped.
        shadowOf(AccountManager.get(activity)).addAccount(Account(EMAIL, "com.google"))
        // The picker is built on its own. Its ListView is the first child of the first child of
        // the content view.
        val picker = Robolectric.buildActivity(AccountPickerActivity::class.java).setup().get()
        val accounts = (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ListView
        accounts.performItemClick(null, 0, 0)
        // The picker reports the request code itself as its result code, and its result intent
        // carries the tapped account.
        assertEquals(IAPClient.ACCOUNT_PICKER_REQUEST_CODE, shadowOf(picker).resultCode)
        // Feeding that intent back stores the email and resumes the purchase. The two-price dialog
        // appears, and no callback has fired yet.
        utils.onAccountPickResult(shadowOf(picker).resultIntent, activity)
        assertEquals(EMAIL, utils.email)
        waitUntil { latestDialog() != null }
        assertEquals(2, latestDialog()!!.listView.count)
        assertTrue(events.isEmpty())
    }

    @Test
    fun restartPromptRecreatesTheActivity() {
        val before = activity
        // The prompt can't be cancelled, so only its button closes it.
        utils.showRequestRestart(before)
        val dialog = latestDialog()!!
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The host ends up holding a new activity instance, and the dialog tied to the old one is
        // no longer showing.
        waitUntil { host.get() !== before }
        assertFalse(dialog.isShowing)
        assertNotSame(before, host.get())
    }
}
