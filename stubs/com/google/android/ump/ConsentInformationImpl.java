// Stand-in for the consent SDK's consent information (outside code that can't be had here). The
// update always finds that consent is not required, so ads may be requested after it.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformationImpl implements ConsentInformation {
    private boolean updated;

    @Override
    public boolean canRequestAds() {
        return updated;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            success.onConsentInfoUpdateSuccess();
        });
    }
}
