/*
 * Robolectric tests of the logos panel: stickers added from the logo and shape lists and from a
 * gallery pick, touch selection and dragging on the canvas, and the colour rows, picker and
 * opacity bar that change the current sticker. Each test opens the editor on the logos tab and
 * reads the current sticker from the shared StickerView.
 */
package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.xiaopo.flying.logoSticker.StickerView;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import com.xiaopo.flying.logoSticker.Sticker;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LogosTabTest {
    /** Opens the editor on the logos tab. */
    private static EditorActivity openLogos() {
        EditorActivity editor = EditorTestSupport.openEditor();
        editor.findViewById(R.id.addLogos).performClick();
        return editor;
    }

    /** The bitmap the current sticker draws. */
    private static Bitmap currentStickerBitmap() {
        // Takes the sticker StickerView reports as current, which a newly added sticker becomes;
        // this fails with a NullPointerException when none is selected.
        return ((BitmapDrawable) EditorActivity.stickerView.getCurrentSticker().getDrawable()).getBitmap();
    }

    /** The bitmap the drawable resource decodes to. */
    private static Bitmap resourceBitmap(Activity activity, int resId) {
        return ((BitmapDrawable) activity.getDrawable(resId)).getBitmap();
    }

    @Test
    public void logoTapAddsItAsSticker() {
        EditorActivity editor = openLogos();
        RecyclerView list = editor.findViewById(R.id.logosRecyclerView);
        // 388 logos, every one laid out at this screen size, so tapItem can reach position 5 by
        // child index.
        assertEquals(388, list.getChildCount());

        EditorTestSupport.tapItem(list, 5);

        assertEquals(1, StickerView.stickers.size());
        assertSame(resourceBitmap(editor, AssetCatalog.logos[5]), currentStickerBitmap());
    }

    @Test
    public void touchOnCanvasSelectsAndDragsTheStickerUnderTheFinger() {
        EditorActivity editor = openLogos();
        EditorTestSupport.tapItem(editor.findViewById(R.id.logosRecyclerView), 0);
        Sticker logo = EditorActivity.stickerView.getCurrentSticker();
        StickerView canvas = EditorActivity.stickerView;
        float x = canvas.getWidth() / 2f;
        float y = canvas.getHeight() / 2f;

        // A tap at (5, 5), near the corner and away from the centred sticker, clears the
        // selection.
        EditorTestSupport.touch(canvas, 5, 5);
        assertNull(canvas.getCurrentSticker());

        long now = SystemClock.uptimeMillis();
        // Down on the centre selects the sticker, the move drags it 30 across and 20 down, and up
        // ends the gesture.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
        assertSame(logo, canvas.getCurrentSticker());
        // The sticker now covers the point where the finger ended.
        assertTrue(logo.contains(x + 30, y + 20));
        float[] corners = logo.getMappedCorners();
        // The first mapped corner's x is the centred start plus the 30 dragged: for example, a
        // 720-wide canvas and a 200-wide logo give 260 + 30 = 290, within half a pixel.
        assertEquals((canvas.getWidth() - logo.getWidth()) / 2f + 30, corners[0], 0.5f);
    }

    @Test
    public void shapesListReplacesColourControlsAndAddsSticker() {
        EditorActivity editor = openLogos();
        // The settings button shows the colour and opacity controls first, so the shapes tap can
        // be seen to hide them.
        editor.findViewById(R.id.logosSettings).performClick();
        // shapesLogos runs LogoSettingsController.showList with the shapes array, which sets
        // AssetCatalog.gridMode to 1 so that a tap adds a sticker, and puts the list in place of
        // the colour controls.
        editor.findViewById(R.id.shapesLogos).performClick();

        RecyclerView list = editor.findViewById(R.id.logosRecyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.moreLogosOptionsLayout).getVisibility());
        // 30 shapes; position 29 is the last.
        assertEquals(30, list.getChildCount());
        EditorTestSupport.tapItem(list, 29);
        assertSame(resourceBitmap(editor, AssetCatalog.shapes[29]), currentStickerBitmap());
    }

    @Test
    // Native graphics, so the picture is really encoded wherever the editor writes it.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPickBecomesStickerAndClosesLogosPanel() throws Exception {
        EditorActivity editor = openLogos();
        editor.findViewById(R.id.logosGalleryPicker).performClick();
        // pickImage serves a 40 by 30 picture through a provider that opens it read-write, and
        // returns the file's bytes as served.
        byte[] served = EditorTestSupport.pickImage(editor, 40, 30, 0xFF00FF00);

        assertEquals(40, currentStickerBitmap().getWidth());
        // The picked picture is only read, whatever the descriptor it came through allows.
        assertArrayEquals(served, Files.readAllBytes(EditorTestSupport.PickedImageProvider.file.toPath()));
        // A successful pick closes the logos panel and brings back the main buttons.
        assertEquals(View.GONE, EditorActivity.logosButtonLayout.getVisibility());
        assertEquals(View.VISIBLE, EditorActivity.mainButtonsLayout.getVisibility());

        // A pick given up in the gallery adds nothing.
        editor.findViewById(R.id.addLogos).performClick();
        editor.findViewById(R.id.logosGalleryPicker).performClick();
        Shadows.shadowOf(editor).receiveResult(Shadows.shadowOf(editor).getNextStartedActivity(),
                Activity.RESULT_CANCELED, null);
        // The cancel shows this toast and leaves only the one sticker from the first pick.
        assertEquals("Operation Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StickerView.stickers.size());
    }

    @Test
    public void colourRowsPickerAndOpacityChangeCurrentSticker() {
        EditorActivity editor = openLogos();
        EditorTestSupport.tapItem(editor.findViewById(R.id.logosRecyclerView), 0);
        editor.findViewById(R.id.logosSettings).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.moreLogosOptionsLayout).getVisibility());
        // This drawable is kept and read again after each change, so every assertion below checks
        // the same instance.
        Drawable logo = EditorActivity.stickerView.getCurrentSticker().getDrawable();

        RecyclerView colours = editor.findViewById(R.id.logoColorsRV);
        EditorTestSupport.tapItem(colours, 2);
        // Row 2 applies R.color.red as a SRC_ATOP filter, which tints only where the logo already
        // has pixels.
        assertEquals(new PorterDuffColorFilter(editor.getColor(R.color.red), PorterDuff.Mode.SRC_ATOP),
                logo.getColorFilter());

        // Row 0: the picker, set to a teal and confirmed.
        EditorTestSupport.tapItem(colours, 0);
        EditorTestSupport.pickColour(0xFF008080);
        assertEquals(new PorterDuffColorFilter(0xFF008080, PorterDuff.Mode.SRC_ATOP), logo.getColorFilter());

        SeekBar opacity = editor.findViewById(R.id.logoSeekBar);
        opacity.setProgress(100);
        // The bar's progress of 100 becomes the drawable's alpha unchanged.
        assertEquals(100, logo.getAlpha());
    }
}
