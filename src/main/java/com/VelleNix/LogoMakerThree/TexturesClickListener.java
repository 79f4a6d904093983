/*
 * Switches the background panel to background textures. A tap hides the gradient editor, the stock
 * backgrounds list and the color list, along with the reload, network-issue and progress views,
 * and shows the texture list. It fills that list with a new adapter over the first 48
 * AssetCatalog.backgroundTextures entries, using the editor as the adapter's context.
 */
package com.VelleNix.LogoMakerThree;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;

import helpers.LogoAdapter;

import app.editor.listeners.LogoItem;

import java.util.ArrayList;

public final class TexturesClickListener implements View.OnClickListener {
    public final EditorActivity editor;
    public final RelativeLayout customGradientLayout;
    public final RecyclerView backgroundsRecyclerView;
    public final RecyclerView textureRecyclerView;
    public final Button reloadButton;
    public final ImageView networkIssueImage;
    public final LinearLayout progressCircular;
    public final LinearLayout networkProblemLayout;
    public final RecyclerView bgColorsRecyclerView;

    /**
     * The backgrounds list comes before the texture list here, the reverse of
     * BackgroundsClickListener, and setupBackgroundPanel passes them in this order.
     */
    public TexturesClickListener(Button reloadButton, ImageView networkIssueImage,
                                 LinearLayout progressCircular, LinearLayout networkProblemLayout,
                                 RelativeLayout customGradientLayout, RecyclerView backgroundsRecyclerView,
                                 RecyclerView textureRecyclerView, RecyclerView bgColorsRecyclerView, EditorActivity editor) {
        this.editor = editor;
        this.customGradientLayout = customGradientLayout;
        this.backgroundsRecyclerView = backgroundsRecyclerView;
        this.textureRecyclerView = textureRecyclerView;
        this.reloadButton = reloadButton;
        this.networkIssueImage = networkIssueImage;
        this.progressCircular = progressCircular;
        this.networkProblemLayout = networkProblemLayout;
        this.bgColorsRecyclerView = bgColorsRecyclerView;
    }

    @Override
    public void onClick(View v) {
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.GONE);
        textureRecyclerView.setVisibility(View.VISIBLE);
        // These four status views are hidden on every tap; this listener never shows them again.
        reloadButton.setVisibility(View.GONE);
        networkIssueImage.setVisibility(View.GONE);
        progressCircular.setVisibility(View.GONE);
        networkProblemLayout.setVisibility(View.GONE);
        bgColorsRecyclerView.setVisibility(View.GONE);

        // Sets the shared static gridMode to 35 before the adapter is built. The stock backgrounds
        // list uses 3 and the text texture tab uses 37.
        AssetCatalog.gridMode = 35;

        int[] textures = AssetCatalog.backgroundTextures;
        ArrayList<LogoItem> textureItems = new ArrayList<>();
        // AssetCatalog.backgroundTextures must hold at least 48 entries. Fewer throws
        // ArrayIndexOutOfBoundsException.
        for (int x = 0; x < 48; x++) {
            textureItems.add(new LogoItem(textures[x]));
        }
        // A new adapter and layout manager replace the old ones on every tap.
        LogoAdapter texturesAdapter = new LogoAdapter(editor, textureItems);
        textureRecyclerView.setLayoutManager(new GridLayoutManager(5));
        textureRecyclerView.setAdapter(texturesAdapter);
    }
}
