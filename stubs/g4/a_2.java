// Stand-in for the ads SDK's interstitial ad (outside code that can't be had here). There is no ad
// network here: every load answers "no fill" to the callback, on the main thread after the call
// returns, so no interstitial is ever loaded.
package g4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import v3.e_2;
import v3.f_2;

public final class a_2 {
    /** Loads an interstitial for the unit and tells the callback how it went. */
    public static void a(Context context, String unitId, f_2 request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(e_2.NO_FILL, "No fill."));
    }

    /** Hears how an interstitial load ended. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(a_2 ad);

        public abstract void onAdFailedToLoad(int code, String message);
    }
}
