/*
 * Handles a tap on the logos tab. It resets the other tab icons and the four logo sub-buttons to
 * their black drawables, shows the logo grid and hides its seek bar layout. It then fills a
 * five-column grid with the first 388 catalog entries. A LogoSettingsController is built over the
 * grid, the two category buttons and the seek bar layout, and the gallery and settings buttons get
 * new listeners. The grid and seek bar layout are looked up again on every click and stored in the
 * editor's fields.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.assets.AssetCatalog;
import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

import helpers.LogoAdapter;
import logos.LogoSettingsController;

import java.util.ArrayList;

public final class LogosTabListener implements View.OnClickListener {

    public final EditorActivity editor;

    public final ImageView textTab, bgTab, effectsTab, galleryTab, saveTab;

    @Override
    public final void onClick(View v) {
        textTab.setBackgroundResource(R.drawable.main_text_black);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_black);
        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);
        saveTab.setBackgroundResource(R.drawable.main_save_black);

        editor.logoListRecyclerView = editor.findViewById(R.id.logosRecyclerView);
        editor.logoSeekBarLayout = editor.findViewById(R.id.moreLogosOptionsLayout);

        ImageView settingsButton = editor.findViewById(R.id.logosSettings);
        ImageView galleryTriggerButton = editor.findViewById(R.id.logosGalleryPicker);
        // setOnClickListener replaces any earlier listener, so repeated taps do not stack
        // handlers.
        galleryTriggerButton.setOnClickListener(
                new GalleryOpenListener(editor)
        );

        ImageView abstractActionButton = editor.findViewById(R.id.abstractLogos);
        ImageView shapeActionButton = editor.findViewById(R.id.shapesLogos);

        abstractActionButton.setBackgroundResource(R.drawable.lg_logos_black);
        shapeActionButton.setBackgroundResource(R.drawable.lg_shapes_black);
        galleryTriggerButton.setBackgroundResource(R.drawable.lg_gallery_black);
        settingsButton.setBackgroundResource(R.drawable.lg_settings_black);

        // Each opening starts with the grid visible and the seek bar layout hidden, whatever state
        // an earlier settings view left them in.
        editor.logoListRecyclerView.setVisibility(View.VISIBLE);
        editor.logoSeekBarLayout.setVisibility(View.GONE);

        // The grid mode is reset to 1 (a tap adds a sticker) each time the tab opens.
        AssetCatalog.gridMode = 1;

        int[] imageResources = AssetCatalog.logos;

        ArrayList<LogoItem> items = new ArrayList<>();

        // The count is fixed at 388, so AssetCatalog.logos must hold at least 388 entries or an
        // ArrayIndexOutOfBoundsException is thrown; any entries past that are left out.
        for (int idIndex = 0; idIndex < 388; idIndex++) {
            final int resId = imageResources[idIndex];
            LogoItem values = new LogoItem(resId);
            items.add(values);
        }

        LogoAdapter logoAdapter = new LogoAdapter(editor, items);

        // With five columns, 388 items fill 77 full rows and a last row of 3.
        int spanCount = 5;
        GridLayoutManager layoutManager = new GridLayoutManager(spanCount);

        editor.logoListRecyclerView.setLayoutManager(layoutManager);
        editor.logoListRecyclerView.setAdapter(logoAdapter);

        LogoSettingsController controller = new LogoSettingsController(
                editor,
                editor.logoListRecyclerView,
                abstractActionButton,
                shapeActionButton,
                editor.logoSeekBarLayout
        );

        // As with the gallery button, this replaces the previous listener on every click.
        settingsButton.setOnClickListener(
                new SettingsListener(editor)
        );

        // Only the logos panel ends visible.
        editor.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.VISIBLE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
        editor.effectsButtonLayout.setVisibility(View.GONE);
    }

    public LogosTabListener(EditorActivity editor, ImageView textTab, ImageView logosTab, ImageView bgTab, ImageView effectsTab,
                                     ImageView galleryTab, ImageView saveTab) {
        this.editor = editor;
        this.textTab = textTab;
        this.bgTab = bgTab;
        this.effectsTab = effectsTab;
        this.galleryTab = galleryTab;
        this.saveTab = saveTab;
    }
}
