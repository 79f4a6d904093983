/*
 * Opens the colour picker seeded with gradientEndColor and, when a colour is picked, writes it
 * back into the editor's shared gradient state, the same state the first swatch's listener edits.
 */
package editor;

import android.view.View;

import app.colorpicker.ColorPickerDialog;

import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * The gradient's second colour swatch: picks gradientEndColor, shows it on the swatch and in the
 * preview.
 */
public final class GradientColor2ClickListener implements View.OnClickListener, ColorPickerDialog.ColorPickListener {
    public final EditorActivity editor;

    public GradientColor2ClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerDialog(editor, editor.gradientEndColor, this).show();
    }

    @Override
    public void onColorSelected(int color) {
        editor.gradientEndColor = color;
        editor.gradientColor2View.setBackgroundColor(color);
        // The array stays start-then-end, so the current gradientStartColor remains the first
        // colour; the invalidate below then redraws the preview.
        editor.gradientDrawable.setColors(new int[]{editor.gradientStartColor, editor.gradientEndColor});
        editor.gradientGridView.invalidate();
    }

    @Override
    public void onCancel() {
    }
}
