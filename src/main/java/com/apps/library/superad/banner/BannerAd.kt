/*
 * Loads one ad for a banner and reports the outcome to a listener. prepare asks
 * ConfigSuperAdRepository.getAd for an ad, builds a BannerAdView for it and passes the view to
 * onReady; any failure, including having no ad, goes to onError. After the view's first layout,
 * onShow adds one to the ad's shown counter, which getAd checks against the frequency cap.
 */
package com.apps.library.superad.banner

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

import com.apps.library.superad.SuperAdException
import com.apps.library.superad.config.ConfigSuperAdRepository
import com.apps.library.superad.config.ConfigSuperAdRepository.Companion.PACKAGE_SUPER_AD
import com.apps.library.superad.models.Ad
import com.apps.library.superad.updateAd

class BannerAd(val context: Context) {

    lateinit var view: BannerAdView
    lateinit var ad: Ad
    private var listener: BannerListener? = null

    private fun createView(ad: Ad):BannerAdView{

        val view=BannerAdView(context)
        view.render(ad)

        // Declared first as null so the listener object can remove itself through this reference.
        var globalLayoutListener:ViewTreeObserver.OnGlobalLayoutListener? =null

        // Counts the impression once, on the first layout pass
        globalLayoutListener =object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                onShow()
            }

        }

        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        return view
    }

    internal fun onShow(){

        context.getSharedPreferences(PACKAGE_SUPER_AD, Context.MODE_PRIVATE).
        updateAd(ad.getKey())

        listener?.onShow()

    }

    fun setListener(listener: BannerListener){

        this.listener =listener
    }

    /**
     * setListener must come before prepare, because callbacks fire inside it, and view and ad are
     * set only when it succeeds.
     */
    fun prepare() {

        try {

            this.ad = ConfigSuperAdRepository.getAd(context)?:throw SuperAdException("NO_FILL")

            this.view = createView(this.ad)

            this.listener?.onReady(this.view)

        }catch (t:Throwable){
            listener?.onError(t)
        }

    }

    interface BannerListener{
        fun onReady(view: View)
        fun onShow()
        fun onError(t: Throwable)
    }


}
