/*
 * Handles a tap on the save tab. It hides the sticker view's border and icons, resets the other
 * tab icons and builds a custom alert that asks for JPG or PNG. The dialog's texts and colors come
 * from resources. A SaveFormatListener, tied to a SaveDialogHelper and the alert, handles the
 * choice. Once the dialog is shown, write and then read storage permissions are requested if they
 * are missing.
 */
package app.editor.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

import dialogs.CustomAlertDialog;
import helpers.PermissionHelper;
import helpers.SaveDialogHelper;
import helpers.SaveFormatListener;

public final class SaveTabListener implements View.OnClickListener {
    public final EditorActivity editor;

    public final ImageView textTab, logosTab, bgTab, effectsTab, galleryTab;

    @Override
    public final void onClick(View v) {
        // Border and icons are switched off and the view is redrawn before the dialog opens, so
        // the design is displayed without them while a format is chosen.
        EditorActivity.stickerView.showBorder = false;
        EditorActivity.stickerView.showIcons = false;
        EditorActivity.stickerView.invalidate();

        // Tab click colour restoring
        textTab.setBackgroundResource(R.drawable.main_text_black);
        logosTab.setBackgroundResource(R.drawable.main_logos_black);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_black);
        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);

        // The helper supplies the context for every resource color below and is then handed to the
        // format listener.
        final SaveDialogHelper saveHelper = new SaveDialogHelper(editor);
        CustomAlertDialog customAlert = new CustomAlertDialog();
        // init runs first because dialogBackground, dialogView and the buttons are read right
        // after it.
        customAlert.init(editor);

        int bgColor = saveHelper.context.getResources().getColor(R.color.white);
        // mutate() gives this background its own drawable state, so the tint does not spread to
        // other views that share the same drawable.
        customAlert.dialogBackground.getBackground().mutate().setTint(bgColor);

        ((TextView) customAlert.dialogView.findViewById(R.id.titleText)).setText("Choose!");

        int titleColor = saveHelper.context.getResources().getColor(R.color.red);
        ((TextView) customAlert.dialogView.findViewById(R.id.titleText)).setTextColor(titleColor);

        TextView messageView = (TextView) customAlert.dialogView.findViewById(R.id.messageTxt);
        messageView.setText("Kindly choose format to save this design.");
        messageView.setVisibility(View.VISIBLE);

        int messageColor = saveHelper.context.getResources().getColor(R.color.black);
        ((TextView) customAlert.dialogView.findViewById(R.id.messageTxt)).setTextColor(messageColor);

        customAlert.leftButton.setText("JPG");
        int jpgColor = saveHelper.context.getResources().getColor(R.color.mainAppColor);
        customAlert.setIconVisibility(View.VISIBLE);

        customAlert.leftButton.getBackground().setTint(jpgColor);
        int jpgTextColor = saveHelper.context.getResources().getColor(R.color.white);
        customAlert.leftButton.setTextColor(jpgTextColor);

        // The PNG button, the format listener and show() run only when init has marked the dialog
        // initialized. Otherwise IllegalStateException is thrown, so neither the dialog nor any
        // permission request happens.
        if (customAlert.initialized) {
            customAlert.rightButton.setText("PNG");
            int pngColor = saveHelper.context.getResources().getColor(R.color.mainAppColor);
            customAlert.setRightButtonColor(pngColor);
            int pngTextColor = saveHelper.context.getResources().getColor(R.color.white);
            if (customAlert.initialized) {
                customAlert.rightButton.setTextColor(pngTextColor);
                customAlert.setDefaultIndex(1);
                // The listener is assigned before show(), so a tap on either button already has a
                // handler once the dialog appears.
                customAlert.buttonListener = new SaveFormatListener(saveHelper, customAlert);
                customAlert.show();

                // Permission checks
                if (editor.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    boolean shouldRequestWrite = PermissionHelper.requestPermission(editor, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (shouldRequestWrite) {
                        if (editor.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionHelper.requestPermission(editor, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    }
                }
                return;
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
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
