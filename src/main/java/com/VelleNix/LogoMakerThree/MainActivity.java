package com.VelleNix.LogoMakerThree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.editor.listeners.LogErrorListener;
import app.editor.listeners.MainLoadCallback;
import app.editor.listeners.StartupPermissionTask;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformationImpl;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The start screen. It shows the splash, then asks for storage; meanwhile it brings the consent
 * information up to date and, where ads may be requested, loads the interstitial.
 */
public class MainActivity extends Activity {
    /** How long the splash stays, in milliseconds. */
    public static final long SPLASH_DELAY = 2000;
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /** The interstitial once one has loaded, else null. */
    public static InterstitialAd fullScreenAd;
    public static View splashScreen;

    public String tag = "MainActivity";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_main);

        splashScreen = findViewById(R.id.splashScreen);
        splashScreen.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new StartupPermissionTask(this), SPLASH_DELAY);

        ConsentInformationImpl consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new MainLoadCallback(this, consentInformation), new LogErrorListener(this));

        findViewById(R.id.startButton).setOnClickListener(
                v -> startActivity(new Intent(MainActivity.this, EditorActivity.class)));
    }

    /** Requests the interstitial. */
    public void initAds() {
        InterstitialAd.load(this, INTERSTITIAL_UNIT_ID, new AdRequest(new AdRequest.Builder()), new InterstitialAd.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                fullScreenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                fullScreenAd = null;
                Log.w(tag, String.format("%s: %s", code, message));
            }
        });
    }
}
