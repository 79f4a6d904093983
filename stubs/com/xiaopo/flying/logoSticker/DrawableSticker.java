// Stand-in for the sticker library's drawable sticker (outside code that cannot be had here).
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    private Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void release() {
        drawable = null;
    }
}
