// Stand-in for the colour picker library's dialog (outside code that can't be had here): a small
// dialog with a preview swatch and red, green and blue bars, starting at the initial colour.
package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

public final class ColorPickerDialog {
    public final Context context;
    public final ColorPickListener listener;
    /** The colour chosen so far. */
    public int color;

    public ColorPickerDialog(Context context, int initialColor, ColorPickListener listener) {
        this.context = context;
        this.color = initialColor | 0xFF000000;
        this.listener = listener;
    }

    /** Opens the picker: OK hands the chosen colour to the listener, Cancel tells it so. */
    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        View preview = new View(context);
        preview.setBackgroundColor(color);
        content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        int[] shifts = {16, 8, 0};
        for (int shift : shifts) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress((color >> shift) & 0xFF);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    color = (color & ~(0xFF << shift)) | (progress << shift);
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(bar);
        }
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onColorSelected(color))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    public interface ColorPickListener {
        void onColorSelected(int color);

        void onCancel();
    }
}
