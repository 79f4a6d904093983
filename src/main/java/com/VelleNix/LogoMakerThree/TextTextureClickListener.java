/*
 * Switches the text tools to textures. On each tap the stored views become a new TextStylePanel,
 * and its texture view is the only sub-panel left visible. The panel's texture list then gets a
 * new adapter over the first 20 text textures, and the panel's clear button is bound to that same
 * panel object. AssetCatalog.gridMode is set to 37 before the adapter is created.
 */
package com.VelleNix.LogoMakerThree;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;

import helpers.LogoAdapter;

import app.editor.listeners.LogoItem;

import java.util.ArrayList;

import app.textstyle.ClearShaderClickListener;
import app.textstyle.TextStylePanel;

/**
 * Opens the text texture list, rebuilt from AssetCatalog.textures on every tap, and wires the
 * none button to ClearShaderClickListener.
 */
public final class TextTextureClickListener implements View.OnClickListener {
    public final LinearLayout seekBarLayout;
    public final RelativeLayout fontsLayout;
    public final RelativeLayout colorsLayout;
    public final RelativeLayout shadowLayout;
    public final RelativeLayout textureLayout;
    public final RecyclerView fontsList;
    public final RecyclerView textureList;
    public final ImageView fontNone;
    public final ImageView textureNone;
    public final ImageView shadowColorPicker;
    public final SeekBar dxSeek;
    public final SeekBar dySeek;
    public final SeekBar radiusSeek;
    public final SeekBar letterSpacing;
    public final SeekBar opacity;

    /**
     * The stored fields match the TextStylePanel constructor's arguments, in the same order.
     */
    public TextTextureClickListener(LinearLayout seekBarLayout, RelativeLayout fontsLayout,
                                    RelativeLayout colorsLayout, RelativeLayout shadowLayout,
                                    RelativeLayout textureLayout, RecyclerView fontsList,
                                    RecyclerView colorsList, RecyclerView textureList,
                                    ImageView fontNone, ImageView textureNone,
                                    ImageView colorPicker, ImageView shadowColorPicker,
                                    SeekBar dxSeek, SeekBar dySeek, SeekBar radiusSeek,
                                    SeekBar letterSpacing, SeekBar opacity) {
        this.seekBarLayout = seekBarLayout;
        this.fontsLayout = fontsLayout;
        this.colorsLayout = colorsLayout;
        this.shadowLayout = shadowLayout;
        this.textureLayout = textureLayout;
        this.fontsList = fontsList;
        this.textureList = textureList;
        this.fontNone = fontNone;
        this.textureNone = textureNone;
        this.shadowColorPicker = shadowColorPicker;
        this.dxSeek = dxSeek;
        this.dySeek = dySeek;
        this.radiusSeek = radiusSeek;
        this.letterSpacing = letterSpacing;
        this.opacity = opacity;
    }

    @Override
    public void onClick(View v) {
        // The tapped view's context becomes the panel context, and later the adapter's context.
        Context context = v.getContext();
        TextStylePanel textStylePanel = new TextStylePanel(context, seekBarLayout, fontsLayout,
                colorsLayout, shadowLayout, textureLayout,
                fontsList, textureList, fontNone, textureNone, shadowColorPicker,
                dxSeek, dySeek, radiusSeek, letterSpacing, opacity);
        // gridMode is a shared static: the background list sets 3, background textures set 35 and
        // this tab sets 37, so it holds the value of whichever tab was tapped last.
        AssetCatalog.gridMode = 37;
        fontsLayout.setVisibility(View.GONE);
        textStylePanel.colorPanel.setVisibility(View.GONE);
        textStylePanel.shadowPanel.setVisibility(View.GONE);
        textStylePanel.texturePanel.setVisibility(View.VISIBLE);
        textStylePanel.spacingPanel.setVisibility(View.GONE);

        // This is AssetCatalog.textures, a separate array from the backgroundTextures that the
        // background texture tab reads.
        int[] textures = AssetCatalog.textures;
        ArrayList<LogoItem> textureItems = new ArrayList<>();
        // AssetCatalog.textures must hold at least 20 entries. Fewer throws
        // ArrayIndexOutOfBoundsException.
        for (int x = 0; x < 20; x++) {
            textureItems.add(new LogoItem(textures[x]));
        }
        LogoAdapter texturesAdapter = new LogoAdapter(textStylePanel.context, textureItems);
        // The layout manager is set before the adapter here, and a new one replaces the old on
        // each tap.
        textStylePanel.textureList.setLayoutManager(new GridLayoutManager(5));
        textStylePanel.textureList.setAdapter(texturesAdapter);
        // The clear listener receives this tap's panel, replacing any listener bound to an earlier
        // panel.
        textStylePanel.textureNoneButton.setOnClickListener(new ClearShaderClickListener(textStylePanel));
    }
}
