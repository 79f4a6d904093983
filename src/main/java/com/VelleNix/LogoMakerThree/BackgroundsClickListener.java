/*
 * Switches the background panel to the stock backgrounds list when its icon is tapped. The tap
 * hides the texture, gradient and color views and rebuilds the list adapter from
 * AssetCatalog.backgrounds. It repeats the list setup that EditorActivity.setupBackgroundPanel
 * performs, so each tap returns the panel to that opening state.
 */
package com.VelleNix.LogoMakerThree;

import android.content.Context;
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

public final class BackgroundsClickListener implements View.OnClickListener {
    public final RecyclerView textureRecyclerView;

    public final RelativeLayout customGradientLayout;

    public final RecyclerView backgroundsRecyclerView;

    public final RecyclerView bgColorsRecyclerView;

    /**
     * The list parameters come in the order customGradientLayout, textureRecyclerView,
     * backgroundsRecyclerView, bgColorsRecyclerView, which differs from TexturesClickListener, and
     * setupBackgroundPanel passes them in this order.
     */
    public BackgroundsClickListener(Button reloadButton, ImageView networkIssueImage,
                                    LinearLayout progressCircular, LinearLayout networkProblemLayout,
                                    RelativeLayout customGradientLayout, RecyclerView textureRecyclerView,
                                    RecyclerView backgroundsRecyclerView, RecyclerView bgColorsRecyclerView) {
        this.textureRecyclerView = textureRecyclerView;
        this.customGradientLayout = customGradientLayout;
        this.backgroundsRecyclerView = backgroundsRecyclerView;
        this.bgColorsRecyclerView = bgColorsRecyclerView;
    }

    @Override
    public void onClick(View v) {
        // Sets the shared static gridMode to 3, the same value setupBackgroundPanel uses for this
        // list, before the adapter is built.
        AssetCatalog.gridMode = 3;

        textureRecyclerView.setVisibility(View.GONE);
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.VISIBLE);
        bgColorsRecyclerView.setVisibility(View.GONE);

        Context context = v.getContext();
        int[] backgrounds = AssetCatalog.backgrounds;
        ArrayList<LogoItem> backgroundItems = new ArrayList<>();
        // AssetCatalog.backgrounds must hold at least 89 entries. Fewer throws
        // ArrayIndexOutOfBoundsException, and any entries past 89 are not listed.
        for (int x = 0; x < 89; x++) {
            backgroundItems.add(new LogoItem(backgrounds[x]));
        }
        // A new adapter and layout manager replace the old ones on every tap.
        LogoAdapter backgroundsAdapter = new LogoAdapter(context, backgroundItems);
        backgroundsRecyclerView.setLayoutManager(new GridLayoutManager(5));
        backgroundsRecyclerView.setAdapter(backgroundsAdapter);
    }
}
