/*
 * Handles a tap on the effects tab. It resets the other tab icons and sets the overlay image's
 * alpha from the effects seek bar. It then builds an EffectsController over the effects list, the
 * remove button, the seek bar and the overlay image, and shows only the effects button panel.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

import effects.EffectsController;

public final class EffectsTabListener implements View.OnClickListener {
    public final EditorActivity editor;
    public final ImageView textTab, logosTab, bgTab, galleryTab, saveTab;

    @Override
    public final void onClick(View view) {
        textTab.setBackgroundResource(R.drawable.main_text_black);
        logosTab.setBackgroundResource(R.drawable.main_logos_black);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);

        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);
        saveTab.setBackgroundResource(R.drawable.main_save_black);

        RecyclerView recyclerView = editor.findViewById(R.id.effectsRecyclerView);
        RelativeLayout effectsSeekBarLayout = editor.findViewById(R.id.effectsLayout);
        final ImageView effectsRemove = editor.findViewById(R.id.effectsRemove);

        // The image's alpha is set to the seek bar's current progress before the controller is
        // built, so image and slider start out matching; ImageView.setAlpha(int) takes 0 to 255.
        int initialProgress = editor.effectsSeekBar.getProgress();
        EditorActivity.effectsImage.setAlpha(initialProgress);

        EffectsController controller = new EffectsController(
                editor,
                recyclerView,
                effectsRemove,
                editor.effectsSeekBar,
                EditorActivity.effectsImage
        );

        // Of the four panels only the effects one ends visible. The text and effects panels are
        // instance fields; the logos and backgrounds panels are static on EditorActivity.
        editor.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.GONE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
        editor.effectsButtonLayout.setVisibility(View.VISIBLE);
    }

    public EffectsTabListener(EditorActivity editor, ImageView textTab, ImageView logosTab, ImageView bgTab,
                                       ImageView effectsTab, ImageView galleryTab, ImageView saveTab) {
        this.editor = editor;
        this.textTab = textTab;
        this.logosTab = logosTab;
        this.bgTab = bgTab;
        this.galleryTab = galleryTab;
        this.saveTab = saveTab;
    }
}
