/*
 * Sells and restores a single "pro" product through an in-app billing client, keeping ownership in
 * the default preferences under KEY_IS_PRO. launchPurchaseFlow needs an account email. Without
 * one, it saves the price list and listener and starts account picking, and onAccountPickResult
 * then re-enters launchPurchaseFlow with the saved list. With an email, checkPurchase answers from
 * preferences or the client. An owner gets recoverPro; anyone else gets a price dialog whose
 * choice starts the client's purchase flow and is reported through resultBuy.
 */
package com.pelreno.lemuroid.app.utils.iap

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.apps.android.library.iab.client.IAPClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.put

class IapUtils(val context: Context) {

    /**
     * Carries the price list across the account-picking round trip; each launch overwrites the
     * previous list.
     */
    private var bundle = Bundle()
    private var listener: IapUtilsListener? = null

    private val payment by lazy {
        IAPClient.getInstance(context)
    }

    /**
     * Whether "pro" is owned: set only from a purchase or licence list the server confirmed.
     */
    val isPurchased: Boolean
        get() = Preferences.default.getBoolean(KEY_IS_PRO, false)

    /**
     * The account email purchases are checked with, or null before one is picked.
     */
    val email: String?
        get() = payment.getEmail()

    companion object {
        private var instance: IapUtils? = null
        const val PRODUCT_NAME = "Pro Version"
        const val KEY_BACKUP_TIME = "KEY_BACKUP_TIME"
        const val KEY_IS_PRO = "KEY_IS_PRO"
        // Lower-cases the app name and turns spaces into underscores, e.g. "My App" gives
        // "my_app_pro_version".
        fun getProductId(context: Context) =
            context.getString(R.string.app_name).toLowerCase().replace(" ", "_") +"_pro_version"

        // The single instance keeps the first context it was given, and contexts passed on later
        // calls are ignored.
        fun getInstance(context: Context): IapUtils =
            instance ?: synchronized(IapUtils::class.java) {
                instance ?: IapUtils(context).also { instance = it }
            }
    }

    fun launchPurchaseFlow(context: Context, priceList : List<Float>, listener: IapUtilsListener) {
        if (context !is FragmentActivity) {
            throw  IllegalArgumentException("Context must be instance of activity")
        }

        bundle.putAll(bundleOf("priceList" to priceList))

        val email = payment.getEmail()
        if (email.isNullOrEmpty()) {
            this.listener = listener

            // The purchase continues only when the picker's result reaches onAccountPickResult,
            // which reuses the listener saved above.
            payment.pickAccount(context)
        } else {
            checkPurchase(email) {
                if (it) {
                    listener.recoverPro()
                } else {

                    showBuyProDialog(context, priceList) { price : Float, typePrice : String ->
                        payment.launchPurchaseFlow(
                            getProductId(context),
                            "$PRODUCT_NAME$typePrice",
                            price,
                            context,
                            object : IAPClient.OnIAPResultListener {
                            override fun onResult(isSuccess: Boolean) {
                                if (isSuccess) {
                                    // Only a success overwrites the stored flag; a failure leaves
                                    // whatever checkPurchase stored.
                                    Preferences.default.put(KEY_IS_PRO, isSuccess)
                                }
                                listener.resultBuy(isSuccess, price, typePrice)
                            }
                        },false)
                    }
                }
            }

        }

    }


    fun onAccountPickResult(intent: Intent?, context: Context) {
        val account = intent?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        if (account.isNullOrEmpty()) {
            return
        }
        payment.onAccountPickResult(intent)

        @Suppress("UNCHECKED_CAST")
        val priceList = bundle["priceList"] as List<Float>?
        if (priceList.isNullOrEmpty()) {
            return
        }
        // Requires launchPurchaseFlow to have stored a listener first. Now that the client has an
        // email, this call goes straight to the purchase check.
        launchPurchaseFlow(context, priceList, listener!!)

    }

    fun checkPurchase(email: String, action: (Boolean) -> Unit) {
        // Check in local
        if (Preferences.default.contains(KEY_IS_PRO)) {
            action(Preferences.default.getBoolean(KEY_IS_PRO, false))
        } else {
            // Otherwise ask the billing client and cache its answer
            payment.checkPurchase(email) { isSuccess ->
                val purchaseNotEmpty = payment.isPurchaseNotEmpty()
                Preferences.default.put(KEY_IS_PRO, purchaseNotEmpty)
                action(purchaseNotEmpty)
            }
        }
    }

    fun showBuyProDialog(context: Context, priceList: List<Float>, onConfirm: (Float, String) -> Unit) {
        // Index 1 is labelled as the lifetime price and every other index as yearly. The tapped
        // row maps back to priceList, e.g. row 1 of [2.99, 9.99] confirms 9.99 with " - Forever".
        val buyPriceList = priceList.mapIndexed { index, value ->
            if (index == 1) { // Forever
                context.getString(R.string.text_price_forever,value.toString())
            } else {
                context.getString(R.string.text_price_year,value.toString())
            }
        }
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.title_buy_pro_false))
            .setItems(buyPriceList.toTypedArray()) { dialog, which ->
                onConfirm(priceList[which], if (which == 1) " - Forever" else " - Year")
            }.show()
    }

    /**
     * The dialog can't be cancelled, so it closes only through the button, which recreates the
     * activity.
     */
    fun showRequestRestart(activity: FragmentActivity) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(R.string.text_upgrade_successfully)
            .setCancelable(false)
            .setPositiveButton(R.string.text_restart) { dialog, which ->
                dialog.dismiss()
                activity.recreate()
            }
            .show()
    }

    /**
     * Shows the same dialog as the overload above, but the caller decides what confirming does.
     */
    fun showRequestRestart(context : Context, onConfirm: () -> Unit) {

        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.text_upgrade_successfully)
            .setCancelable(false)
            .setPositiveButton(R.string.text_restart) { dialog, which ->
                dialog.dismiss()
                onConfirm()
            }
            .show()
    }

    interface IapUtilsListener {
        fun recoverPro()
        fun resultBuy(isSuccess: Boolean, price: Float, type: String)
    }
}
