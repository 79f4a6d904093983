/*
 * Opens a colour picker seeded with the app's blue. On a pick it stores the colour in the panel
 * and reapplies the shadow layer to the selected text sticker, using the panel's radius and
 * offsets. The panel's four shadow fields are shared with the dx, dy and radius listeners, so each
 * change keeps the others' last values.
 */
package app.textstyle;

import android.view.View;
import android.widget.Toast;

import app.colorpicker.ColorPickerDialog;
import app.sticker.TextSticker;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

public final class ShadowColorClickListener implements View.OnClickListener {
    public final TextStylePanel panel;

    public ShadowColorClickListener(TextStylePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        (new ColorPickerDialog(this.panel.context, this.panel.context.getResources().getColor(R.color.blue), new ShadowColorPickListener()))
                .show();
    }

    /**
     * Picker callback; cancelling leaves both the panel and the sticker unchanged.
     */
    public final class ShadowColorPickListener implements ColorPickerDialog.ColorPickListener {
        public ShadowColorPickListener() {
        }

        @Override
        public final void onColorSelected(int color) {
            try {
                if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {

                    // The colour is stored only when a text sticker is selected, whereas the seek
                    // bars store their value before checking.
                    ShadowColorClickListener.this.panel.shadowColor = color;

                    ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(ShadowColorClickListener.this.panel.shadowRadius, ShadowColorClickListener.this.panel.shadowDx, ShadowColorClickListener.this.panel.shadowDy, ShadowColorClickListener.this.panel.shadowColor);
                    EditorActivity.stickerView.invalidate();
                } else {
                    Toast.makeText(ShadowColorClickListener.this.panel.context, "Select Text", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onCancel() {
        }
    }


}
