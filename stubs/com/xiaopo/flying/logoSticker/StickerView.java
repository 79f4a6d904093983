// Stand-in for the sticker library's canvas view (outside code that cannot be had here).
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;

public class StickerView extends View {

    // Every sticker on the canvas, drawn in order (last on top).
    public static final ArrayList<Sticker> stickers = new ArrayList<>();
    // The current (selected) sticker, or null.
    public static Sticker currentSticker;

    /**
     * This stub declares no callbacks and never calls the listener, unlike the sticker library,
     * whose listener is told when stickers are added, clicked, dragged, zoomed, flipped or
     * deleted.
     */
    public interface OnStickerOperationListener {
    }

    public OnStickerOperationListener onStickerOperationListener;
    // Draw the current sticker's border.
    public boolean showBorder = true;
    // Draw the current sticker's corner handles.
    public boolean showIcons = true;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Sticker> waitingForSize = new ArrayList<>();
    private float handleRadius;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * density);
        borderPaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);
        handleRadius = 6f * density;
    }

    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            centre(sticker);
        } else {
            waitingForSize.add(sticker);
        }
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    // Puts the sticker in the middle of the view, shrunk to fit if it is larger.
    private void centre(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        sticker.matrix.reset();
        if (w <= 0f || h <= 0f) {
            sticker.matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
            return;
        }
        float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !waitingForSize.isEmpty()) {
            for (Sticker sticker : waitingForSize) {
                if (stickers.contains(sticker)) {
                    centre(sticker);
                }
            }
            waitingForSize.clear();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        Sticker current = currentSticker;
        if (current == null) {
            return;
        }
        float[] c = current.getMappedCorners();
        if (showBorder) {
            for (int k = 0; k < 4; k++) {
                int next = (k + 1) % 4;
                canvas.drawLine(c[2 * k], c[2 * k + 1], c[2 * next], c[2 * next + 1], borderPaint);
            }
        }
        // The corner handles are only drawn circles in this stub, and touching them does nothing,
        // unlike the library's icons, each of which runs an action such as delete, zoom or flip.
        if (showIcons) {
            for (int k = 0; k < 4; k++) {
                canvas.drawCircle(c[2 * k], c[2 * k + 1], handleRadius, handlePaint);
            }
        }
    }

    /**
     * This stub handles only a one-finger drag of the touched sticker, unlike the library, which
     * also zooms and rotates stickers with two fingers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = stickerAt(x, y);
                dragging = currentSticker != null;
                lastX = x;
                lastY = y;
                invalidate();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging && currentSticker != null) {
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    // The topmost sticker under the point, or null.
    private Sticker stickerAt(float x, float y) {
        for (int k = stickers.size() - 1; k >= 0; k--) {
            Sticker sticker = stickers.get(k);
            if (sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }
}
