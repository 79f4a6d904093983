/*
 * Removes any shader from the selected text sticker's paint on click, so the text draws in its
 * plain paint colour again, then redraws the sticker view; with no text sticker selected it only
 * shows a toast.
 */
package app.textstyle;

import android.view.View;
import android.widget.Toast;

import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

public final class ClearShaderClickListener implements View.OnClickListener {
    public final TextStylePanel panel;

    public ClearShaderClickListener(TextStylePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // Exceptions from the sticker view are printed rather than passed up to the click
        // dispatch.
        try {
            if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setShader(null);
                EditorActivity.stickerView.invalidate();
            } else {
                Toast.makeText(this.panel.context, "Select Text", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
