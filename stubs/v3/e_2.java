// Stand-in for the ads SDK's native ad loader (outside code that can't be had here). There is no
// ad network here: every load answers "no fill" through the ad listener, on the main thread after
// the call returns.
package v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.component.gq;

public final class e_2 {
    /** The SDK's error code for a request that found no ad. */
    public static final int NO_FILL = 3;

    public final AdListener adListener;

    e_2(a_2 builder) {
        this.adListener = builder.adListener;
    }

    /** Loads an ad for the request. */
    public void a(f_2 request) {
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
        gq options;

        public void d2(gq options) throws RemoteException {
            this.options = options;
        }
    }

    /** Builds a loader. */
    public static final class a_2 {
        OnNativeAdLoadedListener nativeListener;
        AdListener adListener;
        public final Options b = new Options();

        public a_2(Context context, String unitId) {
        }

        public a_2 b(OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public a_2 c(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
