// Stand-in for the consent SDK's entry point (outside code that can't be had here). Consent is
// not required here: there is no form to show, and ads may be requested once the information is
// up to date.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformationImpl information;

    /** The app's one consent information. */
    public static synchronized ConsentInformationImpl getConsentInformation(Context context) {
        if (information == null) {
            information = new ConsentInformationImpl();
        }
        return information;
    }

    /** Shows the consent form if one is required (never, here), then tells the listener it is done. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
