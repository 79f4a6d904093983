/*
 * Sets the opacity of the selected text sticker's paint from a seek bar while it moves. Only
 * onProgressChanged does any work: it redraws the shared sticker view, or shows a "Select Text"
 * toast when the current sticker is not text.
 */
package app.textstyle;

import android.widget.SeekBar;
import android.widget.Toast;

import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

public final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStylePanel panel;

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        try {
            // Paint alpha runs from 0 to 255 and progress is passed as is, so progress 128 gives
            // about half opacity.
            if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setAlpha(progress);
                EditorActivity.stickerView.invalidate();
            } else {
                Toast.makeText(this.panel.context, "Select Text", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AlphaSeekListener(TextStylePanel panel) {
        this.panel = panel;
    }
}
