// Stand-in for the image-loading library's entry point (outside code that can't be had here).
package r2;

import android.app.Activity;
import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    /** The app's one loader. */
    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }

    /** A request manager for the activity. */
    public h_2 b(Activity activity) {
        return new h_2(this, activity);
    }
}
