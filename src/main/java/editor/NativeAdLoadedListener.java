/*
 * Runs when the ad loader delivers a native ad: it rebuilds adContainer with a single plain text
 * view holding the headline and body, then reveals the frame that EditorAdListener hides when
 * loading fails.
 */
package editor;

import android.view.View;
import android.widget.TextView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;
import com.google.android.gms.ads.AdLoader;

/**
 * Shows a loaded native ad in adContainer, inside recommendationFrame.
 */
public final class NativeAdLoadedListener implements AdLoader.OnNativeAdLoadedListener {
    public final EditorActivity editor;

    public NativeAdLoadedListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onNativeAdLoaded(AdLoader.NativeAd ad) {
        TextView adView = new TextView(editor);
        adView.setText("Ad: " + ad.headline + "\n" + ad.body);
        adView.setTextColor(editor.getResources().getColor(R.color.black));
        adView.setBackgroundColor(editor.getResources().getColor(R.color.white));
        // The old views are removed first, so a later ad replaces the previous one instead of
        // stacking under it.
        editor.adContainer.removeAllViews();
        editor.adContainer.addView(adView);
        editor.recommendationFrame.setVisibility(View.VISIBLE);
    }
}
