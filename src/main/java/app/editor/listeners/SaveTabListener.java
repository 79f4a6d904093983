package app.editor.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;
import com.xiaopo.flying.logoSticker.StickerView;

import dialogs.CustomAlertDialog;
import app.component.ds1;
import helpers.PermissionHelper;
import helpers.SaveDialogHelper;
import helpers.SaveFormatListener;

/**
 * Save tab handler. It resets two sticker-view flags, dims the other tabs and shows a JPG/PNG
 * format dialog. The saveTab argument is accepted but not stored.
 */
public final class SaveTabListener implements View.OnClickListener {
    public final EditorActivity editor;

    public final ImageView textTab, logosTab, bgTab, effectsTab, galleryTab;

    @Override
    public final void onClick(View v) {
        // High-level UI state adjustment
        StickerView mv = EditorActivity.stickerView;
        // Both flags are cleared and the view is redrawn before the dialog appears.
        mv.h = false;
        mv.i = false;
        mv.invalidate();

        // Tab click colour restoring
        final ImageView currentTextTab = textTab;
        final ImageView currentLogosTab = logosTab;
        final ImageView currentBgTab = bgTab;
        final ImageView currentEffectsTab = effectsTab;
        final ImageView currentGalleryTab = galleryTab;

        currentTextTab.setBackgroundResource(R.drawable.main_text_black);
        currentLogosTab.setBackgroundResource(R.drawable.main_logos_black);
        currentBgTab.setBackgroundResource(R.drawable.main_bg_black);
        currentEffectsTab.setBackgroundResource(R.drawable.main_effects_black);
        currentGalleryTab.setBackgroundResource(R.drawable.main_gallery_black);

        final SaveDialogHelper saveHelper = new SaveDialogHelper(editor);
        CustomAlertDialog customAlert = new CustomAlertDialog();
        ((CustomAlertDialog) customAlert).init(editor);

        // Every colour here is read through the helper's context using the theme-less
        // getColor(int).
        int bgRes = saveHelper.context.getResources().getColor(R.color.white);
        ((CustomAlertDialog) customAlert).dialogBackground.getBackground().mutate().setTint(bgRes);

        ((TextView) ((CustomAlertDialog) customAlert).dialogView.findViewById(R.id.titleText)).setText("Choose!");

        int textColorRes = saveHelper.context.getResources().getColor(R.color.red);
        ((TextView) ((CustomAlertDialog) customAlert).dialogView.findViewById(R.id.titleText)).setTextColor(textColorRes);

        TextView messageView = (TextView) ((CustomAlertDialog) customAlert).dialogView.findViewById(R.id.messageTxt);
        messageView.setText("Kindly choose format to save this design.");
        messageView.setVisibility(View.VISIBLE);

        int messageTextRes = saveHelper.context.getResources().getColor(R.color.black);
        ((TextView) ((CustomAlertDialog) customAlert).dialogView.findViewById(R.id.messageTxt)).setTextColor(messageTextRes);

        ((CustomAlertDialog) customAlert).jpgButton.setText("JPG");
        int jpgColorRes = saveHelper.context.getResources().getColor(R.color.mainAppColor);
        ((CustomAlertDialog) customAlert).setIconVisibility(0);

        ((CustomAlertDialog) customAlert).jpgButton.getBackground().setTint(jpgColorRes);
        int jpgTextRes = saveHelper.context.getResources().getColor(R.color.white);
        ((CustomAlertDialog) customAlert).jpgButton.setTextColor(jpgTextRes);

        // The PNG button, the format listener and show() run only when init has marked the dialog
        // initialized. Otherwise ds1 is thrown, so neither the dialog nor any permission request
        // happens.
        if (((CustomAlertDialog) customAlert).initialized) {
            ((CustomAlertDialog) customAlert).pngButton.setText("PNG");
            int pngColorRes = saveHelper.context.getResources().getColor(R.color.mainAppColor);
            ((CustomAlertDialog) customAlert).setButtonColor(pngColorRes);
            int pngTextRes = saveHelper.context.getResources().getColor(R.color.white);
            if (((CustomAlertDialog) customAlert).initialized) {
                ((CustomAlertDialog) customAlert).pngButton.setTextColor(pngTextRes);
                ((CustomAlertDialog) customAlert).setDefaultIndex(1);
                ((CustomAlertDialog) customAlert).formatListener = new SaveFormatListener(saveHelper, (CustomAlertDialog) customAlert);
                ((CustomAlertDialog) customAlert).show();

                // Permission checks
                if (a0.a_2.a(editor, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Read access is requested only when write was not granted and
                    // requestPermission returned true. If write is already granted, read is never
                    // checked here.
                    boolean shouldRequestWrite = PermissionHelper.requestPermission(editor, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (shouldRequestWrite) {
                        if (a0.a_2.a(editor, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionHelper.requestPermission(editor, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    }
                }
                return;
            }
            throw new ds1();
        }
        throw new ds1();
    }

    public SaveTabListener(EditorActivity editor, ImageView textTab, ImageView logosTab, ImageView bgTab, ImageView effectsTab, ImageView galleryTab,
                           ImageView saveTab) {
        this.editor = editor;
        this.textTab = textTab;
        this.logosTab = logosTab;
        this.bgTab = bgTab;
        this.effectsTab = effectsTab;
        this.galleryTab = galleryTab;
    }
}
