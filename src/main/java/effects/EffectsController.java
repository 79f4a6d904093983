/*
 * Builds the effects panel once, wiring three controls to one overlay ImageView: a five-column
 * grid of AssetCatalog.effects, the alpha bar and the remove button. The bar's progress is read
 * both when an effect is tapped and on every change, so an effect picked later takes the bar's
 * current alpha instead of resetting it.
 */
package effects;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;
import app.editor.listeners.LogoItem;

import com.VelleNix.LogoMakerThree.EditorActivity;

import helpers.LogoAdapter;

import java.util.ArrayList;

/**
 * The effects panel: a tap on one of the effects shows it over the canvas, the bar sets its alpha
 * (0 to 255) and the remove button clears it.
 */
public final class EffectsController {
    public final EditorActivity editor;
    public final ImageView effectsImage;
    public final SeekBar seekBar;

    public EffectsController(EditorActivity editor, RecyclerView recyclerView, ImageView remove, SeekBar seekBar,
                             ImageView effectsImage) {
        this.editor = editor;
        this.effectsImage = effectsImage;
        this.seekBar = seekBar;

        // Each effect id is wrapped in a LogoItem so the shared LogoAdapter grid can display it.
        ArrayList<LogoItem> items = new ArrayList<>();
        for (int effect : AssetCatalog.effects) {
            items.add(new LogoItem(effect));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(5));
        // The anonymous subclass overrides onTap, so whatever gridMode holds, a tap here only
        // swaps the overlay image.
        recyclerView.setAdapter(new LogoAdapter(editor, items) {
            @Override
            public void onTap(int resId) {
                effectsImage.setImageResource(resId);
                effectsImage.setImageAlpha(seekBar.getProgress());
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                effectsImage.setImageAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        // Clearing the drawable leaves the bar's value as it was, so the next effect picked reuses
        // it.
        remove.setOnClickListener(v -> effectsImage.setImageDrawable(null));
    }
}
