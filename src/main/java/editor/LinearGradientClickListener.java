/*
 * Shares gradientMode, both icons and gradientDrawable with the radial listener, and each of its
 * steps is undone by that listener, so whichever of the two ran last decides the gradient type.
 */
package editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * Makes the gradient linear (gradientMode 1): the linear icon turns blue, and the preview follows.
 */
public final class LinearGradientClickListener implements View.OnClickListener {
    public final EditorActivity editor;

    public LinearGradientClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.gradientMode = 1;
        editor.linearGradientView.setBackgroundResource(R.drawable.linear_blue);
        // The radial icon is reset to black so that only one of the two icons shows blue.
        editor.radialGradientView.setBackgroundResource(R.drawable.radial_black);
        editor.gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        editor.gradientGridView.invalidate();
    }
}
