/*
 * Opens the text color sub-panel. A tap hides the font, shadow, texture and seek-bar panels and
 * shows the colors panel. It then fills the colors list with a new adapter over the editor's
 * androidcolors items, and picks go to a TextColorPickListener that receives this listener.
 */
package com.VelleNix.LogoMakerThree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorListAdapter;

public final class TextColorsClickListener implements View.OnClickListener {
    public final EditorActivity editor;
    public final LinearLayout seekBarLayout;
    public final RelativeLayout fontsLayout;
    public final RelativeLayout colorsLayout;
    public final RelativeLayout shadowLayout;
    public final RelativeLayout textureLayout;
    public final RecyclerView colorsList;

    public TextColorsClickListener(EditorActivity editor, LinearLayout seekBarLayout, RelativeLayout fontsLayout,
                                   RelativeLayout colorsLayout, RelativeLayout shadowLayout,
                                   RelativeLayout textureLayout, RecyclerView fontsList, RecyclerView colorsList,
                                   RecyclerView textureList, ImageView fontNone, ImageView textureNone,
                                   ImageView colorPicker, ImageView shadowColorPicker,
                                   SeekBar dxSeek, SeekBar dySeek, SeekBar radiusSeek,
                                   SeekBar letterSpacing, SeekBar opacity) {
        // The editor reference is kept because each tap needs its buildColorItems.
        this.editor = editor;
        this.seekBarLayout = seekBarLayout;
        this.fontsLayout = fontsLayout;
        this.colorsLayout = colorsLayout;
        this.shadowLayout = shadowLayout;
        this.textureLayout = textureLayout;
        this.colorsList = colorsList;
    }

    @Override
    public void onClick(View v) {
        fontsLayout.setVisibility(View.GONE);
        colorsLayout.setVisibility(View.VISIBLE);
        shadowLayout.setVisibility(View.GONE);
        textureLayout.setVisibility(View.GONE);
        seekBarLayout.setVisibility(View.GONE);

        // buildColorItems appends to the editor's colorIds on every tap. The adapter is replaced
        // each time, and its positions follow the androidcolors array order.
        ColorListAdapter colorListAdapter = new ColorListAdapter(editor.buildColorItems(), new TextColorPickListener(this));
        colorsList.setAdapter(colorListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The layout manager is set after the adapter, and a new one replaces the old on each tap.
        colorsList.setLayoutManager(new GridLayoutManager(5));
    }
}
