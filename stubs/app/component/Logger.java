// Stand-in for the ads SDK's logger (outside code that can't be had here).
package app.component;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
