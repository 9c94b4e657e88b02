/*
 * Prepares an ad from ConfigSuperAdRepository and shows it through InterstitialActivity. prepare
 * clears any earlier ad, then either stores a new one and calls ready, or reports a NO_FILL
 * SuperAdException through onError. show returns silently when nothing is prepared. Otherwise it
 * registers a one-shot receiver, starts the activity, records the ad's key in preferences and
 * calls onShow. Callbacks only reach a listener that was set before the call that fires them.
 */
package com.apps.library.superad.interstitial

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import com.apps.library.superad.SuperAdException
import com.apps.library.superad.config.ConfigSuperAdRepository
import com.apps.library.superad.models.Ad
import com.apps.library.superad.updateAd
import java.util.UUID

class InterstitialAd(val context: Context) {
    private var ad: Ad? = null
    /**
     * Each instance has its own random broadcast action, so a close sent by another instance's
     * activity is not delivered here.
     */
    private val interstitialAdId = UUID.randomUUID().toString()
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("com.apps.library.superad", Context.MODE_PRIVATE)
    }
    private var listener: InterstitialListener? = null

    interface InterstitialListener {
        fun onShow()
        fun onClose()
        fun onError(t: Throwable)
        fun ready(ad: Ad)
    }

    fun prepare() {
        ad = null

        try {
            ConfigSuperAdRepository.getAd(context)?.also {
                ad = it
                listener?.ready(it)
            } ?: throw SuperAdException("NO_FILL")
        } catch (e: Throwable) {
            listener?.onError(e)
        }
    }

    fun isPrepared() = ad != null

    fun setListener(listener: InterstitialListener) {
        this.listener = listener
    }

    fun show() {
        if (ad == null) return

        val broadcastReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // Unregistering first makes each receiver fire once. Every show registers a fresh
                // one.
                this@InterstitialAd.context.unregisterReceiver(this)
                listener?.onClose()
            }
        }
        context.registerReceiver(broadcastReceiver, IntentFilter(interstitialAdId))
        Intent(context, InterstitialActivity::class.java).apply {
            putExtra("KEY_AD", ad)
            putExtra("KEY_ID", interstitialAdId)
            context.startActivity(this)
        }
        // The ad is not cleared after showing, so show can run again with the same ad.
        prefs.updateAd(ad!!.getKey())
        listener?.onShow()
    }
}
