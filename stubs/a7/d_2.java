// Stand-in for the sticker library's drawable sticker (outside code that cannot be had here).
package a7;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class d_2 extends e_2 {

    private Drawable drawable;

    public d_2(Drawable drawable) {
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
    public void i() {
        drawable = null;
    }
}
