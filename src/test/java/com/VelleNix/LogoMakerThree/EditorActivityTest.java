/*
 * Robolectric tests of the editor screen as EditorTestSupport opens it from the start screen: the
 * canvas and panel shown on opening, which panel each bottom tab shows, and how a loaded native ad
 * is placed in the recommendation frame.
 */
package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.google.android.gms.ads.AdLoader;

import editor.NativeAdLoadedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class EditorActivityTest {
    @Test
    public void opensWithSquareCanvasAndBackgroundImages() {
        EditorActivity editor = EditorTestSupport.openEditor();
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // At the 360dp-wide qualifier, the saved layout is sized to the full screen width in
        // pixels both ways, giving a square canvas.
        assertEquals(screenWidth, EditorActivity.mainSavedLayout.getWidth());
        assertEquals(screenWidth, EditorActivity.mainSavedLayout.getHeight());
        assertEquals(View.VISIBLE, EditorActivity.backgroundsButtonLayout.getVisibility());
        RecyclerView backgrounds = editor.findViewById(R.id.backgroundsRecyclerView);
        // The backgrounds list is filled on opening, before any tab is tapped.
        assertEquals(89, backgrounds.getChildCount());
        // The ad request found no ad, so its frame is hidden.
        assertEquals(View.GONE, editor.recommendationFrame.getVisibility());
    }

    @Test
    public void eachTabShowsOnlyItsPanel() {
        EditorActivity editor = EditorTestSupport.openEditor();
        // The text tab shows its panel once its dialog has added text; until then none shows.
        int[] tabs = {R.id.addLogos, R.id.addEffects, R.id.addBackgrounds, R.id.addText};
        // Panels follow the order of the first three tabs, so panel index equals tab index; the
        // text tab, index 3, matches none, so every panel is expected hidden after it.
        View[] panels = {EditorActivity.logosButtonLayout, editor.effectsButtonLayout,
                EditorActivity.backgroundsButtonLayout};
        for (int tab = 0; tab < tabs.length; tab++) {
            editor.findViewById(tabs[tab]).performClick();
            for (int panel = 0; panel < panels.length; panel++) {
                assertEquals("tab " + tab + ", panel " + panel, panel == tab ? View.VISIBLE : View.GONE,
                        panels[panel].getVisibility());
            }
        }
        assertEquals(View.GONE, editor.textButtonLayout.getVisibility());
        // The dialog shown last is the one the text tab opened.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadedNativeAdShowsInItsFrame() {
        EditorActivity editor = EditorTestSupport.openEditor();
        // Calls the load callback directly, as the ad library does when an ad arrives.
        new NativeAdLoadedListener(editor).onNativeAdLoaded(new AdLoader.NativeAd("Fresh Paint", "Brushes half price"));
        assertEquals(View.VISIBLE, editor.recommendationFrame.getVisibility());
        // The frame holds exactly one child, a TextView with the headline after "Ad: " and the
        // body on the next line.
        assertEquals(1, editor.adContainer.getChildCount());
        assertEquals("Ad: Fresh Paint\nBrushes half price", ((TextView) editor.adContainer.getChildAt(0)).getText().toString());
    }
}
