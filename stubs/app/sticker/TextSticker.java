// Stand-in for the sticker library's text sticker (outside code that cannot be had here).
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import java.util.Objects;

public class TextSticker extends a7.e_2 {

    public String text;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private Drawable background;
    private StaticLayout layout;

    // What the current layout was built from, to notice when it has gone stale.
    private String laidText;
    private Layout.Alignment laidAlignment;
    private float laidSize;
    private float laidSpacing;
    private Typeface laidTypeface;

    public TextSticker(Context context) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48f,
                context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
    }

    // Sets the background drawn behind the text.
    public TextSticker l(Drawable drawable) {
        background = drawable;
        return this;
    }

    // Lays the text out again with the current paint.
    public void updateLayout() {
        String s = currentText();
        Layout.Alignment align = alignment == null ? Layout.Alignment.ALIGN_NORMAL : alignment;
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(s, textPaint)));
        layout = StaticLayout.Builder.obtain(s, 0, s.length(), textPaint, width)
                .setAlignment(align)
                .setIncludePad(true)
                .build();
        laidText = s;
        laidAlignment = alignment;
        laidSize = textPaint.getTextSize();
        laidSpacing = textPaint.getLetterSpacing();
        laidTypeface = textPaint.getTypeface();
    }

    private String currentText() {
        return text == null ? "" : text;
    }

    private StaticLayout layout() {
        if (layout == null
                || !laidText.equals(currentText())
                || laidAlignment != alignment
                || laidSize != textPaint.getTextSize()
                || laidSpacing != textPaint.getLetterSpacing()
                || !Objects.equals(laidTypeface, textPaint.getTypeface())) {
            updateLayout();
        }
        return layout;
    }

    @Override
    public void draw(Canvas canvas) {
        StaticLayout l = layout();
        canvas.save();
        canvas.concat(matrix);
        if (background != null) {
            background.setBounds(0, 0, l.getWidth(), l.getHeight());
            background.draw(canvas);
        }
        l.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return layout().getWidth();
    }

    @Override
    public int getHeight() {
        return layout().getHeight();
    }

    @Override
    public Drawable getDrawable() {
        return background;
    }

    @Override
    public void i() {
        background = null;
    }
}
