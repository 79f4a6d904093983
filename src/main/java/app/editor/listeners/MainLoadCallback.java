package app.editor.listeners;

import com.VelleNix.LogoMakerThree.MainActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformationImpl;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the activity and the loader. The constructor takes a ConsentInformationImpl, so it must be
 * assignable to ConsentInformation.
 */
public final class MainLoadCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final MainActivity mainActivity;

    public final ConsentInformation loader;

    public MainLoadCallback(MainActivity mainActivity, ConsentInformationImpl loader) {
        this.mainActivity = mainActivity;
        this.loader = loader;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Loads and shows the consent form if one is required; its end reaches the listener.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, new LoadCompleteListener(mainActivity, loader));
    }
}
