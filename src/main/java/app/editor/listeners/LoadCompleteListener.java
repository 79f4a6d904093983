/*
 * Runs when the User Messaging Platform consent form closes. It logs any form error as a warning
 * under the main activity's tag, then calls initAds only if the consent information allows ad
 * requests.
 */
package app.editor.listeners;

import android.util.Log;

import com.VelleNix.LogoMakerThree.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class LoadCompleteListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity mainActivity;
    public final ConsentInformation loader;

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // A null error means the form closed without a problem; the ad check below runs in both
        // cases.
        if (error != null) {
            Log.w(
                    mainActivity.tag, String.format(
                    "%s: %s",
                    error.errorCode,
                    error.message
                    )
            );
        }
        if (loader.canRequestAds()) {
            mainActivity.initAds();
        }
    }

    public LoadCompleteListener(MainActivity mainActivity, ConsentInformation loader) {
        this.mainActivity = mainActivity;
        this.loader = loader;
    }
}
