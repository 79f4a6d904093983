/*
 * Switches the shared gradientDrawable to radial and records gradientMode 2, undoing each step of
 * the linear listener; the radius is read from gradientSeekBar once here, and
 * GradientRadiusSeekListener updates it while the bar moves.
 */
package editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * Makes the gradient radial (gradientMode 2) with the bar's radius: the radial icon turns blue, and
 * the preview follows.
 */
public final class RadialGradientClickListener implements View.OnClickListener {
    public final EditorActivity editor;

    public RadialGradientClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.gradientMode = 2;
        editor.linearGradientView.setBackgroundResource(R.drawable.linear_black);
        editor.radialGradientView.setBackgroundResource(R.drawable.radial_blue);
        editor.gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // Without this line the drawable would keep whatever radius it last held instead of the
        // bar's current value.
        editor.gradientDrawable.setGradientRadius(editor.gradientSeekBar.getProgress());
        editor.gradientGridView.invalidate();
    }
}
