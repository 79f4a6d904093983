/*
 * Sets the letter spacing of the selected text sticker from a seek bar and records it in the
 * panel's static letterSpacing. It then relayouts and redraws, or shows a toast when no text
 * sticker is selected.
 */
package app.textstyle;

import android.widget.SeekBar;
import android.widget.Toast;

import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

public final class LetterSpacingListener implements SeekBar.OnSeekBarChangeListener {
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
            if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                // Progress is divided by the bar's max, giving 0 to 1 em: with max 100, progress
                // 25 gives 0.25, a quarter of the text size added between letters.
                TextStylePanel.letterSpacing = (float)progress / (float)this.panel.spacingSeek.getMax();
                ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setLetterSpacing(TextStylePanel.letterSpacing);
                // The relayout goes through textSticker, not the sticker cast above.
                EditorActivity.textSticker.updateLayout();
                EditorActivity.stickerView.invalidate();
            } else {
                Toast.makeText(this.panel.context, "Select Text", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public LetterSpacingListener(TextStylePanel panel) {
        this.panel = panel;
    }
}
