// Stand-in for the ads SDK's interstitial ad (outside code that can't be had here). There is no ad
// network here: every load answers "no fill" to the callback, on the main thread after the call
// returns, so no interstitial is ever loaded.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    /** Loads an interstitial for the unit and tells the callback how it went. */
    public static void load(Context context, String unitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdLoader.NO_FILL, "No fill."));
    }

    /** Hears how an interstitial load ended. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(InterstitialAd ad);

        public abstract void onAdFailedToLoad(int code, String message);
    }
}
