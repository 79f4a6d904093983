/*
 * Opens the colour picker seeded with gradientStartColor and, when a colour is picked, writes it
 * back into the editor's shared gradient state, the same state the second swatch's listener edits.
 */
package editor;

import android.view.View;

import app.colorpicker.ColorPickerDialog;

import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * The gradient's first colour swatch: picks gradientStartColor, shows it on the swatch and in the
 * preview.
 */
public final class GradientColor1ClickListener implements View.OnClickListener, ColorPickerDialog.ColorPickListener {
    public final EditorActivity editor;

    public GradientColor1ClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerDialog(editor, editor.gradientStartColor, this).show();
    }

    @Override
    public void onColorSelected(int color) {
        editor.gradientStartColor = color;
        editor.gradientColor1View.setBackgroundColor(color);
        // Both ends are passed again, pairing the new start with the current gradientEndColor; the
        // invalidate below then redraws the preview with them.
        editor.gradientDrawable.setColors(new int[]{editor.gradientStartColor, editor.gradientEndColor});
        editor.gradientGridView.invalidate();
    }

    @Override
    public void onCancel() {
    }
}
