// Stand-in for the consent SDK's consent information (outside code that can't be had here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** True when ads may be requested under the consent gathered so far. */
    boolean canRequestAds();

    /** Brings the consent information up to date, then calls success or failure. */
    void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success,
                                  OnConsentInfoUpdateFailureListener failure);

    /** Called when the update failed. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** Called when the update succeeded. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
