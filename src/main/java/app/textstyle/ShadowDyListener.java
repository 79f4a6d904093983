/*
 * Moves the text shadow vertically: the seek bar's progress becomes the panel's shadowDy. The full
 * shadow layer is then reapplied to the selected text sticker from all four shared shadow fields,
 * and the view is redrawn.
 */
package app.textstyle;

import android.widget.SeekBar;
import android.widget.Toast;

import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

public final class ShadowDyListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStylePanel panel;

    public ShadowDyListener(TextStylePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Kept even when no text is selected, so it still applies on the next shadow change.
        // Example: dy 8 with dx 2 and radius 4 applies setShadowLayer(4, 2, 8, colour).
        this.panel.shadowDy = progress;

        try {
            if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(this.panel.shadowRadius, this.panel.shadowDx, this.panel.shadowDy, this.panel.shadowColor);
                EditorActivity.stickerView.invalidate();
            } else {
                Toast.makeText(this.panel.context, "Select Text", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
