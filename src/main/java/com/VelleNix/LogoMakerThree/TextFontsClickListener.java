/*
 * Reopens the text font sub-panel. It keeps the views it is given and, on every tap, builds a new
 * TextStylePanel from them and calls showFontPanel. The panel's state therefore comes only from
 * those views, never from an earlier panel object.
 */
package com.VelleNix.LogoMakerThree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.textstyle.TextStylePanel;

public final class TextFontsClickListener implements View.OnClickListener {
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
     * The stored fields are exactly the views the TextStylePanel constructor takes, kept in its
     * argument order.
     */
    public TextFontsClickListener(LinearLayout seekBarLayout, RelativeLayout fontsLayout,
                                  RelativeLayout colorsLayout, RelativeLayout shadowLayout,
                                  RelativeLayout textureLayout, RecyclerView fontsList, RecyclerView colorsList,
                                  RecyclerView textureList, ImageView fontNone, ImageView textureNone,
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
        // The tapped view's context serves as the panel context, so this listener needs no
        // activity reference.
        new TextStylePanel(v.getContext(), seekBarLayout, fontsLayout, colorsLayout,
                shadowLayout, textureLayout, fontsList, textureList, fontNone, textureNone,
                shadowColorPicker, dxSeek, dySeek, radiusSeek, letterSpacing, opacity).showFontPanel();
    }
}
