package app.editor.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * The logos panel's gallery button: the picked image comes onto the canvas as a new sticker.
 */
public final class GalleryOpenListener implements View.OnClickListener {
    public final EditorActivity editor;

    public GalleryOpenListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Not the background: onActivityResult makes a sticker of the pick.
        editor.pickingImage = false;
        editor.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }
}
