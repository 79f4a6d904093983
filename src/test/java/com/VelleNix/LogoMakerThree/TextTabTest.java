/*
 * Tests the editor's Text tab: adding a text sticker through its dialog, then styling it with the
 * font, colour, shadow, texture, spacing and opacity controls. A fresh editor is opened before
 * each test. addText types into the dialog, presses add and returns the canvas's current sticker,
 * which later control taps restyle because it stays selected. Results are read straight from the
 * sticker's TextPaint: typeface, colour, shadow layer, shader, letter spacing and alpha. The last
 * test deselects by tapping the canvas corner and expects every control to toast "Select Text",
 * using touchRow, assertSelectText and EditorTestSupport's touch, tapItem and pickColour.
 */
package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;
import app.sticker.TextSticker;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
// Native graphics, so TextPaint keeps its shadow layer and Typeface its per-asset cache.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTabTest {
    private EditorActivity editor;

    @Before
    public void openEditor() {
        editor = EditorTestSupport.openEditor();
    }

    @Test
    public void addPutsCentredBlackDefaultTextOnCanvasAndOpensFonts() {
        // The returned sticker is the canvas's current one, cast to TextSticker.
        TextSticker text = addText("Logo");

        assertEquals("Logo", text.text);
        assertTrue(StickerView.stickers.contains(text));
        assertEquals(Layout.Alignment.ALIGN_CENTER, text.alignment);
        assertEquals(Color.BLACK, text.textPaint.getColor());
        // assertSame requires the paint to hold the very Typeface.DEFAULT instance, not just an
        // equal one.
        assertSame(Typeface.DEFAULT, text.textPaint.getTypeface());
        // Adding closes the dialog and opens the Text tab's button row and font list.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, editor.textButtonLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.textFontsLayout).getVisibility());
    }

    @Test
    public void emptyAddSaysNoInputAndCancelCloses() {
        Dialog dialog = openTextDialog();
        // button2 is the dialog's add button, the same one addText presses.
        dialog.findViewById(R.id.button2).performClick();
        assertEquals("No Input", ShadowToast.getTextOfLatestToast());
        // With nothing typed, add only toasts "No Input" and leaves the dialog open.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        // Cancel adds no sticker.
        assertTrue(StickerView.stickers.isEmpty());
    }

    @Test
    public void fontRowsAndNoneSetTypeface() {
        TextSticker text = addText("Logo");
        RecyclerView fonts = editor.findViewById(R.id.textFontsRecyclerView);
        // All 39 font rows are child views, since this RecyclerView builds one item view per
        // adapter position and recycles none.
        assertEquals(39, fonts.getChildCount());

        // Row 38 is the last one; touchRow scrolls it into view before touching it.
        touchRow(fonts, 38);
        // Typeface keeps one typeface per asset path, so the row's font is this very one.
        assertSame(Typeface.createFromAsset(editor.getAssets(), AssetCatalog.fontFiles[38]), text.textPaint.getTypeface());
        editor.findViewById(R.id.textFontNone).performClick();
        assertSame(Typeface.DEFAULT, text.textPaint.getTypeface());
        touchRow(fonts, 38);
        // Row 0 acts like the None button: after row 38 it brings back Typeface.DEFAULT.
        touchRow(fonts, 0);
        assertSame(Typeface.DEFAULT, text.textPaint.getTypeface());
    }

    @Test
    public void colourRowsAndPickerColourText() {
        TextSticker text = addText("Logo");
        // The colour list is tapped only after its panel has been opened.
        editor.findViewById(R.id.textColorsImageView).performClick();
        RecyclerView colours = editor.findViewById(R.id.textColorsRecyclerView);

        // Row 2 is the red row, compared against the app's R.color.red.
        EditorTestSupport.tapItem(colours, 2);
        assertEquals(editor.getColor(R.color.red), text.textPaint.getColor());

        // Tapping row 0 and then choosing in the picker gives exactly the picked ARGB value.
        EditorTestSupport.tapItem(colours, 0);
        EditorTestSupport.pickColour(0xFF102030);
        assertEquals(0xFF102030, text.textPaint.getColor());
    }

    @Test
    public void shadowBarsAndColourReachShadowLayer() {
        TextSticker text = addText("Logo");
        // Opening the shadow panel makes its layout visible; its bars and picker then apply to the
        // selected text.
        editor.findViewById(R.id.textShadowImageView).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.textShadowLayout).getVisibility());

        // Bar progress reaches the shadow layer unchanged: 7 gives dx 7f, 9 gives dy 9f and 5
        // gives radius 5f, checked below with zero delta.
        bar(R.id.dxSeekBar).setProgress(7);
        bar(R.id.dySeekBar).setProgress(9);
        bar(R.id.radiusSeekBar).setProgress(5);
        editor.findViewById(R.id.textShadowcolorPicker).performClick();
        EditorTestSupport.pickColour(Color.RED);

        assertEquals(7f, text.textPaint.getShadowLayerDx(), 0f);
        assertEquals(9f, text.textPaint.getShadowLayerDy(), 0f);
        assertEquals(5f, text.textPaint.getShadowLayerRadius(), 0f);
        assertEquals(Color.RED, text.textPaint.getShadowLayerColor());
    }

    @Test
    public void textureFillsTextAndNoneClearsIt() {
        TextSticker text = addText("Logo");
        editor.findViewById(R.id.textTextureImageView).performClick();
        RecyclerView textures = editor.findViewById(R.id.textTextureRecyclerView);
        // Twenty texture rows, all present as child views.
        assertEquals(20, textures.getChildCount());

        EditorTestSupport.tapItem(textures, 4);
        // A texture fills the text through a BitmapShader on its paint; None then removes the
        // shader.
        assertTrue(text.textPaint.getShader() instanceof BitmapShader);
        editor.findViewById(R.id.textTextureNone).performClick();
        assertNull(text.textPaint.getShader());
    }

    @Test
    public void spacingAndOpacityBarsStyleText() {
        TextSticker text = addText("Logo");
        editor.findViewById(R.id.textOpacityImageView).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.textSeekBarLayout).getVisibility());

        // Progress 100 yields a letter spacing of 0.2 em; the 1e-6 delta allows for float
        // rounding.
        bar(R.id.letterSpacingSeekBar).setProgress(100);
        // Opacity progress maps to paint alpha one to one: 128 gives 128.
        bar(R.id.opacitySeekBar).setProgress(128);
        assertEquals(0.2f, text.textPaint.getLetterSpacing(), 1e-6f);
        assertEquals(128, text.textPaint.getAlpha());
    }

    @Test
    public void styleControlsWithNoTextSelectedSaySelectText() {
        addText("Logo");
        // A tap on the empty corner of the canvas leaves no sticker selected.
        EditorTestSupport.touch(EditorActivity.stickerView, 2, 2);
        assertNull(EditorActivity.stickerView.getCurrentSticker());

        // Each control is tried with nothing selected. Panels are opened outside assertSelectText,
        // so only the toast from the control itself is checked.
        assertSelectText(() -> touchRow(editor.findViewById(R.id.textFontsRecyclerView), 3));
        assertSelectText(() -> editor.findViewById(R.id.textFontNone).performClick());
        editor.findViewById(R.id.textColorsImageView).performClick();
        assertSelectText(() -> EditorTestSupport.tapItem(editor.findViewById(R.id.textColorsRecyclerView), 1));
        editor.findViewById(R.id.textShadowImageView).performClick();
        assertSelectText(() -> bar(R.id.dxSeekBar).setProgress(3));
        assertSelectText(() -> bar(R.id.dySeekBar).setProgress(3));
        assertSelectText(() -> bar(R.id.radiusSeekBar).setProgress(3));
        // Opening the shadow colour picker and choosing a colour count as one action, so the toast
        // may come from either step.
        assertSelectText(() -> {
            editor.findViewById(R.id.textShadowcolorPicker).performClick();
            EditorTestSupport.pickColour(Color.BLACK);
        });
        editor.findViewById(R.id.textTextureImageView).performClick();
        assertSelectText(() -> EditorTestSupport.tapItem(editor.findViewById(R.id.textTextureRecyclerView), 0));
        assertSelectText(() -> editor.findViewById(R.id.textTextureNone).performClick());
        editor.findViewById(R.id.textOpacityImageView).performClick();
        assertSelectText(() -> bar(R.id.letterSpacingSeekBar).setProgress(50));
        assertSelectText(() -> bar(R.id.opacitySeekBar).setProgress(50));
    }

    private Dialog openTextDialog() {
        // Idling the main looper lets the dialog show before it is fetched.
        editor.findViewById(R.id.addText).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Types the text into the Text tab's dialog and adds it. */
    private TextSticker addText(String typed) {
        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(typed);
        dialog.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        // The cast fails, and so does the test, if the current sticker is not a TextSticker.
        return (TextSticker) EditorActivity.stickerView.getCurrentSticker();
    }

    private SeekBar bar(int id) {
        return editor.findViewById(id);
    }

    /** Scrolls the row into view and touches its centre. */
    private static void touchRow(RecyclerView list, int row) {
        // getChildAt(row) reaches any row because every row has its own view.
        View child = list.getChildAt(row);
        // The list clamps the scroll to its content, so a row near the end may stay below the top
        // edge.
        list.scrollTo(0, child.getTop());
        // The touch y turns the row's content position back into view coordinates. Example: a row
        // with top 900 and height 100, in a list that can scroll at most 700, leaves scrollY at
        // 700, so y = 900 - 700 + 50 = 250.
        EditorTestSupport.touch(list, child.getLeft() + child.getWidth() / 2f,
                child.getTop() - list.getScrollY() + child.getHeight() / 2f);
    }

    private static void assertSelectText(Runnable action) {
        // Clearing earlier toasts means the check sees only what action shows; if it shows none,
        // the latest toast text is null and the check fails.
        ShadowToast.reset();
        action.run();
        assertEquals("Select Text", ShadowToast.getTextOfLatestToast());
    }
}
