/*
 * Holds the editor's text style controls: the font, shadow, colour, texture and spacing sub-panels
 * with their lists, buttons and seek bars. It also keeps the current shadow settings, which the
 * separate shadow listeners read and write. showFontPanel makes the font panel the only visible
 * one, fills the font list from the bundled font files and attaches FontTouchListener. That
 * listener turns a tap on a row into a typeface change on whichever text sticker the shared
 * sticker view has selected. Row 0 and the clear button both reset the sticker to the default
 * typeface.
 */
package app.textstyle;

import android.content.Context;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;
import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

import java.util.ArrayList;

public final class TextStylePanel {
    /**
     * Static, so the last spacing set by LetterSpacingListener is shared by every panel instead of
     * being kept per instance.
     */
    public static float letterSpacing;
    public LinearLayout spacingPanel;
    public RelativeLayout fontPanel;
    public RelativeLayout shadowPanel;
    public RelativeLayout colorPanel;
    public RelativeLayout texturePanel;
    public Context context;
    public RecyclerView fontList;
    public RecyclerView textureList;
    public ImageView clearButton;
    public ImageView textureNoneButton;
    public ImageView shadowColorButton;
    public SeekBar dxSeek;
    public SeekBar dySeek;
    public SeekBar radiusSeek;
    public SeekBar spacingSeek;
    public SeekBar alphaSeek;
    /**
     * Last offsets and blur radius from the dx, dy and radius seek bars; each shadow listener
     * passes all four fields to setShadowLayer, so changing one keeps the others.
     */
    public int shadowDx;
    public int shadowDy;
    public int shadowRadius;
    /**
     * Starts at 0, which as an ARGB colour is fully transparent, so the offsets and radius give no
     * visible shadow until a colour is picked.
     */
    public int shadowColor;

    public TextStylePanel(Context context, LinearLayout spacingPanel, RelativeLayout fontPanel, RelativeLayout colorPanel, RelativeLayout shadowPanel, RelativeLayout texturePanel, RecyclerView fontList, RecyclerView textureList, ImageView clearButton, ImageView textureNoneButton, ImageView shadowColorButton, SeekBar dxSeek, SeekBar dySeek, SeekBar radiusSeek, SeekBar spacingSeek, SeekBar alphaSeek) {
        this.context = context;
        this.fontPanel = fontPanel;
        this.shadowPanel = shadowPanel;
        this.colorPanel = colorPanel;
        this.texturePanel = texturePanel;
        this.fontList = fontList;
        this.textureList = textureList;
        this.clearButton = clearButton;
        this.textureNoneButton = textureNoneButton;
        this.shadowColorButton = shadowColorButton;
        this.dxSeek = dxSeek;
        this.dySeek = dySeek;
        this.radiusSeek = radiusSeek;
        this.spacingSeek = spacingSeek;
        this.alphaSeek = alphaSeek;
        this.spacingPanel = spacingPanel;
    }

    /**
     * Shows only the font panel, then builds a new adapter and touch listener for the font list,
     * in place of the earlier ones, and rebinds the clear button.
     */
    public final void showFontPanel() {
        this.fontPanel.setVisibility(View.VISIBLE);
        this.shadowPanel.setVisibility(View.GONE);
        this.colorPanel.setVisibility(View.GONE);
        this.texturePanel.setVisibility(View.GONE);
        this.spacingPanel.setVisibility(View.GONE);


        ArrayList<FontItem> fonts = new ArrayList<FontItem>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        this.fontList.setLayoutManager(gridLayoutManager);
        // The adapter keeps this same list, so the fonts added below are the ones it shows.
        FontStyleAdapter adapter = new FontStyleAdapter(fonts);

        this.fontList.setAdapter(adapter);

        // Lists the first 39 bundled font files.
        for (int i = 0; i < 39; i++) {
           // Row i holds fontFiles[i], the same index FontTouchListener loads on a tap, which
           // keeps rows and fonts matched; row 0's file is listed but shown as "Default".
           fonts.add(new FontItem(AssetCatalog.fontFiles[i]));
        }

         
        // The EditorListener is empty; it only has to be non-null, because the touch listener
        // ignores taps while its callback is null.
        FontTouchListener fontTouchListener = new FontTouchListener(this.context, this.fontList, new EditorActivity.EditorListener() {
        });
        // The list outlives each panel, so the listener of an earlier opening goes first, or every
        // tap would apply the font once per opening.
        this.fontList.onItemTouchListeners.removeIf(listener -> listener instanceof FontTouchListener);
        this.fontList.onItemTouchListeners.add(fontTouchListener);

        // A view holds a single OnClickListener, so this replaces the one set by any earlier
        // opening.
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Same reset as tapping row 0: default typeface, then relayout and redraw.
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {

                        ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setTypeface(Typeface.DEFAULT);

                        ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).updateLayout();
                        EditorActivity.stickerView.invalidate();
                    } else {
                        Toast.makeText(context, "Select Text", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }




    // Applies the tapped font to the selected text sticker.
    public final class FontTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Only tested against null; taps are ignored while it is null.
         */
        public EditorActivity.EditorListener callback;
        /**
         * Built over StickerGestureListener and fed every intercepted event, so it can follow the
         * down and up of a gesture and report a finished tap.
         */
        public GestureDetector gestureDetector;

        @Override
        public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
            View childView = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            // The detector returns true when the up of a tap reaches onSingleTapUp, so drags and
            // flings do not change the font.
            if (childView != null && this.callback != null && this.gestureDetector.onTouchEvent(motionEvent)) {
                RecyclerView.ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(childView);
                // Stays -1 when the holder or its owner is missing; otherwise it is the adapter
                // index, which matches the fontFiles index.
                int position = -1;

                if (viewHolder != null) {
                    RecyclerView recyclerView = viewHolder.ownerRecyclerView;
                    if (recyclerView != null) {
                        position = recyclerView.getAdapterPosition(viewHolder);
                    }
                }



            // Row 0 is the "Default" row, so it resets to Typeface.DEFAULT instead of loading
            // fontFiles[0].
            if (position == 0) {

                try {
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {

                        ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setTypeface(Typeface.DEFAULT);

                        ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).updateLayout();
                        EditorActivity.stickerView.invalidate();
                    } else {
                        Toast.makeText(context, "Select Text", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {


                try {
                    if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {


                        // If the file fails to load, the exception is caught below, so the sticker
                        // keeps its old typeface.
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), AssetCatalog.fontFiles[position]);


                        ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).textPaint.setTypeface(typeface);

                        ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).updateLayout();
                        EditorActivity.stickerView.invalidate();
                    } else {
                        Toast.makeText(context, "Select Text", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
                // Returns false even after handling a tap, so the RecyclerView still receives the
                // touch and scrolling keeps working.
                return false;

            }

            return false;
        }

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent() {
        }



        /**
         * The loads and toasts in this listener use the panel's context; this parameter only
         * builds the gesture detector.
         */
        public FontTouchListener(Context context, RecyclerView recyclerView, EditorActivity.EditorListener callback) {

            this.callback = callback;
            this.gestureDetector = new GestureDetector(context, new StickerGestureListener(recyclerView, callback));
        }
    }
}
