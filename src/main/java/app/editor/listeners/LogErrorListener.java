/*
 * Logs a failed consent-information update as a warning in the form "code: message" under the main
 * activity's tag, and does nothing more.
 */
package app.editor.listeners;

import android.util.Log;

import com.VelleNix.LogoMakerThree.MainActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class LogErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final MainActivity mainActivity;

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w(mainActivity.tag, String.format("%s: %s", error.errorCode, error.message));
    }

    public LogErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
