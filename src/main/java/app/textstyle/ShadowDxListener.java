/*
 * Moves the text shadow horizontally: the seek bar's progress becomes the panel's shadowDx. The
 * full shadow layer is then reapplied to the selected text sticker from all four shared shadow
 * fields, and the view is redrawn.
 */
package app.textstyle;

import android.widget.SeekBar;
import android.widget.Toast;

import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

public final class ShadowDxListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStylePanel panel;

    public ShadowDxListener(TextStylePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Stored before the selection check, so the value survives when no text is selected and is
        // used by the next shadow change. Example: dx 5, dy 3 and radius 10 apply
        // setShadowLayer(10, 5, 3, colour).
        this.panel.shadowDx = progress;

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
