package editor;

import android.view.View;

import com.VelleNix.LogoMakerThree.EditorActivity;
import com.google.android.gms.ads.AdLoader;

/**
 * Hides the ad frame when no ad could be loaded.
 */
public final class EditorAdListener extends AdLoader.AdListener {
    public final EditorActivity editor;

    public EditorAdListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onAdFailedToLoad(int code, String message) {
        editor.recommendationFrame.setVisibility(View.GONE);
    }
}
