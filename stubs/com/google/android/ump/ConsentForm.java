// Stand-in for the consent SDK's consent form (outside code that can't be had here): only its
// "form dismissed" callback.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The consent form is done; error is null when it ended without one. */
        void onConsentFormDismissed(FormError error);
    }
}
