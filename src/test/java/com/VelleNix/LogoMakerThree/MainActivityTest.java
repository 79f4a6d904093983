/*
 * Robolectric tests of the start screen: what happens once the splash delay passes, and how a
 * consent update failure is logged under the activity's tag.
 */
package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.util.Log;
import android.view.View;

import app.editor.listeners.LogErrorListener;

import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startHidesSplashAsksForStorageAndRequestsAds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, MainActivity.splashScreen.getVisibility());

        // Advances the main looper clock by the splash delay so the delayed hide runs.
        ShadowLooper.idleMainLooper(MainActivity.SPLASH_DELAY, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(View.GONE, MainActivity.splashScreen.getVisibility());
        // The first permission in the last request must be read storage.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The consent update allowed ads, so initAds() asked for the interstitial, which found none.
        assertTrue(ShadowLog.getLogsForTag(activity.tag).stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.equals("3: No fill.")));
    }

    @Test
    public void consentFailureIsLoggedAsCodeAndMessage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new LogErrorListener(activity).onConsentInfoUpdateFailure(new FormError(7, "timeout"));
        // The failure is written as the code, a colon and a space, then the message: code 7 and
        // "timeout" give "7: timeout", the same form as the "3: No fill." warning above.
        assertTrue(ShadowLog.getLogsForTag(activity.tag).stream().anyMatch(log -> log.msg.equals("7: timeout")));
    }
}
