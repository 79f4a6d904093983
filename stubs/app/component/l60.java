// Stand-in for the ads SDK's logger (outside code that can't be had here).
package app.component;

import android.util.Log;

public final class l60 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
