/*
 * Robolectric tests that drive the backgrounds panel through EditorTestSupport and then read the
 * canvas background view. Image sources (the list, textures and gallery picks) land as its bitmap
 * drawable, while colour rows, the picker and the gradient builder land in its background, so the
 * helpers below read those two places separately.
 */
package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BackgroundsTabTest {
    /** The bitmap the canvas background shows. */
    private static Bitmap backgroundBitmap() {
        // Casts to BitmapDrawable, so this fails with a ClassCastException if the canvas shows any
        // other kind of drawable.
        return ((BitmapDrawable) EditorActivity.backgroundImage.getDrawable()).getBitmap();
    }

    private static Bitmap resourceBitmap(EditorActivity editor, int resId) {
        return ((BitmapDrawable) editor.getDrawable(resId)).getBitmap();
    }

    private static int backgroundColor() {
        return ((ColorDrawable) EditorActivity.backgroundImage.getBackground()).getColor();
    }

    @Test
    public void backgroundsTabImageBecomesBackground() {
        EditorActivity editor = EditorTestSupport.openEditor();
        // Switching to logos first makes the backgrounds tap a real panel change, since the editor
        // already opens on backgrounds.
        editor.findViewById(R.id.addLogos).performClick();
        editor.findViewById(R.id.addBackgrounds).performClick();
        assertEquals(View.VISIBLE, EditorActivity.backgroundsButtonLayout.getVisibility());
        assertEquals(View.GONE, EditorActivity.logosButtonLayout.getVisibility());

        RecyclerView list = editor.findViewById(R.id.backgroundsRecyclerView);
        // All 89 backgrounds are laid out as children at this screen size, so position 88, the
        // last, can be tapped by child index.
        assertEquals(89, list.getChildCount());
        EditorTestSupport.tapItem(list, 88);
        // assertSame compares identity, so the canvas must hold the very bitmap the resource
        // drawable carries.
        assertSame(resourceBitmap(editor, AssetCatalog.backgrounds[88]), backgroundBitmap());
    }

    @Test
    public void colourRowAndPickerColourTheBackground() {
        EditorActivity editor = EditorTestSupport.openEditor();
        EditorTestSupport.tapItem(editor.findViewById(R.id.backgroundsRecyclerView), 0);
        editor.findViewById(R.id.bgColorsImageView).performClick();
        RecyclerView colours = editor.findViewById(R.id.bgColorsRecyclerView);
        assertEquals(View.VISIBLE, colours.getVisibility());

        EditorTestSupport.tapItem(colours, 3);
        // After a colour is chosen the image is still a BitmapDrawable, but with a null bitmap; a
        // missing drawable would make the helper throw instead.
        assertNull(backgroundBitmap());
        assertEquals(editor.getColor(R.color.blue), backgroundColor());

        EditorTestSupport.tapItem(colours, 0);
        EditorTestSupport.pickColour(0xFF804020);
        // Only the red, green and blue bars are set, and the expected result is fully opaque.
        assertEquals(0xFF804020, backgroundColor());
    }

    @Test
    public void gradientIsBuiltRadialThenLinearAndApplied() {
        EditorActivity editor = EditorTestSupport.openEditor();
        editor.findViewById(R.id.bgGradientImageView).performClick();
        // The two gradient ends are picked separately, and their order is kept in the colours
        // array checked below.
        editor.findViewById(R.id.gradientColor1).performClick();
        EditorTestSupport.pickColour(0xFFFF0000);
        editor.findViewById(R.id.gradientColor2).performClick();
        EditorTestSupport.pickColour(0xFF0000FF);
        editor.findViewById(R.id.radiaGradient).performClick();
        ((SeekBar) editor.findViewById(R.id.gradientSeekBar)).setProgress(150);

        // The showGrid preview takes the gradient type as soon as it is chosen, before anything is
        // applied.
        GradientDrawable preview = (GradientDrawable) editor.findViewById(R.id.showGrid).getBackground();
        assertEquals(GradientDrawable.RADIAL_GRADIENT, preview.getGradientType());
        editor.findViewById(R.id.applyGradient).performClick();
        GradientDrawable background = (GradientDrawable) EditorActivity.backgroundImage.getBackground();
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, background.getColors());
        assertEquals(GradientDrawable.RADIAL_GRADIENT, background.getGradientType());
        // The seek bar's progress of 150 becomes the radius unchanged.
        assertEquals(150f, background.getGradientRadius(), 0f);

        editor.findViewById(R.id.linearGradient).performClick();
        assertEquals(GradientDrawable.LINEAR_GRADIENT, preview.getGradientType());
        editor.findViewById(R.id.applyGradient).performClick();
        background = (GradientDrawable) EditorActivity.backgroundImage.getBackground();
        assertEquals(GradientDrawable.LINEAR_GRADIENT, background.getGradientType());
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, background.getColors());
    }

    @Test
    public void galleryTileAndGalleryTabPicksBecomeBackground() throws Exception {
        EditorActivity editor = EditorTestSupport.openEditor();
        editor.findViewById(R.id.bgGalleryImageView).performClick();
        // The grid tile opens the gallery, and the 40 by 30 pick shows at width 40.
        EditorTestSupport.pickImage(editor, 40, 30, 0xFF00FF00);
        assertEquals(40, backgroundBitmap().getWidth());

        editor.findViewById(R.id.addImage).performClick();
        EditorTestSupport.pickImage(editor, 20, 10, 0xFFFF00FF);
        // The gallery tab's 20 by 10 pick replaces the first, so the width drops to 20.
        assertEquals(20, backgroundBitmap().getWidth());
        // Neither pick added a sticker: from this panel, gallery pictures go only to the
        // background.
        assertEquals(0, StickerView.stickers.size());
    }

    @Test
    public void textureTapBecomesBackground() {
        EditorActivity editor = EditorTestSupport.openEditor();
        editor.findViewById(R.id.bgTextureImageView).performClick();
        RecyclerView list = editor.findViewById(R.id.textureRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // 48 textures, all laid out, so position 47 is the last.
        assertEquals(48, list.getChildCount());

        EditorTestSupport.tapItem(list, 47);
        assertSame(resourceBitmap(editor, AssetCatalog.backgroundTextures[47]), backgroundBitmap());
    }
}
