package logos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;
import app.editor.listeners.LogoItem;

import com.VelleNix.LogoMakerThree.EditorActivity;

import helpers.LogoAdapter;

import java.util.ArrayList;

/**
 * The logos panel's two list buttons: abstractLogos lists the logos, shapesLogos the shapes. A tap
 * on either image adds it to the canvas. Each shows the list and hides the colour and opacity
 * controls.
 */
public final class LogoSettingsController {
    public final EditorActivity editor;
    public final RecyclerView recyclerView;
    public final RelativeLayout seekLayout;

    public LogoSettingsController(EditorActivity editor, RecyclerView recyclerView, ImageView abstractLogos,
                                  ImageView shapesLogos, RelativeLayout seekLayout) {
        this.editor = editor;
        this.recyclerView = recyclerView;
        this.seekLayout = seekLayout;
        abstractLogos.setOnClickListener(v -> showList(AssetCatalog.logos));
        shapesLogos.setOnClickListener(v -> showList(AssetCatalog.shapes));
    }

    /** Lists the images, five to a row, as stickers to add. */
    public void showList(int[] images) {
        // 1 makes a tap add the image as a sticker.
        AssetCatalog.gridMode = 1;
        ArrayList<LogoItem> items = new ArrayList<>();
        for (int image : images) {
            items.add(new LogoItem(image));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(5));
        recyclerView.setAdapter(new LogoAdapter(editor, items));
        recyclerView.setVisibility(View.VISIBLE);
        seekLayout.setVisibility(View.GONE);
    }
}
