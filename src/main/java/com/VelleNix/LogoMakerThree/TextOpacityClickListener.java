/*
 * Opens the letter spacing and opacity sub-panel of the text tools. Each tap builds a new
 * TextStylePanel from the stored views, hides the font layout and the panel's color, shadow and
 * texture views, and shows its spacing view. It then resets the spacing bar and binds listeners
 * that receive this panel, so bar changes act through it.
 */
package com.VelleNix.LogoMakerThree;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.textstyle.AlphaSeekListener;
import app.textstyle.LetterSpacingListener;
import app.textstyle.TextStylePanel;

public final class TextOpacityClickListener implements View.OnClickListener {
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
     * Like the other text tab listeners, it stores the views the TextStylePanel constructor takes,
     * in the same order.
     */
    public TextOpacityClickListener(LinearLayout seekBarLayout, RelativeLayout fontsLayout,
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
        // fontsLayout is hidden directly; the other sub-panels are hidden through the new panel's
        // fields.
        fontsLayout.setVisibility(View.GONE);
        textStylePanel.colorPanel.setVisibility(View.GONE);
        textStylePanel.shadowPanel.setVisibility(View.GONE);
        textStylePanel.texturePanel.setVisibility(View.GONE);
        textStylePanel.spacingPanel.setVisibility(View.VISIBLE);
        // Progress 0 is set before the maximum of 500, so the spacing bar restarts at 0 of 500 on
        // every tap.
        textStylePanel.spacingSeek.setProgress(0);
        textStylePanel.spacingSeek.setMax(500);
        // Both listeners replace any earlier ones and are bound to this tap's panel, so earlier
        // panel objects stop receiving spacing and alpha changes.
        textStylePanel.spacingSeek.setOnSeekBarChangeListener(new LetterSpacingListener(textStylePanel));
        textStylePanel.alphaSeek.setOnSeekBarChangeListener(new AlphaSeekListener(textStylePanel));
    }
}
