// Stand-in for the sticker library's base sticker class (outside code that cannot be had here).
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    // Places the sticker's own (0, 0, width, height) box on the canvas.
    public final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    // Releases the sticker's drawable.
    public abstract void release();

    // The four corners on the canvas, as x, y pairs: top-left, top-right, bottom-right, bottom-left.
    public float[] getMappedCorners() {
        float w = getWidth();
        float h = getHeight();
        float[] points = {0f, 0f, w, 0f, w, h, 0f, h};
        matrix.mapPoints(points);
        return points;
    }

    // Whether the canvas point (x, y) lies on the sticker.
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0f && point[0] <= getWidth()
                && point[1] >= 0f && point[1] <= getHeight();
    }
}
