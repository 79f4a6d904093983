/*
 * Glide target that casts the loaded resource to Bitmap and puts it into the share activity's
 * image view once it is ready.
 */
package app.editor.listeners;

import android.graphics.Bitmap;

import com.VelleNix.LogoMakerThree.ShareActivity;
import com.bumptech.glide.request.target.CustomTarget;

public final class ShareBitmapTask extends CustomTarget<Bitmap> {
    public final ShareActivity activity;

    @Override
    public final void onResourceReady(Object o) {
        activity.imageView.setImageBitmap((Bitmap) o);
    }

    public ShareBitmapTask(ShareActivity activity) {
        this.activity = activity;
    }
}
