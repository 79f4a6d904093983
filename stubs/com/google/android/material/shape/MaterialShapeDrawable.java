// Stand-in for the material library's shape drawable (outside code that can't be had here): a
// filled rectangle whose fill is lightened by an elevation overlay when the overlay is enabled.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    /** The drawable's state. */
    public final State drawableState = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(int fillColor) {
        drawableState.fillColor = fillColor;
        paint.setColor(fillColor);
    }

    /** Recomputes the fill from the state and redraws. */
    public void updateZ() {
        int fill = drawableState.fillColor;
        if (drawableState.elevationOverlayProvider != null && drawableState.elevationOverlayProvider.elevationOverlayEnabled) {
            // Each unit of elevation lifts the fill 2% towards white, at most 50%.
            float share = Math.min(0.5f, Math.max(0f, drawableState.parentAbsoluteElevation * 0.02f));
            fill = Color.rgb(
                    Math.round(Color.red(fill) + (255 - Color.red(fill)) * share),
                    Math.round(Color.green(fill) + (255 - Color.green(fill)) * share),
                    Math.round(Color.blue(fill) + (255 - Color.blue(fill)) * share));
        }
        paint.setColor(fill);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class State {
        public int fillColor;
        /** The elevation overlay, or null when there is none. */
        public ElevationOverlayProvider elevationOverlayProvider;
        /** The parent's absolute elevation. */
        public float parentAbsoluteElevation;
    }

    public static final class ElevationOverlayProvider {
        /** Whether the overlay is enabled. */
        public boolean elevationOverlayEnabled;
    }
}
