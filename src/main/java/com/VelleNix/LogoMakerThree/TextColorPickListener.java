/*
 * Taps on the text colour list go through ColorListAdapter.pickColor with this object as the
 * callback, so both a colour from the picker and a fixed swatch end up in onColorSelected. The
 * text to colour is looked up on the shared stickerView only when the colour arrives.
 */
package com.VelleNix.LogoMakerThree;

import android.widget.Toast;

import app.colorpicker.ColorPickerDialog;
import app.sticker.TextSticker;

import colors.ColorListAdapter;

/**
 * The text colour list: row 0 opens the colour picker, any other row takes androidcolors[row]. The
 * colour goes to the current text.
 */
public final class TextColorPickListener implements ColorListAdapter.OnColorClickListener, ColorPickerDialog.ColorPickListener {
    public final TextColorsClickListener listener;

    public TextColorPickListener(TextColorsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onColorClick(int position) {
        ColorListAdapter.pickColor(listener.editor, position, this);
    }

    @Override
    public void onColorSelected(int color) {
        // When there is no current sticker, or it is not a TextSticker, instanceof fails and only
        // the toast shows.
        if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
            ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setColor(color);
            EditorActivity.stickerView.invalidate();
        } else {
            Toast.makeText(listener.editor, "Select Text", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
    }
}
