/*
 * Exercises the editor's save, share and back-button flows under Robolectric on a 360x740dp
 * screen. The save helper opens the save dialog, presses a format button and runs the main looper.
 * It then follows the ShareActivity intent the editor started to the written file, and the tests
 * check that file's first bytes and decoded size. The share test builds ShareActivity itself from
 * that path and inspects the chooser its share button starts. The back tests read editor state
 * through EditorActivity's static views and StickerView's static sticker list and current sticker:
 * back hides the online list first, No keeps the work, and Yes clears the canvas.
 */
package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import com.xiaopo.flying.logoSticker.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SaveShareTest {
    /** Saves through the save tab with the dialog's button (R.id.leftButton JPG, R.id.rightButton PNG). */
    private static File save(EditorActivity editor, int button) {
        editor.findViewById(R.id.saveButton).performClick();
        // getLatestDialog gives the most recently shown dialog, so the save button must be what
        // opened it; the title check confirms it is the format chooser.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Choose!", ((TextView) dialog.findViewById(R.id.titleText)).getText().toString());
        dialog.findViewById(button).performClick();
        // Runs what the click posted to the main looper, so the dialog has closed and the share
        // screen has been started before they are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Takes the next intent the editor started; with none it is null and the following line
        // throws, failing the test.
        Intent share = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        return new File(share.getStringExtra(ShareActivity.EXTRA_PATH));
    }

    /**
     * Reads at most length bytes; a shorter file gives a shorter array, which then fails the array
     * comparison against the expected signature.
     */
    private static byte[] head(File file, int length) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return in.readNBytes(length);
        }
    }

    @Test
    public void savesPngAsLargeAsTheCanvasWithoutSelectionMarks() throws IOException {
        EditorActivity editor = EditorTestSupport.openEditor();
        File file = save(editor, R.id.rightButton);
        assertTrue(file.getName().endsWith(".png"));
        // A PNG file starts with byte 0x89 followed by the ASCII letters P, N, G.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head(file, 4));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // The saved image matches the canvas layout in both dimensions, so the save does not
        // rescale it.
        assertEquals(EditorActivity.mainSavedLayout.getWidth(), saved.getWidth());
        assertEquals(EditorActivity.mainSavedLayout.getHeight(), saved.getHeight());
        // Both flags are off once saving is done, so a selected sticker's border and corner icons
        // are not showing.
        assertFalse(EditorActivity.stickerView.showBorder);
        assertFalse(EditorActivity.stickerView.showIcons);
    }

    @Test
    public void savesJpgThatTheShareScreenShowsAndShares() throws IOException {
        EditorActivity editor = EditorTestSupport.openEditor();
        File file = save(editor, R.id.leftButton);
        assertTrue(file.getName().endsWith(".jpg"));
        // A JPEG file starts with the two bytes 0xFF 0xD8.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head(file, 2));

        // The share screen is built directly from the saved path, just as the editor's intent
        // carried it; setup takes the activity through create, start and resume.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(editor, ShareActivity.class).putExtra(ShareActivity.EXTRA_PATH, file.getPath())).setup().get();
        // The cast expects the image view to hold a BitmapDrawable; the width check shows the
        // saved image at its full size.
        Bitmap shown = ((BitmapDrawable) share.imageView.getDrawable()).getBitmap();
        assertEquals(EditorActivity.mainSavedLayout.getWidth(), shown.getWidth());

        share.findViewById(R.id.shareButton).performClick();
        // The share click starts a chooser whose EXTRA_INTENT wraps the actual send intent.
        Intent chooser = Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The stream is a file Uri of the saved file itself, sent with type image/jpeg.
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void backClosesTheOnlineListFirst() {
        EditorActivity editor = EditorTestSupport.openEditor();
        // Showing the list puts the editor in the state where back should only hide it.
        EditorActivity.onlineRecyclerView.setVisibility(View.VISIBLE);
        editor.onBackPressed();
        assertEquals(View.GONE, EditorActivity.onlineRecyclerView.getVisibility());
        assertFalse(editor.isFinishing());
        // No dialog was shown, so back did not reach the unsaved-work prompt.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksAndNoKeepsTheWork() {
        EditorActivity editor = EditorTestSupport.openEditor();
        // A sticker on the canvas makes back ask before leaving.
        EditorActivity.stickerView.addSticker(new DrawableSticker(editor.getDrawable(R.drawable.logos_1)));
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Unsaved Work?", ((TextView) dialog.findViewById(R.id.titleText)).getText().toString());
        Button no = dialog.findViewById(R.id.leftButton);
        assertEquals("No", no.getText().toString());
        no.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        // StickerView.stickers is static, so the kept sticker can be counted without going through
        // the view.
        assertEquals(1, StickerView.stickers.size());
    }

    @Test
    public void backYesLeavesAndClearsTheCanvas() {
        EditorActivity editor = EditorTestSupport.openEditor();
        EditorActivity.stickerView.addSticker(new DrawableSticker(editor.getDrawable(R.drawable.logos_1)));
        // Background and effect images are set so that Yes can be seen clearing them.
        EditorActivity.backgroundImage.setImageResource(R.drawable.backgrounds_1);
        EditorActivity.effectsImage.setImageResource(R.drawable.effects_1);
        editor.onBackPressed();
        // The right button is the counterpart of the "No" button checked in the previous test.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(editor.isFinishing());
        assertTrue(StickerView.stickers.isEmpty());
        // Yes drops the selected sticker as well as the sticker list.
        assertNull(StickerView.currentSticker);
        // setImageBitmap(null) leaves an empty bitmap drawable.
        assertNull(((BitmapDrawable) EditorActivity.backgroundImage.getDrawable()).getBitmap());
        assertNull(((BitmapDrawable) EditorActivity.effectsImage.getDrawable()).getBitmap());
    }
}
