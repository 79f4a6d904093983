/*
 * Runnable that hides the main activity's static splash screen view, then asks for storage
 * permissions. It asks for write first, and for read only when write is missing and the helper's
 * request for it returns true.
 */
package app.editor.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.VelleNix.LogoMakerThree.MainActivity;

import helpers.PermissionHelper;

public final class StartupPermissionTask implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        // This changes a view, so the task has to run on the main thread, for example when posted
        // through a Handler.
        com.VelleNix.LogoMakerThree.MainActivity.splashScreen.setVisibility(View.GONE);

        /**
         * Permission checks
         */
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean shouldRequestWrite = PermissionHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (shouldRequestWrite) {
                if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
    }

    public StartupPermissionTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
