package editor;

import android.widget.SeekBar;

import com.VelleNix.LogoMakerThree.EditorActivity;

/**
 * The gradient radius bar: sets the radius of a radial gradient and updates the preview.
 */
public final class GradientRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorActivity editor;

    public GradientRadiusSeekListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        editor.gradientDrawable.setGradientRadius(progress);
        editor.gradientGridView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
