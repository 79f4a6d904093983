package app.editor.listeners;

import android.graphics.Bitmap;

import com.VelleNix.LogoMakerThree.ShareActivity;

/**
 * Puts the produced bitmap into the share screen's image view.
 */
public final class ShareBitmapTask extends o3.e_2<Bitmap> {
    public final ShareActivity activity;

    @Override
    public final void g(Object o) {
        var shareActivity = this.activity;
        // The cast requires the argument to be a Bitmap, matching the Bitmap type argument of the
        // superclass.
        Bitmap results = (Bitmap) o;

        shareActivity.imageView.setImageBitmap(results);

        shareActivity.getClass();
    }

    public ShareBitmapTask(ShareActivity activity) {
        this.activity = activity;
    }
}
