// Stand-in for Facebook Audience Network (not served on any registry here); not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * How a load ends here. A placement id is "<app id>_<placement number>"; any other id fails with
 * the SDK's internal error. With no connected network the SDK cannot reach its servers and fails
 * with its network error. Otherwise the ad is loaded (it carries no creative: nothing serves one
 * here). Like the SDK, the answer comes later, on the main thread, never inside loadAd.
 */
final class AdLoad {
    private AdLoad() {
    }

    static void load(Context context, String placementId, Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = check(context, placementId);
            if (listener == null) return;
            if (error == null) listener.onAdLoaded(ad);
            else listener.onError(ad, error);
        });
    }

    private static AdError check(Context context, String placementId) {
        if (placementId == null || !placementId.matches("\\d+_\\d+")) return AdError.INTERNAL_ERROR;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) return AdError.NETWORK_ERROR;
        return null;
    }
}
