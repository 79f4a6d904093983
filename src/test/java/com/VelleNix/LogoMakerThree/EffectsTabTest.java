/*
 * Robolectric test of the effects panel: an overlay chosen from the list, its opacity bar and its
 * removal.
 */
package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class EffectsTabTest {
    @Test
    public void effectShowsOverCanvasTakesTheBarsAlphaAndIsRemoved() {
        EditorActivity editor = EditorTestSupport.openEditor();
        editor.findViewById(R.id.addEffects).performClick();
        RecyclerView effects = editor.findViewById(R.id.effectsRecyclerView);
        // 24 effects, all laid out, so position 23 is the last.
        assertEquals(24, effects.getChildCount());

        EditorTestSupport.tapItem(effects, 23);
        ImageView effect = EditorActivity.effectsImage;
        // Robolectric's shadow records which resource id the drawable was loaded from, so this
        // checks the chosen overlay without comparing pixels.
        assertEquals(AssetCatalog.effects[23], Shadows.shadowOf(effect.getDrawable()).getCreatedFromResId());
        // The bar starts where the editor left it: 100 of 255.
        assertEquals(100, effect.getImageAlpha());

        SeekBar bar = editor.findViewById(R.id.effectsSeekbar);
        bar.setProgress(200);
        // Progress maps to image alpha unchanged: 200 on the bar gives 200.
        assertEquals(200, effect.getImageAlpha());

        editor.findViewById(R.id.effectsRemove).performClick();
        // Removing leaves the view with no drawable.
        assertNull(effect.getDrawable());
    }
}
