package app.editor.listeners;

import com.VelleNix.LogoMakerThree.MainActivity;

import j5.c1_2;
import x6.c_2;

/**
 * Holds the activity and the loader. The constructor takes a c1_2, so c1_2 must be assignable to
 * c_2.
 */
public final class MainLoadCallback implements c_2.b_2 {

    public final MainActivity mainActivity;

    public final c_2 loader;

    public MainLoadCallback(MainActivity mainActivity, c1_2 loader) {
        this.mainActivity = mainActivity;
        this.loader = loader;
    }

    @Override
    public final void a() {
        // Loads and shows the consent form if one is required; its end reaches the listener.
        x6.f_2.b(mainActivity, new LoadCompleteListener(mainActivity, loader));
    }
}
