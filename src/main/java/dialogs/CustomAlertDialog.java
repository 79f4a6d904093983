package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;

/**
 * A dialog with an icon, a title, a message and two buttons. The callers fill the texts and
 * colours in themselves; the left button calls the listener's onLeftButton(), the right one its onRightButton().
 */
public final class CustomAlertDialog {
    public Dialog dialog;
    /** The whole inflated view, where the callers find titleText and messageTxt. */
    public View dialogView;
    /** The view whose background gives the dialog its colour. */
    public View dialogBackground;
    public ImageView icon;
    public Button leftButton, rightButton;
    public ButtonListener buttonListener;
    /** The button that has the focus when the dialog shows: 0 the left one, 1 the right one. */
    public int defaultIndex;
    public boolean initialized;

    /** Builds the dialog in the context; until then nothing else may be used. */
    public void init(Context context) {
        dialogView = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null);
        dialogBackground = dialogView.findViewById(R.id.dialogBackground);
        icon = dialogView.findViewById(R.id.icon);
        leftButton = dialogView.findViewById(R.id.leftButton);
        rightButton = dialogView.findViewById(R.id.rightButton);
        leftButton.setOnClickListener(v -> buttonListener.onLeftButton());
        rightButton.setOnClickListener(v -> buttonListener.onRightButton());
        dialog = new Dialog(context);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initialized = true;
    }

    /** View.VISIBLE, INVISIBLE or GONE for the icon. */
    public void setIconVisibility(int visibility) {
        icon.setVisibility(visibility);
    }

    /** The right button's colour. */
    public void setRightButtonColor(int color) {
        rightButton.getBackground().setTint(color);
    }

    public void setDefaultIndex(int index) {
        defaultIndex = index;
    }

    public void show() {
        dialog.show();
        (defaultIndex == 0 ? leftButton : rightButton).requestFocus();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ButtonListener {
        /** The left button was tapped. */
        void onLeftButton();

        /** The right button was tapped. */
        void onRightButton();
    }
}
