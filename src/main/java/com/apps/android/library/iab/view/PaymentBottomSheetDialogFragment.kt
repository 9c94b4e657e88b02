/*
 * Shows a bottom-sheet dialog whose WebView loads a payment page and reports the outcome to a
 * listener. The companion show() sets the purchase fields directly on a new instance.
 * onActivityCreated then configures the WebView, builds the payment URL from those fields plus
 * IAPClient's country code and package id, and loads it. The WebViewClient compares each
 * navigation with the success and failed URLs. A match dismisses the sheet and calls onSuccess or
 * onFailed. The sheet starts collapsed, expands once a "/checkout/orders" request is seen, and
 * undoes any drag by the user.
 */
package com.apps.android.library.iab.view

import android.annotation.TargetApi
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.apps.android.library.iab.R
import com.apps.android.library.iab.client.IAPClient
import com.apps.android.library.iab.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.net.URLEncoder

class PaymentBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The fields are not put in the arguments bundle. retainInstance keeps them across
         * configuration changes, but a recreated process loses them, and onActivityCreated handles
         * that case.
         */
        fun show(
            email: String,
            productId: String = "",
            productName: String = "",
            price: Float = -1F,
            fragmentManager: FragmentManager,
            listener: OnPaymentResultListener
        ) {
            PaymentBottomSheetDialogFragment().apply {
                this.email = email
                this.productId = productId
                this.productName = productName
                this.price = price
                this.listener = listener
                retainInstance = true
                show(fragmentManager, PaymentBottomSheetDialogFragment::class.java.name)
            }
        }
    }

    /**
     * onFailed is called for the close button, for back with no WebView history, and for the
     * failed URL.
     */
    interface OnPaymentResultListener {
        fun onSuccess()
        fun onFailed()
    }

    private var email = ""
    private var productId = ""
    private var productName = ""
    /**
     * -1 means no price; buildPaymentUrl only appends a price of 0 or more.
     */
    private var price = -1F
    private var listener: OnPaymentResultListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restored without its purchase (the process was recreated): nothing to pay or report to
        if (listener == null) return dismiss()

        val myWebView = requireView().findViewById<WebView>(R.id.web_view)
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.setAppCacheEnabled(true)

        //CookieManager
        try {
            // Third-party cookies are only set on API 21 and up. Any failure is logged, and the
            // page still loads.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptThirdPartyCookies(myWebView, true)
            }
        } catch (e: Exception) {
            Log.e("IAP", "Failed to set cookies", e)
        }

        myWebView.webViewClient = object : WebViewClient() {
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                req: WebResourceRequest,
                rerr: WebResourceError
            ) {
                // Redirect to the deprecated overload, which is only told of the page itself
                if (req.isForMainFrame) onReceivedError(
                    view,
                    rerr.errorCode,
                    rerr.description.toString(),
                    req.url.toString()
                )
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // Any main-frame error replaces the page with the bundled error page. The listener
                // is not notified.
                view?.loadUrl("file:///android_asset/error404.html")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true stops the WebView from loading the success or failed URL. False
                // lets any other URL load normally.
                return handlePaymentResult(request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handlePaymentResult(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility =
                    View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
            }

            override fun shouldInterceptRequest(
                view: WebView,
                url: String
            ): WebResourceResponse? {
                // shouldInterceptRequest runs off the UI thread, so changing the sheet state is
                // posted to the view's thread.
                myWebView.post {
                    if (url.contains("/checkout/orders")) expandDialog()
                }
                return super.shouldInterceptRequest(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                myWebView.post {
                    // This overload tests the WebView's current page URL, read on the UI thread
                    // inside post, not the requested URL.
                    if (myWebView.url!!.contains("/checkout/orders")) expandDialog()
                }
                return super.shouldInterceptRequest(view, request)
            }
        }

        // The full display height is used as peekHeight in onCreateDialog, so the collapsed sheet
        // can still span the screen.
        collapseDialog()
        val dialog = dialog as? BottomSheetDialog
        val behavior = dialog?.behavior
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Starts as the behavior's state when the callback is registered, right after
            // collapseDialog.
            private var previousState = behavior.state

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Dragging is reverted to the last settled state, so only code changes the sheet. For
            // example: expanded, the user drags, STATE_DRAGGING arrives, and the state is set back
            // to EXPANDED.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = previousState
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    previousState = newState
                }
            }
        })

        // Example: productId "p1" and price 2.5 give base + payment part +
        // "&productId=p1&price=2.5". The "&countryCode=…" and "&appPackageId=…" parts are appended
        // after that when present.
        var paymentUrl = buildPaymentUrl(
            email = email,
            productId = productId,
            productName = productName,
            price = price
        )
        if (IAPClient.countryCode.isNotEmpty()) paymentUrl += "&countryCode=" + IAPClient.countryCode
        // IAPClient.packageId wins when non-empty; otherwise the app's own package name is used.
        // When both are empty or null, the parameter is left out.
        val packageId = IAPClient.packageId.takeIf { it.isNotEmpty() } ?: context?.packageName
        if (packageId.orEmpty().isNotEmpty()) {
            paymentUrl += "&appPackageId=$packageId"
        }

        myWebView.loadUrl(paymentUrl)

        // The close button dismisses the sheet first, then reports failure.
        requireView().findViewById<ImageView>(R.id.image_button_close).setOnClickListener {
            dismiss()
            listener?.onFailed()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses on the dialog go to the fragment, which walks WebView history before giving
        // up.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@PaymentBottomSheetDialogFragment.onBackPressed()
            }
        }.apply {
            setOnShowListener {
                KeyboardUtils(activity, view)
                val d = it as BottomSheetDialog
                val bottomSheetInternal =
                    d.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
                bottomSheetInternal.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.isHideable = false
                bottomSheetInternal.requestLayout()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_payment, container, false)

        // The dialog already exists here, because DialogFragment creates it before the view. With
        // ADJUST_NOTHING, the keyboard neither resizes nor pans the window.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        return view
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Sets DialogFragment's private fields by reflection, then adds the fragment with a plain
        // commit. getDeclaredField throws NoSuchFieldException if these names are absent in the
        // DialogFragment version in use.
        this.setVariable("mDismissed", false)
        this.setVariable("mShownByMe", true)
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The email and productName are URL-encoded; productId is appended as given.
     */
    private fun buildPaymentUrl(
        email: String,
        productId: String = "",
        productName: String = "",
        price: Float = -1F
    ) = StringBuilder(
        getString(R.string.base_uri)
    ).apply {
        append(getString(R.string.payment_uri_part, URLEncoder.encode(email, Charsets.UTF_8.name())))
        if (productId.isNotEmpty()) {
            append("&productId=")
            append(productId)
        }
        if (productName.isNotEmpty()) {
            append("&productName=")
            append(URLEncoder.encode(productName, Charsets.UTF_8.name()))
        }
        // A price of 0 is included; Float append writes it as "0.0", and 2.5 as "2.5".
        if (price >= 0) {
            append("&price=")
            append(price)
        }
    }.toString()

    /**
     * The success and failed URLs are rebuilt from resources on every comparison in
     * handlePaymentResult.
     */
    private fun buildPaymentSuccessUrl() =
        StringBuilder(getString(R.string.base_uri))
            .apply {
                append(getString(R.string.payment_success_uri_part))
            }.toString()

    private fun buildPaymentFailedUrl() = StringBuilder(getString(R.string.base_uri))
        .apply {
            append(getString(R.string.payment_failed_uri_part))
        }.toString()

    internal fun handlePaymentResult(url: String) =
        try {
            // Matching needs exact string equality. The same URL with an extra query parameter or
            // a trailing slash falls to else and loads normally.
            when (url) {
                buildPaymentSuccessUrl() -> {
                    // dismissAllowingStateLoss does not throw if the host state was already saved
                    // when the WebView calls back.
                    dismissAllowingStateLoss()
                    listener?.onSuccess()
                    true
                }
                buildPaymentFailedUrl() -> {
                    dismissAllowingStateLoss()
                    listener?.onFailed()
                    true
                }
                else -> false
            }
        } catch (e: Exception) {
            // If building the URLs throws, for example getString on a detached fragment, the
            // WebView is left to load the URL.
            false
        }

    /**
     * Here onFailed is called before dismiss, the reverse of the close button's order.
     */
    private fun onBackPressed() {
        val webView = requireView().findViewById<WebView>(R.id.web_view)
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            listener?.onFailed()
            dismiss()
        }
    }

    private fun collapseDialog() {
        val d = dialog as? BottomSheetDialog
        d?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Called from the runnable posted in shouldInterceptRequest. It does nothing if the dialog is
     * not a BottomSheetDialog.
     */
    internal fun expandDialog() {
        val d = dialog as? BottomSheetDialog
        d?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The field is looked up on DialogFragment itself, since getDeclaredField does not search
     * other classes, and written on this instance.
     */
    private fun setVariable(varName: String, value: Any?) {
        val f = DialogFragment::class.java.getDeclaredField(varName)
        f.isAccessible = true
        f[this] = value
    }
}
