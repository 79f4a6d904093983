/*
 * Supplies the gesture callbacks behind the font list's touch listener. Because onSingleTapUp
 * returns true, the detector reports true on the up event of a tap, and that is the only case in
 * which the listener changes the font.
 */
package app.textstyle;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.VelleNix.LogoMakerThree.EditorActivity;

// Reports every single tap so the touch listener treats it as a click.
public final class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RecyclerView recyclerView;

    public StickerGestureListener(RecyclerView recyclerView, EditorActivity.EditorListener callback) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        recyclerView.findChildViewUnder(e.getX(), e.getY());
    }


}
