package editor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the parameter panel's touches from reaching the canvas beneath it.
 */
public final class StickerParamsTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
