package app.editor.listeners;

import android.view.View;

import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * The logos panel's settings button: shows the logo colour and opacity controls.
 */
public final class SettingsListener implements View.OnClickListener {
    public final EditorActivity editor;

    public SettingsListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        EditorActivity.setupLogoColors(editor);
    }
}
