/*
 * Handles a tap on the text tab: it resets the other five tab icons to their black drawables,
 * hides all four editor button panels and opens a text-entry dialog. A new TextSticker is created
 * before the dialog shows. The Add button's TextConfirmClickListener receives the shared context
 * holder, the input field, the dialog and the same four panel layouts. Cancel only dismisses the
 * dialog. The editor's text panel is set up once show() returns, which does not wait for the user
 * to confirm.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.textstyle.ContextHolder;
import app.textstyle.DismissClickListener;
import app.textstyle.TextConfirmClickListener;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

public final class AddTextTabListener implements View.OnClickListener {
    public final EditorActivity editor;
    public final ImageView logosTab;
    public final ImageView bgTab, effectsTab, galleryTab, saveTab;

    @Override
    public final void onClick(View currentView) {
        logosTab.setBackgroundResource(R.drawable.main_logos_black);
        bgTab.setBackgroundResource(R.drawable.main_bg_black);
        effectsTab.setBackgroundResource(R.drawable.main_effects_black);
        galleryTab.setBackgroundResource(R.drawable.main_gallery_black);
        saveTab.setBackgroundResource(R.drawable.main_save_black);

        // All four panels are hidden while the dialog is up, the text panel included; the confirm
        // listener gets references to these same four layouts.
        editor.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.GONE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
        editor.effectsButtonLayout.setVisibility(View.GONE);

        // One holder wraps the clicked view's context, so the dialog, the sticker and the confirm
        // listener all share that single context.
        ContextHolder editorContextHolder = new ContextHolder(currentView.getContext());

        final Dialog dialog = new Dialog(editorContextHolder.context);
        dialog.setContentView(R.layout.text_dialog);

        // In the text_dialog layout, button2 becomes Add and button becomes Cancel, as the labels
        // set just below show.
        final EditText input = dialog.findViewById(R.id.editText);
        final TextView addButton = dialog.findViewById(R.id.button2);
        final TextView cancelButton = dialog.findViewById(R.id.button);

        cancelButton.setText("Cancel");
        addButton.setText("Add");

        // Also assigns the new instance to the static EditorActivity.textSticker, so each click
        // replaces whatever an earlier click stored there.
        app.sticker.TextSticker textSticker = EditorActivity.textSticker = new app.sticker.TextSticker(editorContextHolder.context);
        textSticker.setDrawable(editorContextHolder.context.getDrawable(R.drawable.sticker_transparent_background));

        addButton.setOnClickListener(
                new TextConfirmClickListener(
                        editorContextHolder,
                        input,
                        dialog,
                        editor.textButtonLayout,
                        EditorActivity.logosButtonLayout,
                        EditorActivity.backgroundsButtonLayout,
                        editor.effectsButtonLayout
                )
        );

        cancelButton.setOnClickListener(
                new DismissClickListener(dialog)
        );

        // A touch outside does not close the dialog, so it closes through its buttons or back
        // navigation.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Transparent background setup
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // show() does not block, so this call runs while the dialog is still open, before any text
        // is confirmed.
        editor.setupTextPanel();
    }

    public AddTextTabListener(EditorActivity editor, ImageView textTab,
                              ImageView logosTab, ImageView bgTab, ImageView effectsTab, ImageView galleryTab,
                              ImageView saveTab) {

        this.editor = editor;
        this.logosTab = logosTab;
        this.bgTab = bgTab;
        this.effectsTab = effectsTab;
        this.galleryTab = galleryTab;
        this.saveTab = saveTab;
    }
}
