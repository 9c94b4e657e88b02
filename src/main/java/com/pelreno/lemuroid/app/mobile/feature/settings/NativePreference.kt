/*
 * Shows a native ad slot inside a preference list. On bind, it records the row's item view, makes
 * the row visible and loads a placeholder image with Glide. A later addNative call hides that
 * placeholder and adds the ad content to the same row, in one of three forms. The view field is
 * shared state that every method acts through, so calls made before the first bind have no row to
 * change.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdView
import com.google.android.gms.ads.formats.AdChoicesView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.extensions.getColorFromAttr

class NativePreference : Preference {
    /**
     * Item view of the latest bound row. It is null until onBindViewHolder runs and is replaced on
     * each rebind.
     */
    private var view: View? = null

    /**
     * Every constructor sets the same layout, so the row looks the same whether it is built in
     * code or from XML.
     */
    constructor(context: Context) : super(context) {
        layoutResource = R.layout.preference_native_settings
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : super(context, attributeSet) {
        layoutResource = R.layout.preference_native_settings
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr) {
        layoutResource = R.layout.preference_native_settings
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        layoutResource = R.layout.preference_native_settings
    }

    /**
     * Hides the row without removing the preference. The next bind makes it visible again.
     */
    fun invisible() {
        view?.let { it.isVisible = false }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        view = holder.itemView

        view?.let { it.isVisible = true }
        val requestBuilder: RequestBuilder<Drawable> = Glide
            .with(context)
            .load(R.drawable.big_placeholder)
        view?.findViewById<ImageView>(R.id.placeholder_native)?.let {
            requestBuilder.into(it)
        }
    }

    /**
     * Inflates the ad layout straight into the row, then registers each asset view with the ad
     * wrapper. setNativeAd is called last, after the media, headline, body, action and choices
     * views are all set.
     */
    fun addNative(unifiedNativeAd: UnifiedNativeAd) {
        view?.findViewById<ImageView>(R.id.placeholder_native)?.let {
            it.isVisible = false
        }

        LayoutInflater.from(context).inflate(R.layout.layout_native_ad_setting, view as ViewGroup?, true)

        view?.findViewById<UnifiedNativeAdView>(R.id.native_ad_wrapper)?.apply {
            mediaView = this.findViewById<MediaView>(R.id.iv_native_ad)

            this.findViewById<TextView>(R.id.title_native_ad)?.text = unifiedNativeAd.headline
            headlineView = this.findViewById(R.id.title_native_ad)

            this.findViewById<TextView>(R.id.body_native_ad)?.text = unifiedNativeAd.body
            bodyView = this.findViewById(R.id.body_native_ad)

            (this.findViewById(R.id.button_visit_native_ad) as TextView).apply {
                text = unifiedNativeAd.callToAction
                callToActionView = this
            }

            adChoicesView = this.findViewById<AdChoicesView>(R.id.image_ad_choices)
            setNativeAd(unifiedNativeAd)
        }
    }

    /**
     * The ad library renders its own view from nativeAd. That view is appended to the row after
     * the placeholder is hidden.
     */
    fun addNative(nativeAd: NativeAd) {
        view?.findViewById<ImageView>(R.id.placeholder_native)?.let {
            it.isVisible = false
        }
        val renderedView = NativeAdView.render(context, nativeAd)
        (view as ViewGroup?)?.addView(renderedView)
    }

    /**
     * Appends a prebuilt view and recolors its three text views with the theme's primary and
     * secondary text colors. nativeView must contain all three ids, because each findViewById
     * result is used without a null check.
     */
    fun addNative(nativeView: View) {
        view?.findViewById<ImageView>(R.id.placeholder_native)?.let {
            it.isVisible = false
        }
        (view as ViewGroup?)?.addView(nativeView)

        nativeView.findViewById<TextView>(btfa.gba.emulator.R.id.text_title).setTextColor(nativeView.context.getColorFromAttr(R.attr.colorText))
        nativeView.findViewById<TextView>(R.id.text_short_desc).setTextColor(nativeView.context.getColorFromAttr(R.attr.colorTextSecondary))
        nativeView.findViewById<TextView>(R.id.text_long_desc).setTextColor(nativeView.context.getColorFromAttr(R.attr.colorTextSecondary))
    }
}
