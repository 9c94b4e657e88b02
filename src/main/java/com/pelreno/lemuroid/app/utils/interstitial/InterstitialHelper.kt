/*
 * Manages interstitial ads from three ad networks, loading them as a fallback chain and showing
 * whichever one is ready first. prepareAd must run before anything else, because it builds the
 * three ad objects that the load and show steps reach through nullable fields, and the load steps
 * do nothing while their field is null. Loading starts with Facebook; a Facebook load error starts
 * AdMob, and an AdMob load failure prepares the third network. The shared onClose callback is set
 * by showAd and is fired with true when any network's ad closes, while canShow gates showing and
 * is cleared by countTime until its timer ends.
 */
package com.pelreno.lemuroid.app.utils.interstitial

import android.content.Context
import android.util.Log
import com.android.apps.utils.admob.AdmobUtils
import com.android.apps.utils.fan.FANUtils
import com.apps.library.superad.interstitial.InterstitialAd as SuperInterstitialAd
import com.apps.library.superad.models.Ad as SuperAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.extensions.disposeIfNot
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class InterstitialHelper {
    /**
     * Receives true when an ad closes or when nothing could be shown, and false when the cooldown
     * blocks showing.
     */
    private var onClose: ((canShow: Boolean) -> Unit)? = null
    private var interstitialFb: InterstitialAd? = null
    private var interstitialAdmob: com.google.android.gms.ads.InterstitialAd? = null
    private var interstitialSuperAd: SuperInterstitialAd? = null

    private var disposable: Disposable? = null
    /**
     * Only countTime sets this to false, so showAd alone never starts the cooldown.
     */
    private var canShow = true

    /**
     * Resets the helper to its state before prepareAd, so later loadAd and showAd calls find null
     * fields and do nothing until prepareAd runs again.
     */
    fun clear() {
        interstitialFb = null
        interstitialAdmob = null
        interstitialSuperAd = null
        onClose = null
        canShow = true
        disposable?.disposeIfNot()
    }

    // Blocks further ads until one minute has passed.
    fun countTime() {
        Log.w("ad admob","count start")
        canShow = false
        // Disposing the pending timer restarts the countdown, so calls at 0 s and 30 s keep ads
        // blocked until 90 s.
        disposable?.disposeIfNot()
        disposable = Observable
            .timer(60000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                canShow = true
                Log.w("ad admob","count done")
            }, Consumer<Throwable> {
                it.printStackTrace()
            })
    }

    /**
     * Only the first network is requested here; the other two load only through the failure
     * callbacks.
     */
    fun loadAd() {
        loadFb()
    }

    private fun loadFb() {
        Log.w("ad fb","load")
        interstitialFb?.apply {
            val loadAdConfig = buildLoadAdConfig()?.withAdListener(object : FANUtils.InterstitialListenerStub() {
                override fun onInterstitialDisplayed(ad: Ad) {
                    Log.w("ad fb","open")
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    Log.w("ad fb","close")
                    onClose?.invoke(true)
                }

                override fun onError(ad: Ad, adError: AdError) {
                    FANUtils.AdFANLoadFailedException(adError)
                    // A Facebook load error hands off to AdMob, the next link in the chain.
                    loadAdmob()
                }

                override fun onAdLoaded(ad: Ad) {
                    Log.w("ad fb", "loaded")
                }
            })?.build()
            loadAd(loadAdConfig)
        }
    }

    private fun loadAdmob() {
        Log.w("ad admob","load")
        interstitialAdmob?.apply {
            loadAd(AdRequest.Builder().build())
        }
    }

    private fun loadSuperAd() {
        interstitialSuperAd?.apply {
            prepare()
        }
    }

    /**
     * AdMob and the fallback must exist before loadAd, because the Facebook error callback reaches
     * AdMob through its field and the AdMob failure callback reaches the fallback the same way.
     */
    fun prepareAd(context: Context) {
        prepareAdmob(context)
        val interstitialFbId = context.getString(R.string.fan_inters)
        prepareFb(context, interstitialFbId)
        prepareSuperAd(context)
        loadAd()
    }

    private fun prepareAdmob(context: Context) {
        interstitialAdmob = com.google.android.gms.ads.InterstitialAd(context).apply {
            setAdUnitId(context.getString(R.string.admob_interstitial))
            setAdListener(object : AdListener() {
                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.w("ad admob","open")
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    AdmobUtils.AdmobAdLoadFailedException(errorCode)
                    // This is the last link: an AdMob load failure prepares the fallback network.
                    loadSuperAd()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.w("ad admob","close")
                    onClose?.invoke(true)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.w("ad admob","loaded")
                }
            })
        }
    }

    private fun prepareFb(context: Context, interstitialFbId: String) {
        interstitialFb = InterstitialAd(context, interstitialFbId)
    }

    private fun prepareSuperAd(context: Context) {
        interstitialSuperAd = SuperInterstitialAd(context).apply {
            setListener(object : SuperInterstitialAd.InterstitialListener {
                override fun onClose() {
                    this@InterstitialHelper.onClose?.invoke(true)
                }

                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun onShow() {

                }

                override fun ready(ad: SuperAd) {
                }
            })
        }
    }

    // Tries Facebook first, then AdMob, then the fallback network.
    fun showAd(onClose: ((canShow: Boolean) -> Unit)?) {
        // The callback is stored before the cooldown check, so a close event from any network
        // reports to the most recent caller.
        this.onClose = onClose
        if (!canShow) {
            onClose?.invoke(false)
            return
        }
        if (interstitialFb?.isAdLoaded == true) {
            interstitialFb?.show()
        } else if (interstitialAdmob?.isLoaded == true) {
            interstitialAdmob?.show()
        } else if (interstitialSuperAd?.isPrepared() == true) {
            interstitialSuperAd?.show()
        } else {
            // No network has an ad ready, so the caller is told to continue as if an ad had
            // closed.
            onClose?.invoke(true)
        }
    }

    companion object {
        private var helperInstance: InterstitialHelper? = null
        /**
         * Double-checked creation under the class lock builds the shared helper on the first call
         * and returns that same instance afterwards.
         */
        fun instance(): InterstitialHelper {
            if (helperInstance == null) {
                synchronized(InterstitialHelper::class.java) {
                    if (helperInstance == null) {
                        helperInstance = InterstitialHelper()
                    }
                }
            }
            return helperInstance!!
        }
    }
}
