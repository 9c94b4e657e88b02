// Stand-in for Facebook Audience Network (not served on any registry here); not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. Loaded, it can be shown once; with no creative to show here, it reports
 * itself displayed and then dismissed, later, on the main thread.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener listener = config == null ? null : config.listener;
        loaded = false;
        AdLoad.load(context, placementId, this, new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (listener != null) listener.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loaded = true;
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (listener != null) listener.onAdClicked(ad);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (listener != null) listener.onLoggingImpression(ad);
            }
        });
        this.listener = listener;
    }

    private InterstitialAdListener listener;

    public boolean isAdLoaded() {
        return loaded;
    }

    /** False when no ad is loaded. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        InterstitialAdListener shown = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown == null) return;
            shown.onInterstitialDisplayed(this);
            shown.onLoggingImpression(this);
            shown.onInterstitialDismissed(this);
        });
        return true;
    }

    public static final class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
