// Stand-in for the sticker library's text sticker (outside code that cannot be had here).
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.xiaopo.flying.logoSticker.Sticker;

public class TextSticker extends Sticker {

    public String text;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private Drawable background;
    private StaticLayout layout;

    public TextSticker(Context context) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48f,
                context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
    }

    // Sets the background drawn behind the text.
    public TextSticker setDrawable(Drawable drawable) {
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
    }

    private String currentText() {
        return text == null ? "" : text;
    }

    // The layout, built on first use: a sticker is sized when it is added, which may come before
    // its first updateLayout().
    private StaticLayout layout() {
        if (layout == null) {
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
    public void release() {
        background = null;
    }
}
