package com.apps.android.library.iab.client

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.apps.android.library.iab.R
import com.apps.android.library.iab.api.APIClient
import com.apps.android.library.iab.api.model.User
import com.apps.android.library.iab.view.AccountPickerActivity
import com.apps.android.library.iab.view.PaymentBottomSheetDialogFragment
import com.github.kittinunf.result.Result
import java.lang.ref.WeakReference

/**
 * IAP Client.
 *
 * IAP Client for handling purchases of in-app products. IAP Client is a singleton, so obtain it with the
 * getInstance method of the companion object.
 */
class IAPClient private constructor(context: Context) {

    companion object {

        internal var packageId = ""

        internal var countryCode = ""

        const val ACCOUNT_PICKER_REQUEST_CODE: Int = 9999

        private const val PREFIX = "com.apps.android.library.iab.client"

        private const val PREFS_KEY_EMAIl = "$PREFIX.EMAIL"

        private const val PREFS_KEY_IS_PURCHASED = "$PREFIX.IS_PURCHASED"

        private const val PREFS_NAME = "$PREFIX.IAP_PREFS"

        private const val TAG = "IAPClient"

        private var INSTANCE: IAPClient? = null

        fun getInstance(context: Context): IAPClient {
            var client = INSTANCE
            if (client == null) {
                synchronized(IAPClient::class.java) {
                    client = INSTANCE
                    if (client == null) {
                        client = IAPClient(context)
                        INSTANCE = client
                    }
                }
            }
            return client!!
        }

        /**
         * Set country code of the user.
         *
         * @param countryCode Country code of the user.
         */
        fun setCountryCode(countryCode: String) {
            Companion.countryCode = countryCode
        }

        /**
         * Set package id of the app.
         *
         * @param packageId Package id of the app.
         */
        fun setPackageId(packageId: String) {
            Companion.packageId = packageId
        }
    }

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val apiClient = APIClient.build(context.getString(R.string.base_uri))

    private var bundle = Bundle()

    private var purchaseList: MutableList<String> = ArrayList()

    private var weakContext: WeakReference<Context>? = null

    private var listener: OnIAPResultListener? = null

    private val context: FragmentActivity?
        get() {
            return weakContext?.get() as? FragmentActivity
        }

    init {
        val email = getEmail()
        if (email != null) {
            // Only loads the licenses of the saved account; the result itself is not needed
            checkPurchase(email) {
            }
        }
    }

    /**
     * Loads the purchased products of the user.
     *
     * @param email Google account of the user.
     * @param action Callback with whether the check succeeded.
     */
    fun checkPurchase(email: String, action: (Boolean) -> Unit) {
        apiClient.checkPurchase(email) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val licenses = result.value
                    if (licenses.success) {
                        purchaseList.addAll(licenses.licenses)
                    }
                    action(licenses.success)
                }
                is Result.Failure -> {
                    Log.e(TAG, "Failed to check purchase", result.error)
                    action(false)
                }
            }
        }
    }

    /**
     * Check whether is product id purchased by the user from in-app product.
     *
     * @param email Google account of the user.
     * @param productId Product identifier listed on Google play.
     * @param action Callback when getting response from checking purchase.
     */
    fun checkPurchase(
        email: String,
        productId: String,
        action: (Boolean) -> Unit
    ) {
        apiClient.checkPurchase(email, productId) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val purchase = result.value
                    if (purchase.success) {
                        if (!purchaseList.contains(productId)) {
                            purchaseList.add(productId)
                        }
                    }
                    action(purchase.success)
                }
                is Result.Failure -> {
                    Log.e(TAG, "Failed to check purchase", result.error)
                    action(false)
                }
            }
        }
    }

    /**
     * Return latest email that has been used.
     *
     * @return The latest email that has been used.
     */
    fun getEmail(): String? {
        return prefs.getString(PREFS_KEY_EMAIl, null)
    }

    /**
     * Get user data from web service.
     *
     * @param email Email of the user.
     * @param source Source of the user.
     * @param onSuccess Callback with [User] data when succeed.
     * @param onFailed Callback when request failed.
     */
    fun getUserData(
        email: String,
        source: String,
        onSuccess: (User) -> Unit,
        onFailed: (() -> Unit)? = null
    ) {
        apiClient.getUserData(email, source) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    onSuccess(result.value)
                }
                is Result.Failure -> {
                    Log.e(TAG, "Failed to get user data", result.error)
                    onFailed?.invoke()
                }

            }
        }
    }

    /**
     * Check whether there are product purchased by the user.
     *
     * @return Whether there are in-app product purchased by the user.
     */
    fun isPurchaseNotEmpty(): Boolean {
        return purchaseList.isNotEmpty()
    }

    /**
     * Check whether a product is purchased by the user or not.
     *
     * @param productId Product identifier listed on Google play.
     * @return Whether a product is purchased by user or not.
     */
    fun isPurchased(productId: String): Boolean {
        return purchaseList.contains(productId)
    }

    /**
     * Open bottom sheet payment page from specified in-app product.
     *
     * IAPClient will check product purchase status first before starting the purchase flow when an account has
     * already been picked.
     *
     * @param productId Product identifier listed on Google play.
     * @param productName Product name listed on Google play (Optional).
     * @param price Previous price of the product (Optional).
     * @param context Host activity for launching purchase flow.
     * @param listener Callback when the purchase completed.
     * @param forcePick Whether to pick an account even when one has been saved.
     */
    fun launchPurchaseFlow(
        productId: String = "",
        productName: String = "",
        price: Float = -1f,
        context: Context,
        listener: OnIAPResultListener,
        forcePick: Boolean = false
    ) {
        if (context !is FragmentActivity) {
            throw IllegalArgumentException("Context must be instance of activity")
        }
        weakContext = WeakReference(context)
        bundle.putAll(
            bundleOf(
                "id" to productId,
                "name" to productName,
                "price" to price
            )
        )
        val email = getEmail()
        if (email.isNullOrEmpty() || forcePick) {
            this.listener = listener
            pickAccount(context)
        } else {
            checkPurchase(email, productId) {
                if (it) {
                    listener.onResult(true)
                } else {
                    startPurchaseFlow(email, productId, productName, price, listener)
                }
            }
        }
    }

    fun onAccountPickResult(intent: Intent?) {
        val email = intent?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        if (email.isNullOrEmpty()) return
        prefs.edit().putString(PREFS_KEY_EMAIl, email).apply()
        val productId = bundle.getString("id")
        val productName = bundle.getString("name")
        val price = bundle.getFloat("price")
        if (productId != null) {
            checkPurchase(email, productId) {
                listener?.apply {
                    if (it) {
                        onResult(true)
                    } else {
                        startPurchaseFlow(email, productId, productName!!, price, this)
                    }
                }
            }
        }
    }

    fun pickAccount(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AccountManager.newChooseAccountIntent(
                null, null, arrayOf("com.google"), null, null, null, null
            )
        } else {
            Intent(activity, AccountPickerActivity::class.java)
        }
        activity.startActivityForResult(intent, ACCOUNT_PICKER_REQUEST_CODE)
    }

    fun pickAccount(activity: FragmentActivity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AccountManager.newChooseAccountIntent(
                null, null, arrayOf("com.google"), null, null, null, null
            )
        } else {
            Intent(activity, AccountPickerActivity::class.java)
        }
        activity.startActivityForResult(intent, ACCOUNT_PICKER_REQUEST_CODE)
    }

    fun pickAccount(fragment: Fragment) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AccountManager.newChooseAccountIntent(
                null, null, arrayOf("com.google"), null, null, null, null
            )
        } else {
            Intent(fragment.context, AccountPickerActivity::class.java)
        }
        fragment.startActivityForResult(intent, ACCOUNT_PICKER_REQUEST_CODE)
    }

    /**
     * Update user's data.
     *
     * @param email Email of the user.
     * @param source Web service data source.
     * @param data Updated data.
     * @param onSuccess Callback with updated [User] data when succeed.
     * @param onFailed Callback when request failed.
     */
    fun updateUserData(
        email: String,
        source: String,
        data: String,
        onSuccess: (User) -> Unit,
        onFailed: (() -> Unit)? = null
    ) {
        apiClient.updateUserData(email, source, data) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    onSuccess(result.value)
                }
                is Result.Failure -> {
                    Log.e(TAG, "Failed to update user data", result.error)
                    onFailed?.invoke()
                }
            }
        }
    }

    private fun startPurchaseFlow(
        email: String,
        productId: String,
        productName: String,
        price: Float,
        listener: OnIAPResultListener
    ) {
        context?.supportFragmentManager?.let {
            PaymentBottomSheetDialogFragment.show(
                email,
                productId,
                productName,
                price,
                it,
                object : PaymentBottomSheetDialogFragment.OnPaymentResultListener {
                    override fun onFailed() {
                        listener.onResult(false)
                    }

                    override fun onSuccess() {
                        if (!purchaseList.contains(productId)) {
                            purchaseList.add(productId)
                        }
                        listener.onResult(true)
                    }
                }
            )
        }
    }

    interface OnIAPResultListener {

        fun onResult(isSuccess: Boolean)
    }
}
