/*
 * Runs the launch screen: a captcha gate in the splash view, then a parallel fetch of ad config,
 * remote config and location, then a choice between a forced-update prompt, going straight to
 * MainActivity, or showing an ad first. Control flows initialActivity, loadData, afterLoad, then
 * checkPurchase and loadAd, and ends in startMainActivity. Each ad path falls back to the next on
 * error: an interstitial, then a native ad in the bottom layout, then a second interstitial. Rx
 * subscriptions made through ownRx are tied to this activity, and the skip button can open
 * MainActivity independently of that chain.
 */
package com.pelreno.lemuroid.app.mobile.feature.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.apps.utils.admob.AdmobUtils
import com.android.apps.utils.fan.FANUtils
import com.apps.android.library.iab.client.IAPClient
import com.apps.library.superad.interstitial.InterstitialAd
import com.apps.library.superad.models.Ad
import com.apps.library.superad.models.ConfigSuperAd
import com.facebook.ads.NativeAdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.mobile.components.lifecycle.ownRx
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.extensions.getColorFromAttr
import com.pelreno.lemuroid.app.mobile.extensions.goStore
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import dagger.android.AndroidInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : AppCompatActivity() {

    @dagger.Module
    class Module

    @Inject
    lateinit var configService: UIConfigService

    // Lazy, so the billing helper is only obtained once afterLoad or checkPurchase first reads it,
    // after the activity exists.
    private val payment: IapUtils by lazy {
        IapUtils.getInstance(this)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        LanguageUtils(this).loadLocale()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so configService is set before anything in the
        // activity reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the layout inflates with it.
        setTheme(ThemeUtils(this).getCurrentThemeId())
        setContentView(R.layout.activity_splash)
        initialActivity()
    }

    private fun afterLoad() {
        // In testing mode the chain stops here, leaving only the skip button to leave the splash.
        if (configService.isTesting) {
            return
        }
        // The prompt is not cancelable, so its only exit is the install button, which opens the
        // store for the configured package and closes the splash without reaching MainActivity.
        if (configService.isEnableForceUpdate) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.text_title_force_update)
                .setCancelable(false)
                .setPositiveButton(R.string.text_install_now) { _, _ ->
                    goStore(this, configService.packageIdForceUpdate)
                    finish()
                }
                .show()
        }
        else {
            // The country code is handed to the billing client before any purchase check below.
            IAPClient.setCountryCode(configService.location.countryCode)
            // A purchased user skips all ads.
            if (payment.isPurchased) {
                startMainActivity()
            }
            else {
                checkPurchase()
            }
        }
    }

    private fun checkPurchase() {
        // The stored email is passed as the order id to verify; a null or empty value leaves
        // nothing to check, so ads load directly.
        val orderId = payment.email
        if (orderId == null || orderId.isEmpty()) {
            loadAd()
            return
        }

        // The callback decides the route: a valid purchase goes to MainActivity, an invalid one to
        // the ad chain.
        payment.checkPurchase(orderId) { isValid ->
            if (isValid) {
                startMainActivity()
            }
            else {
                loadAd()
            }
        }
    }

    @SuppressLint("AutoDispose")
    private fun initialActivity() {
        splash_view.setRootViewBackgroundColor(getColorFromAttr(this, R.attr.colorBackgroundBottomBar))

        splash_view.setContentTextColor(ContextCompat.getColor(this, android.R.color.white))
        splash_view.setImageIcon(R.mipmap.ic_launcher)
        splash_view.setContentText(getString(R.string.text_updating_data))
        splash_view.setSkipTimeDelay(3_000)

        // Data loading starts only after the captcha is passed, with the birthday check enabled.
        splash_view.showCaptchaView({
            loadData()
        }, checkBirthday = true)

        splash_view.setOnSkipButtonPressed {
            startMainActivity()
        }
    }

    @SuppressLint("AutoDispose")
    private fun loadAd() {
        // Last fallback: ready shows the ad as soon as prepare finishes, and both closing and an
        // error lead to MainActivity.
        fun loadSuperAd() {
            val interstitialAd = InterstitialAd(this)
            interstitialAd.setListener(object : InterstitialAd.InterstitialListener {
                override fun onClose() {
                    startMainActivity()
                }

                override fun onShow() {

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    startMainActivity()
                }

                override fun ready(ad: Ad) {
                    interstitialAd.show()
                }
            })
            interstitialAd.prepare()
        }

        // A loaded native ad is rendered into the splash view's bottom layout; an error falls
        // through to loadSuperAd.
        fun rxLoadFanNative() {
            FANUtils
                .loadNativeAd(this, getString(R.string.fan_native_splash))
                .subscribe({
                    val adView = NativeAdView.render(this, it)
                    splash_view.replaceViewToBottomLayout(adView)
                    splash_view.showBottomLayout()
                }, {
                    it.printStackTrace()
                    loadSuperAd()
                })
        }

        // Three handlers: a loaded interstitial is shown, an error falls through to the native ad,
        // and completion opens MainActivity.
        ownRx(this, AdmobUtils
            .rxLoadInterstitial(this, getString(R.string.admob_interstitial))
            .subscribe({
                it.show()
            }, {
                it.printStackTrace()
                rxLoadFanNative()
            }, {
                startMainActivity()
            }))
    }

    @SuppressLint("AutoDispose")
    private fun loadData() {
        val superAdRx = configService.fetchSuperAdConfig(this)
        val configRx = configService.fetchConfig("https://config.example/json/admin/GBA/emulator.json")
        // Single.zip waits for all three fetches and discards their values, so afterLoad reads the
        // results from configService itself. Work runs on io and results arrive on the main thread
        // because afterLoad shows dialogs and starts activities. An error in any source still
        // calls afterLoad.
        ownRx(this, Single.zip<ConfigSuperAd, UIConfigService.Config, UIConfigService.Location, Boolean>(
            superAdRx, configRx, configService.fetchLocation(), { _, _, _ -> true })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                afterLoad()
            }, {
                it.printStackTrace()
                afterLoad()
            }))
    }

    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Forwarding the launch intent's data and action lets MainActivity see what opened the
        // app.
        intent.data = this.intent.data
        intent.action = this.intent.action
        startActivity(intent)
        // Finishing removes the splash from the back stack.
        finish()
    }
}
