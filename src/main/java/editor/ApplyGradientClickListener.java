package editor;

import android.view.View;

import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * Makes the gradient the canvas background.
 */
public final class ApplyGradientClickListener implements View.OnClickListener {
    public final EditorActivity editor;

    public ApplyGradientClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The background gets its own copy, since the preview keeps drawing the original.
        EditorActivity.backgroundImage.setImageBitmap(null);
        EditorActivity.backgroundImage.setBackground(editor.gradientDrawable.getConstantState().newDrawable().mutate());
    }
}
