// Stand-in for the consent SDK's entry point (outside code that can't be had here). Consent is
// not required here: there is no form to show, and ads may be requested once the information is
// up to date.
package x6;

import android.app.Activity;
import android.content.Context;

import j5.c1_2;

public final class f_2 {
    private static c1_2 information;

    /** The app's one consent information. */
    public static synchronized c1_2 a(Context context) {
        if (information == null) {
            information = new c1_2();
        }
        return information;
    }

    /** Shows the consent form if one is required (never, here), then tells the listener it is done. */
    public static void b(Activity activity, b_2 listener) {
        listener.a(null);
    }
}
