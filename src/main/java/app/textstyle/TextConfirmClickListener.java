/*
 * Confirms the add-text dialog. Empty input only shows a "No Input" toast. Otherwise the typed
 * text goes onto the editor's shared text sticker, which is reset to centred, default typeface and
 * black, then added to the sticker view, laid out and redrawn. The dialog then closes and the
 * editor switches to the text panel, hiding the logo, background and effects panels.
 */
package app.textstyle;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.VelleNix.LogoMakerThree.EditorActivity;

public final class TextConfirmClickListener implements View.OnClickListener {
    public final RelativeLayout textPanel;
    public final RelativeLayout logosPanel;
    public final RelativeLayout backgroundsPanel;
    public final RelativeLayout effectsPanel;
    public final Dialog dialog;
    /**
     * Source of the context for the empty-input toast.
     */
    public final ContextHolder holder;
    public final EditText textInput;

    public TextConfirmClickListener(
            ContextHolder holder,
            EditText editText,
            Dialog dialog,
            RelativeLayout textPanel,
            RelativeLayout logosPanel,
            RelativeLayout backgroundsPanel,
            RelativeLayout effectsPanel
    ) {
        this.holder = holder;
        this.textInput = editText;
        this.dialog = dialog;
        this.textPanel = textPanel;
        this.logosPanel = logosPanel;
        this.backgroundsPanel = backgroundsPanel;
        this.effectsPanel = effectsPanel;
    }

    @Override
    public final void onClick(View view) {
        // Only the exact empty string is refused, so text made only of spaces passes and becomes a
        // sticker.
        if (textInput.getText().toString().equals("")) {
            Toast.makeText(this.holder.context, "No Input", Toast.LENGTH_SHORT).show();
        } else {
            EditorActivity.textSticker.text = textInput.getText().toString();
            // These settings are written onto the shared sticker before it is added, so alignment,
            // typeface and colour left from earlier text are replaced.
            EditorActivity.textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
            EditorActivity.textSticker.textPaint.setTypeface(Typeface.DEFAULT);
            EditorActivity.textSticker.textPaint.setColor(Color.BLACK);
            EditorActivity.stickerView.addSticker(EditorActivity.textSticker);
            EditorActivity.textSticker.updateLayout();
            EditorActivity.stickerView.invalidate();
            // The dialog closes only on success; after empty input it stays open for another try.
            this.dialog.dismiss();
            // Only the text panel stays visible.
            this.textPanel.setVisibility(View.VISIBLE);
            this.logosPanel.setVisibility(View.GONE);
            this.backgroundsPanel.setVisibility(View.GONE);
            this.effectsPanel.setVisibility(View.GONE);
        }

    }
}
