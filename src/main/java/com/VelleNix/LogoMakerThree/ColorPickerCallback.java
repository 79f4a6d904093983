/*
 * Applies a color chosen in the picker dialog as the editor background, clearing any image first;
 * cancelling changes nothing.
 */
package com.VelleNix.LogoMakerThree;

public final class ColorPickerCallback implements app.colorpicker.ColorPickerDialog.ColorPickListener {
    @Override
    public final void onColorSelected(int color) {
        EditorActivity.backgroundImage.setImageBitmap(null);
        EditorActivity.backgroundImage.setBackgroundColor(color);
    }

    @Override
    public final void onCancel() {
    }
}
