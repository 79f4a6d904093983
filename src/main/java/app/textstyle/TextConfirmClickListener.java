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

/**
 * Confirms the text dialog. It adds the typed text as a new sticker with default styling, closes
 * the dialog and opens the font panel.
 */
public final class TextConfirmClickListener implements View.OnClickListener {
    public final RelativeLayout fontPanel;
    public final RelativeLayout shadowPanel;
    public final RelativeLayout colorPanel;
    public final RelativeLayout effectPanel;
    public final Dialog dialog;
    public final ContextHolder holder;
    public final EditText textInput;

    public TextConfirmClickListener(
            ContextHolder holder,
            EditText editText,
            Dialog dialog,
            RelativeLayout fontPanel,
            RelativeLayout shadowPanel,
            RelativeLayout colorPanel,
            RelativeLayout effectPanel
    ) {
        this.holder = holder;
        this.textInput = editText;
        this.dialog = dialog;
        this.fontPanel = fontPanel;
        this.shadowPanel = shadowPanel;
        this.colorPanel = colorPanel;
        this.effectPanel = effectPanel;
    }

    @Override
    public final void onClick(View view) {
        // Only an exactly empty string is rejected, so whitespace-only text still becomes a
        // sticker. On rejection the dialog stays open.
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
            // The layout is rebuilt after the text and paint are set, and then the view is
            // redrawn.
            EditorActivity.textSticker.updateLayout();
            EditorActivity.stickerView.invalidate();
            this.dialog.dismiss();
            // Only the font panel stays visible.
            this.fontPanel.setVisibility(View.VISIBLE);
            this.shadowPanel.setVisibility(View.GONE);
            this.colorPanel.setVisibility(View.GONE);
            this.effectPanel.setVisibility(View.GONE);
        }

    }
}
