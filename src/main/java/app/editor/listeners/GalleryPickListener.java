/*
 * Handles a tap on the gallery tab: it resets the other tab icons, flags the editor as picking an
 * image and launches the system image picker for a result.
 */
package app.editor.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

public final class GalleryPickListener implements View.OnClickListener {
    public final EditorActivity editor;
    public final ImageView textTab, logosTab, bgTab, effectsTab, saveTab;

    @Override
    public final void onClick(final View currentView) {
        textTab.setBackgroundResource(R.drawable.main_text_black);
        logosTab.setBackgroundResource(R.drawable.main_logos_black);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_black);
        saveTab.setBackgroundResource(R.drawable.main_save_black);

        // The flag is set before the picker starts, so it is already true when the result returns
        // to the editor.
        editor.pickingImage = true;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back through the editor's onActivityResult with request code 1.
        editor.startActivityForResult(intent, 1);
    }

    public GalleryPickListener(EditorActivity editor, ImageView textTab, ImageView logosTab, ImageView bgTab, ImageView effectsTab, ImageView galleryTab,
                               ImageView saveTab) {
        this.editor = editor;
        this.textTab = textTab;
        this.logosTab = logosTab;
        this.bgTab = bgTab;
        this.effectsTab = effectsTab;
        this.saveTab = saveTab;
    }
}
