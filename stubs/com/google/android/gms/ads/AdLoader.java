// Stand-in for the ads SDK's native ad loader (outside code that can't be had here). There is no
// ad network here: every load answers "no fill" through the ad listener, on the main thread after
// the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.component.NativeAdOptionsParcel;

public final class AdLoader {
    /** The SDK's error code for a request that found no ad. */
    public static final int NO_FILL = 3;

    public final AdListener adListener;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(NO_FILL, "No fill.");
            }
        });
    }

    /** Hears whether a load failed. */
    public abstract static class AdListener {
        public abstract void onAdFailedToLoad(int code, String message);
    }

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** A native ad: the texts an app lays out itself. */
    public static final class NativeAd {
        public final String headline;
        public final String body;

        public NativeAd(String headline, String body) {
            this.headline = headline;
            this.body = body;
        }
    }

    /** Where the builder's native ad options go. */
    public static final class Options {
        NativeAdOptionsParcel options;

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            this.options = options;
        }
    }

    /** Builds a loader. */
    public static final class Builder {
        OnNativeAdLoadedListener nativeListener;
        AdListener adListener;
        public final Options options = new Options();

        public Builder(Context context, String unitId) {
        }

        public Builder forNativeAd(OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
