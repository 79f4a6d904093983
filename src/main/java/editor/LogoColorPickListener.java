package editor;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import app.colorpicker.ColorPickerDialog;

import colors.ColorListAdapter;

import com.VelleNix.LogoMakerThree.EditorActivity;
import com.xiaopo.flying.logoSticker.Sticker;

/**
 * The logo colour list: row 0 opens the colour picker, any other row takes androidcolors[row]. The
 * colour tints the current sticker.
 */
public final class LogoColorPickListener implements ColorListAdapter.OnColorClickListener, ColorPickerDialog.ColorPickListener {
    public final EditorActivity editor;

    public LogoColorPickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onColorClick(int position) {
        ColorListAdapter.pickColor(editor, position, this);
    }

    @Override
    public void onColorSelected(int color) {
        Sticker sticker = EditorActivity.stickerView.getCurrentSticker();
        if (sticker != null && sticker.getDrawable() != null) {
            // mutate() keeps the tint off every other drawable of the same image.
            sticker.getDrawable().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            EditorActivity.stickerView.invalidate();
        }
    }

    @Override
    public void onCancel() {
    }
}
