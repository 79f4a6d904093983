/*
 * Sets the blur radius of the text shadow from a seek bar: progress becomes the panel's
 * shadowRadius. The whole shadow layer is then reapplied to the selected text sticker with the
 * shared offsets and colour, and the view is redrawn.
 */
package app.textstyle;

import android.widget.SeekBar;
import android.widget.Toast;

import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

public final class ShadowRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStylePanel panel;

    public ShadowRadiusListener(TextStylePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // With Paint, a radius of 0 removes the shadow layer, so moving this bar to 0 hides the
        // shadow while the offsets and colour stay stored for later.
        this.panel.shadowRadius = progress;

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
