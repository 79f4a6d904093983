/*
 * Opens the text shadow sub-panel. A tap builds a new TextStylePanel from the stored views and
 * leaves only its shadow view visible. It binds the dx, dy and radius bars and the shadow color
 * button to listeners that each receive that panel. The bars keep their current positions, because
 * nothing here resets them.
 */
package com.VelleNix.LogoMakerThree;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.textstyle.ShadowColorClickListener;
import app.textstyle.ShadowDxListener;
import app.textstyle.ShadowDyListener;
import app.textstyle.ShadowRadiusListener;
import app.textstyle.TextStylePanel;

public final class TextShadowClickListener implements View.OnClickListener {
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
    public TextShadowClickListener(LinearLayout seekBarLayout, RelativeLayout fontsLayout,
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
        // The tapped view's context serves as the panel context.
        Context context = v.getContext();
        TextStylePanel textStylePanel = new TextStylePanel(context, seekBarLayout, fontsLayout,
                colorsLayout, shadowLayout, textureLayout,
                fontsList, textureList, fontNone, textureNone, shadowColorPicker,
                dxSeek, dySeek, radiusSeek, letterSpacing, opacity);
        // fontsLayout is hidden directly; the other sub-panels are switched through the new
        // panel's fields.
        fontsLayout.setVisibility(View.GONE);
        textStylePanel.colorPanel.setVisibility(View.GONE);
        textStylePanel.shadowPanel.setVisibility(View.VISIBLE);
        textStylePanel.texturePanel.setVisibility(View.GONE);
        textStylePanel.spacingPanel.setVisibility(View.GONE);

        //shadow x
        textStylePanel.dxSeek.setOnSeekBarChangeListener(new ShadowDxListener(textStylePanel));
        //shadow y
        textStylePanel.dySeek.setOnSeekBarChangeListener(new ShadowDyListener(textStylePanel));
        //shadow radius
        textStylePanel.radiusSeek.setOnSeekBarChangeListener(new ShadowRadiusListener(textStylePanel));
        // Like the three bars above, the color button gets a new listener on every tap, so only
        // the newest panel object receives shadow edits.
        textStylePanel.shadowColorButton.setOnClickListener(new ShadowColorClickListener(textStylePanel));
    }
}
