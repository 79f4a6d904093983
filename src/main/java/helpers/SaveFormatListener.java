package helpers;

import android.graphics.Bitmap;

import dialogs.CustomAlertDialog;

/**
 * The save dialog's buttons: the left one saves JPG, the right one PNG; either closes the dialog.
 */
public final class SaveFormatListener implements CustomAlertDialog.ButtonListener {
    public final SaveDialogHelper helper;
    public final CustomAlertDialog dialog;

    public SaveFormatListener(SaveDialogHelper helper, CustomAlertDialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onLeftButton() {
        dialog.dismiss();
        helper.save(Bitmap.CompressFormat.JPEG);
    }

    @Override
    public void onRightButton() {
        dialog.dismiss();
        helper.save(Bitmap.CompressFormat.PNG);
    }
}
