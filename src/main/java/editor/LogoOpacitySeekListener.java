/*
 * Turns each bar movement directly into the alpha of the sticker that is current on the shared
 * stickerView, so the value applies to whichever sticker is selected at that moment.
 */
package editor;

import android.widget.SeekBar;

import com.VelleNix.LogoMakerThree.EditorActivity;
import com.xiaopo.flying.logoSticker.Sticker;

/**
 * The logo opacity bar: its progress (0 to 255) becomes the current sticker's alpha.
 */
public final class LogoOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        Sticker sticker = EditorActivity.stickerView.getCurrentSticker();
        if (sticker != null && sticker.getDrawable() != null) {
            // mutate() keeps this alpha off other drawables that share this image's state.
            sticker.getDrawable().mutate().setAlpha(progress);
            EditorActivity.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
