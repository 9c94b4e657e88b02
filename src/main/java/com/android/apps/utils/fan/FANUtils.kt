/*
 * Wraps Audience Network banner and native ad loading in RxJava Flowables. Each load builds the ad
 * object and attaches a listener that pushes the result into a fresh PublishSubject. It then
 * starts the load and returns the subject converted with LATEST backpressure. The concrete
 * listeners emit the ad object they were built with and then complete, or emit
 * AdFANLoadFailedException on error. The open stub classes give every SDK listener callback an
 * empty body, so subclasses override only load and error.
 */
package com.android.apps.utils.fan

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

object FANUtils {
    /**
     * The banner size is fixed at BANNER_HEIGHT_50. A subscriber that attaches after the SDK
     * callback has fired receives nothing, because the PublishSubject does not replay.
     */
    fun loadBannerAd(context: Context, placementId: String): Flowable<AdView> {
        val subject = PublishSubject.create<AdView>()
        val adView = AdView(context, placementId, AdSize.BANNER_HEIGHT_50)

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(BannerLoadListener(adView, subject)).build())

        // LATEST keeps only the newest pending item. Because the listener emits at most one view
        // before completing, nothing is ever dropped here.
        return subject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * The banner load as the Rx stream callers subscribe to: the loaded view, or the load error.
     */
    fun rxLoadBanner(context: Context, placementId: String): Flowable<AdView> = loadBannerAd(context, placementId)

    /**
     * Follows the banner pattern, but emits the NativeAd instance held by the listener rather than
     * the Ad argument of the callback.
     */
    fun loadNativeAd(context: Context, placementId: String) : Flowable<NativeAd>{
        val subject = PublishSubject.create<NativeAd>()
        val nativeAd = NativeAd(context, placementId)

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(NativeLoadListener(nativeAd, subject)).build())

        return subject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * The message carries the SDK's own error code and error text, so no mapping table is needed
     * as in the AdMob helper.
     */
    class AdFANLoadFailedException(adError: AdError) : Exception("AdFailedToLoad:Code=${adError.errorCode},Message=${adError.errorMessage}")

    private class BannerLoadListener(private val view: AdView, private val subject: PublishSubject<AdView>) : BannerAdListenerStub() {
        override fun onAdLoaded(ad: Ad) {
            subject.onNext(view)
            subject.onComplete()
        }

        override fun onError(ad: Ad, error: AdError) {
            subject.onError(AdFANLoadFailedException(error))
        }
    }

    /**
     * Clicks, impressions and any unoverridden load or error callback are ignored.
     */
    private open class BannerAdListenerStub : AdListener {
        override fun onAdClicked(ad: Ad) {

        }

        override fun onLoggingImpression(ad: Ad) {

        }

        override fun onError(ad: Ad, adError: AdError) {

        }

        override fun onAdLoaded(ad: Ad) {

        }

    }

    private class NativeLoadListener(private val nativeAd: NativeAd, private val subject: PublishSubject<NativeAd> ) : NativeAdListenerStub() {
        override fun onAdLoaded(ad: Ad) {
            subject.onNext(nativeAd)
            subject.onComplete()
        }

        override fun onError(ad: Ad, error: AdError) {
            subject.onError(AdFANLoadFailedException(error))
        }

    }
    /**
     * Media download, click and impression callbacks do nothing unless a subclass overrides them.
     */
    private open class NativeAdListenerStub : NativeAdListener {
        override fun onMediaDownloaded(ad: Ad) {

        }

        override fun onAdLoaded(ad: Ad) {

        }

        override fun onLoggingImpression(ad: Ad) {

        }

        override fun onAdClicked(ad: Ad) {

        }

        override fun onError(ad: Ad, adError: AdError) {

        }

    }

    /**
     * Unlike the private stubs, this one is public and open, so code elsewhere can extend it and
     * override only the interstitial callbacks it needs.
     */
    open class InterstitialListenerStub: InterstitialAdListener{
        override fun onInterstitialDismissed(ad: Ad) {

        }

        override fun onAdLoaded(ad: Ad) {
            
        }

        override fun onLoggingImpression(ad: Ad) {
            
        }

        override fun onInterstitialDisplayed(ad: Ad) {
            
        }

        override fun onAdClicked(ad: Ad) {
            
        }

        override fun onError(ad: Ad, adError: AdError) {
            
        }

    }
}
