/*
 * Handles a tap on the backgrounds tab: it resets the other tab icons, has the editor set up its
 * background panel, then makes the backgrounds button layout the only visible one of the four
 * panels.
 */
package editor;

import android.view.View;
import android.widget.ImageView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

public final class BackgroundsTabListener implements View.OnClickListener {
    public final EditorActivity editor;
    public final ImageView textTab, logosTab, effectsTab, galleryTab, saveTab;

    @Override
    public final void onClick(View view) {
        textTab.setBackgroundResource(R.drawable.main_text_black);
        logosTab.setBackgroundResource(R.drawable.main_logos_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_black);
        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);
        saveTab.setBackgroundResource(R.drawable.main_save_black);

        // The panel is set up before its layout is made visible, so its contents are in place when
        // it appears.
        editor.setupBackgroundPanel();

        editor.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.GONE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.VISIBLE);
        editor.effectsButtonLayout.setVisibility(View.GONE);
    }

    public BackgroundsTabListener(EditorActivity editor, ImageView textTab, ImageView logosTab, ImageView bgTab,
                                    ImageView effectsTab, ImageView galleryTab, ImageView saveTab) {
        this.editor = editor;
        this.textTab = textTab;
        this.logosTab = logosTab;
        this.effectsTab = effectsTab;
        this.galleryTab = galleryTab;
        this.saveTab = saveTab;
    }
}
