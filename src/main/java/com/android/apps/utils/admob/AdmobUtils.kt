/*
 * Wraps AdMob interstitial and unified native ad loading in RxJava PublishSubjects, so callers get
 * load results as a stream instead of SDK callbacks. Each load method creates a fresh subject and
 * attaches a private listener that forwards SDK callbacks into it. It then starts the load with a
 * new request and returns the subject at once. A PublishSubject replays nothing, so a subscriber
 * must attach before the SDK calls back or it misses the ad or the error. Load failures arrive as
 * AdmobAdLoadFailedException, whose message names the code through errorCodeName.
 */
package com.android.apps.utils.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object AdmobUtils {
    fun createAdRequest() = AdRequest.Builder().build()

    /**
     * The returned subject emits the ad when it loads and errors on failure. It completes only
     * when the ad is closed, so it stays open while the ad is on screen.
     */
    fun loadInterstitialAd(context: Context, adUnitId: String): PublishSubject<InterstitialAd> {
        val subject = PublishSubject.create<InterstitialAd>()
        val interstitialAd = InterstitialAd(context)
        interstitialAd.apply {
            setAdUnitId(adUnitId)
            // The listener keeps this ad instance because the SDK's onAdLoaded callback carries no
            // ad to emit.
            setAdListener(InterstitialAdListener(this, adUnitId, subject))
            loadAd(AdmobUtils.createAdRequest())
        }
        return subject
    }

    /**
     * The interstitial load as an Observable: the ad on load, an error on failure, completion when
     * the ad is closed.
     */
    fun rxLoadInterstitial(context: Context, adUnitId: String): Observable<InterstitialAd> = loadInterstitialAd(context, adUnitId)

    /**
     * The subject emits one ad and completes at once, or errors. Two listeners are needed: success
     * arrives through the unified-native callback, while failure arrives through the general
     * AdListener.
     */
    fun loadNativeAd(context: Context, adUnitId: String): PublishSubject<UnifiedNativeAd> {
        val subject = PublishSubject.create<UnifiedNativeAd>()
        AdLoader.Builder(context, adUnitId).run {
            forUnifiedNativeAd(NativeAdLoadedListener(subject))
            withAdListener(NativeAdFailureListener(subject))
            withNativeAdOptions(NativeAdOptions.Builder().build())
            build()
        }.loadAd(AdmobUtils.createAdRequest())
        return subject
    }

    private class InterstitialAdListener(private val interstitialAd: InterstitialAd, adUnitId: String, private val subject: PublishSubject<InterstitialAd>) : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            subject.onNext(interstitialAd)
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            subject.onError(AdmobAdLoadFailedException(errorCode))
        }

        /**
         * Completion is tied to closing rather than loading, so subscribers see onComplete only
         * after the user dismisses the shown ad.
         */
        override fun onAdClosed() {
            super.onAdClosed()
            subject.onComplete()
        }
    }

    private class NativeAdLoadedListener(private val subject: PublishSubject<UnifiedNativeAd>) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
            subject.onNext(ad)
            subject.onComplete()
        }
    }

    private class NativeAdFailureListener(private val subject: PublishSubject<UnifiedNativeAd>) : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            subject.onError(AdmobAdLoadFailedException(errorCode))
        }
    }

    /**
     * The message holds the raw code and its name from errorCodeName, so an unrecognised code
     * still shows its number next to ERROR_CODE_UNKNOWN.
     */
    class AdmobAdLoadFailedException(errorCode: Int) : Exception("Failed to load ad: ErrorCode=$errorCode;Message=${errorCodeName(errorCode)}")

    /**
     * Maps the four AdRequest error constants to their names; any other value falls through to
     * ERROR_CODE_UNKNOWN.
     */
    fun errorCodeName(errorCode: Int): String {
        return when (errorCode) {
            AdRequest.ERROR_CODE_INVALID_REQUEST -> "ERROR_CODE_INVALID_REQUEST"
            AdRequest.ERROR_CODE_NETWORK_ERROR -> "ERROR_CODE_NETWORK_ERROR"
            AdRequest.ERROR_CODE_NO_FILL -> "ERROR_CODE_NO_FILL"
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> "ERROR_CODE_INTERNAL_ERROR"
            else -> "ERROR_CODE_UNKNOWN"
        }
    }
}
