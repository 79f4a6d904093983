// Stand-in for the image-loading library's request builder (outside code that can't be had here).
// It loads its model (a Bitmap, or a File to decode) into an ImageView or hands it to a target.
package r2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public final class g_2<T> {
    /** The model to load. */
    public Object M;
    /** Whether a model was set. */
    public boolean P;
    public n3.e_2 options;

    /** The loader, manager, resource class and context pick nothing here: every load is a Bitmap. */
    public g_2(c_2 loader, h_2 manager, Class<T> resourceClass, Context context) {
    }

    /** Applies request options. */
    public g_2<T> r(n3.e_2 options) {
        this.options = options;
        return this;
    }

    /** Loads the model into the view; with no model the view is cleared. */
    public void t(ImageView view) {
        view.setImageBitmap(load());
    }

    /** Loads the model and hands the bitmap to the target. */
    public void u(o3.e_2<?> target) {
        target.g(load());
    }

    private Bitmap load() {
        if (!P || M == null) {
            return null;
        }
        if (M instanceof Bitmap) {
            return (Bitmap) M;
        }
        if (M instanceof File) {
            return BitmapFactory.decodeFile(((File) M).getPath());
        }
        throw new IllegalArgumentException("Cannot load a model of " + M.getClass());
    }
}
