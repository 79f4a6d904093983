package app.editor.listeners;

import android.util.Log;

import com.VelleNix.LogoMakerThree.MainActivity;

import x6.b_2;
import x6.c_2;
import x6.e_2;

public final class LoadCompleteListener implements b_2 {
    public final MainActivity mainActivity;
    public final c_2 loader;

    @Override
    public final void a(e_2 error) {
        // A non-null error is only logged. The initAds call below depends solely on the loader
        // check, whether or not an error arrived.
        if (error != null) {
            Log.w(
                    mainActivity.tag, String.format(
                    "%s: %s",
                    error.a,
                    error.b
                    )
            );
        }
        if (loader.a()) {
            mainActivity.initAds();
        }
    }

    public LoadCompleteListener(MainActivity mainActivity, c_2 loader) {
        this.mainActivity = mainActivity;
        this.loader = loader;
    }
}
