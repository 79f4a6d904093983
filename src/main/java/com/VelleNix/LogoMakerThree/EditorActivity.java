/*
 * Runs the logo editor screen. onCreate inflates the layout, starts a native ad load, empties the
 * static StickerView state, sizes the square canvas and wires each bottom tab before opening the
 * backgrounds panel. Many views sit in static fields so that listeners such as ColorPickerCallback
 * can reach them without an activity reference. The background gallery button sets pickingImage
 * and starts a pick with request code 1. onActivityResult decodes the picked image and, depending
 * on that flag, draws it as the background or adds it as a sticker. Back either closes the online
 * list or asks before discarding the work, and a confirmed discard finishes the activity and wipes
 * the shared sticker and image state.
 */
package com.VelleNix.LogoMakerThree;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;

import colors.ColorItem;
import colors.ColorListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.VideoOptionsParcel;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;

import helpers.LogoAdapter;
import helpers.PermissionHelper;

import app.component.Logger;
import app.component.NativeAdOptionsParcel;

import app.editor.listeners.AddTextTabListener;
import editor.ApplyGradientClickListener;
import editor.BackgroundsTabListener;
import editor.EditorAdListener;
import app.editor.listeners.EffectsTabListener;
import app.editor.listeners.GalleryPickListener;
import editor.GradientColor1ClickListener;
import editor.GradientColor2ClickListener;
import editor.GradientRadiusSeekListener;
import editor.LinearGradientClickListener;
import editor.LogoColorPickListener;
import app.editor.listeners.LogoItem;
import editor.LogoOpacitySeekListener;
import app.editor.listeners.LogosTabListener;
import editor.NativeAdLoadedListener;
import editor.RadialGradientClickListener;
import app.editor.listeners.SaveTabListener;
import editor.StickerParamsTouchListener;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.textstyle.TextStylePanel;

/**
 * The static view fields are reassigned in every onCreate, so they point at the views of the most
 * recently created editor.
 */
public class EditorActivity extends Activity {

    public static StickerView stickerView;
    public static app.sticker.TextSticker textSticker;
    public static RelativeLayout mainButtonsLayout, mainSavedLayout;
    public static RelativeLayout logosButtonLayout, backgroundsButtonLayout;
    public RelativeLayout textButtonLayout, effectsButtonLayout;
    public static RecyclerView onlineRecyclerView;
    public RecyclerView logoListRecyclerView;
    public RelativeLayout logoSeekBarLayout;
    public ImageView gradientGridView, gradientColor1View, gradientColor2View, linearGradientView, radialGradientView,
            applyGradientView;
    /**
     * The two ends of the custom gradient. Both start at 0 and are read each time the gradient
     * icon is tapped.
     */
    public int gradientStartColor, gradientEndColor;
    public GradientDrawable gradientDrawable;
    public SeekBar gradientSeekBar;
    public FrameLayout recommendationFrame, adContainer;
    public String[] colorNames;
    public ArrayList<Integer> colorIds;
    /**
     * Starts at 0. The gradient icon reads it to choose the gradient type and to decide which of
     * the two type buttons is highlighted.
     */
    public int gradientMode = 0;

    public SeekBar effectsSeekBar;
    public static RelativeLayout stickerParamsLayout;

    public static ImageView effectsImage, backgroundImage;
    /**
     * Holds the last gallery pick that decoded. onActivityResult sets it to null before decoding,
     * so a failed decode leaves it null.
     */
    public Bitmap selectedBitmap;
    /**
     * Set to true only by the background gallery button and reset after its result arrives. While
     * it is false, a picked image becomes a sticker instead.
     */
    public boolean pickingImage;

    public int lastSelection = 0;

    /**
     * buildColorItems appends to colorIds on every call, so this list grows for the life of the
     * activity.
     */
    public EditorActivity() {
        colorIds = new ArrayList<>();
    }

    /**
     * Swaps the logo panel's list for its opacity and color controls. It is static, so it takes
     * the activity whose views it looks up, and that activity must already have its content view
     * set.
     */
    public static void setupLogoColors(EditorActivity activity) {
        // Setup Logo Colors

        activity.logoListRecyclerView.setVisibility(View.GONE);
        activity.logoSeekBarLayout.setVisibility(View.VISIBLE);
        SeekBar logoSeekBar = (SeekBar) activity.findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.logoSeekBar);
        // The maximum is 255 and progress is set to that maximum, so the opacity bar opens at its
        // top. A new LogoOpacitySeekListener replaces any earlier one on each call.
        logoSeekBar.setMax(255);
        logoSeekBar.setProgress(logoSeekBar.getMax());
        logoSeekBar.setOnSeekBarChangeListener(new LogoOpacitySeekListener());

        RecyclerView recyclerView = (RecyclerView) activity.findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.logoColorsRV);
        // buildColorItems re-reads the androidcolors array and appends to the activity's colorIds
        // each time this runs.
        final ArrayList<ColorItem> colors = activity.buildColorItems();
        ColorListAdapter adapter = new ColorListAdapter(colors, new LogoColorPickListener(activity));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(new GridLayoutManager(5));
    }

    /**
     * Receives the result of the gallery pick that the background gallery button starts with
     * request code 1. A picked image is decoded, written as a JPEG to the cache, and then sent to
     * the background or to the sticker canvas according to pickingImage.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other request code, a cancelled pick or a null intent falls through to the failure
        // toast at the end of the method.
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            Uri selectedImageUri = intent.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImageUri, filePath, null, null, null);
            if (c != null) {
                c.moveToFirst();
                c.close();
            }
            // Cleared before decoding so that a failure does not leave the previous pick in place.
            selectedBitmap = null;
            // Both are closed however the block ends. The picked file is only read: the JPEG copy
            // goes to a temporary file in the app's own cache.
            try (ParcelFileDescriptor parcelFileDescriptor =
                         getContentResolver().openFileDescriptor(selectedImageUri, "r");
                 FileOutputStream tempFileOutputStream = new FileOutputStream(new File(getCacheDir(), "temp.jpg"))) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                // decodeFileDescriptor returns null for data it cannot decode. The compress call
                // then throws, and the catch below handles it like a failed open.
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                // Quality 100 is the top JPEG setting. Only the in-memory bitmap is used after
                // this point; the JPEG file is just written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, tempFileOutputStream);
                tempFileOutputStream.flush();
                selectedBitmap = bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                // A pick that can't be opened or decoded leaves the canvas and background as they
                // were.
                Toast.makeText(EditorActivity.this, "Operation Failed", Toast.LENGTH_SHORT).show();
                return;
            }

            // Background branch: the background color is set to transparent so that an earlier
            // solid color does not show behind the picture, then Glide loads the bitmap into
            // backgroundImage.
            if (pickingImage) {
                backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                RequestManager requestManager = Glide.get(this).getRequestManager(this);
                // The builder is made directly, and its model fields are filled by hand instead of
                // through a load call: model is the decoded Bitmap, and isModelSet marks it as
                // given.
                RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
                requestBuilder.model = selectedBitmap;
                requestBuilder.isModelSet = true;
                // DiskCacheStrategy.NONE keeps the picked bitmap out of Glide's disk cache.
                requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(backgroundImage);
                // Reset here, so the next pick becomes a sticker unless it is started again from
                // the background gallery button.
                pickingImage = false;

            } else {
                // Sticker branch: the bitmap is wrapped as a DrawableSticker and added to the
                // shared StickerView, then the logos panel is hidden and the main buttons are
                // shown again.
                Drawable d = new BitmapDrawable(getResources(), selectedBitmap);
                DrawableSticker dSticker = new DrawableSticker(d);
                stickerView.addSticker(dSticker);
                stickerView.invalidate();
                logosButtonLayout.setVisibility(View.GONE);
                mainButtonsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(EditorActivity.this, "Operation Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back works on two levels. An open online list is closed first. super.onBackPressed is
        // never called, so the activity ends only through the dialog's Yes button.
        if (onlineRecyclerView.getVisibility() == View.VISIBLE) {
            onlineRecyclerView.setVisibility(View.GONE);
        } else {
            dialogs.CustomAlertDialog alertDialog = new dialogs.CustomAlertDialog();
            alertDialog.init(this);

            // Change background color
            int color = getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.white);
            // mutate gives the dialog background its own drawable state, so the tint does not
            // spread to other views that use the same drawable resource.
            alertDialog.dialogBackground.getBackground().mutate().setTint(color);

            // Set title text
            TextView titleTextView = (TextView) alertDialog.dialogView.findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.titleText);
            String titleText = "Unsaved Work?";
            titleTextView.setText(titleText);

            // Change title text color
            color = getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.red);
            titleTextView.setTextColor(color);

            // Set message text
            TextView messageTextView = (TextView) alertDialog.dialogView.findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.messageTxt);
            String messageText = "You will lose your work. Are you Sure you want exit?";
            messageTextView.setText(messageText);
            messageTextView.setVisibility(View.VISIBLE);

            // Change message text color
            color = getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.black);
            messageTextView.setTextColor(color);

            // Change left button text
            Button button = alertDialog.leftButton;
            String buttonText = "No";
            button.setText(buttonText);

            // Change left button background color
            color = getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.mainAppColor);
            alertDialog.setIconVisibility(View.VISIBLE);
            button.getBackground().setTint(color);

            // Change left button text color
            color = getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.white);
            button.setTextColor(color);

            // Change right button text
            button = alertDialog.rightButton;
            buttonText = "Yes";
            button.setText(buttonText);

            // Change right button background color
            color = getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.mainAppColor);
            // The right button is colored through setRightButtonColor, while the left button's
            // background is tinted directly.
            alertDialog.setRightButtonColor(color);

            // Change right button text color
            color = getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.white);
            button.setTextColor(color);

            alertDialog.setDefaultIndex(1);

            // Yes finishes the editor and wipes the work; No only closes the dialog.
            alertDialog.buttonListener = new dialogs.CustomAlertDialog.ButtonListener() {
                @Override
                public void onRightButton() {
                    // Yes button clicked
                    alertDialog.dismiss();
                    // finish only asks for the activity to end, so the cleanup below still runs
                    // during this call.
                    EditorActivity.this.finish();

                    // Delete Work
                    StickerView.stickers.clear();
                    Sticker currentSticker = StickerView.currentSticker;
                    if (currentSticker != null) {
                        // The selected sticker is released and its field set to null, so no
                        // selection survives into the next editor.
                        currentSticker.release();
                        StickerView.currentSticker = null;
                    }
                    stickerView.invalidate();
                    // The bitmap, the drawable background and the color are cleared in turn,
                    // leaving a transparent background. The effects overlay is cleared as well.
                    backgroundImage.setImageBitmap(null);
                    backgroundImage.setBackground(null);
                    backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                    effectsImage.setImageBitmap(null);
                }

                @Override
                public void onLeftButton() {
                    // No button clicked
                    alertDialog.dismiss();
                }
            };


            // Show alert dialog
            alertDialog.show();
        }
    }

    /**
     * Builds the whole editor. The order matters: setContentView must come before any
     * findViewById, and backgroundImage and the panel layouts must be assigned before
     * setupBackgroundPanel runs at the end.
     */
    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // permitAll turns off StrictMode thread checks, so disk and network work on the main
        // thread is not flagged. This includes the image decode in onActivityResult.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(com.VelleNix.LogoMaker3D.LogoMaker2024.R.layout.activity_editor);

        // The && chain stops at the first false term. If write access is already granted, nothing
        // is requested. Read access is requested only when PermissionHelper.requestPermission
        // returns true for write and read is not yet granted.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && PermissionHelper.requestPermission(EditorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(EditorActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // AD Setup
        recommendationFrame = (FrameLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.recFrame);
        adContainer = (FrameLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.adContainerf);

        String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        AdLoader.Builder builder = new AdLoader.Builder(this, AD_UNIT_ID);

        // Both ad listeners receive this activity.
        builder.forNativeAd(new NativeAdLoadedListener(this));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video ads start muted.
        videoOptionsBuilder.startMuted = true;
        VideoOptions adOptions = new VideoOptions(videoOptionsBuilder);
        // A RemoteException while setting the native ad options is only logged. The loader is
        // still built and the request is still sent.
        try {
            builder.options.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(adOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            Logger.error("Failed to specify native ad options", e);
        }
        builder.withAdListener(new EditorAdListener(this));

        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // loadAd does not wait for the ad; results reach the listeners registered above.
        adLoader.loadAd(adRequest);

        mainButtonsLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.mainButtonsLayout);

        ProgressBar progressBar = (ProgressBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.logosLoadingProgressBar);
        // MULTIPLY blends the spinner's indeterminate drawable with dark blue; the same tint is
        // used for the backgrounds spinner.
        progressBar.getIndeterminateDrawable().setColorFilter(getColor(android.R.color.holo_blue_dark), PorterDuff.Mode.MULTIPLY);

        LinearLayout errorLogosLayout = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.errorLogosLoadingLayout);
        ImageView errorLogosImageView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.errorLogosLoadingImageView);
        Button logosReloadButton = (Button) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.logosReloadButton);

        RelativeLayout progressLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.progressLayout);

        RelativeLayout pngManagementLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.pngManagementLayout);
        // onBackPressed checks this list's visibility before it shows the discard dialog.
        onlineRecyclerView = (RecyclerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.onlineRecyclerView);

        stickerView = (StickerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.sticker_view);
        textSticker = new app.sticker.TextSticker(this);
        textSticker.updateLayout();

        // Remove all stickers
        StickerView.stickers.clear();
        Sticker currentSticker = StickerView.currentSticker;
        if (currentSticker != null) {
            currentSticker.release();
            StickerView.currentSticker = null;
        }
        stickerView.invalidate();
        // The anonymous listener overrides nothing, so every callback uses the interface's default
        // behaviour.
        StickerView.OnStickerOperationListener stickerViewListener = new StickerView.OnStickerOperationListener() {};

        stickerView.onStickerOperationListener = stickerViewListener;
        final LinearLayout addText = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addText);
        final LinearLayout addLogos = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addLogos);
        final LinearLayout addBackgrounds = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addBackgrounds);
        final LinearLayout addEffects = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addEffects);
        final LinearLayout addImage = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addImage);
        final LinearLayout saveButton = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.saveButton);

        final ImageView addTextImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addTextImageView);
        final ImageView addLogosImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addLogosImageView);
        final ImageView addBackgroundsImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addBackgroundsImageView);
        final ImageView addEffectsImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addEffectsImageView);
        final ImageView addGalleryImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addGalleryImageView);
        final ImageView addSaveImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.addSaveImageView);

        addTextImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.main_text_black);
        addLogosImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.main_logos_black);
        addBackgroundsImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.main_bg_black);
        addEffectsImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.main_effects_black);
        addGalleryImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.main_gallery_black);
        addSaveImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.main_save_black);

        // Initialise text parts
        addText.setOnClickListener(new AddTextTabListener(this,
                addTextImage, addLogosImage, addBackgroundsImage, addEffectsImage, addGalleryImage, addSaveImage));

        // Backgrounds parts
        addBackgrounds.setOnClickListener(new BackgroundsTabListener(this,
                addTextImage, addLogosImage, addBackgroundsImage, addEffectsImage, addGalleryImage, addSaveImage));

        // Logos parts
        addLogos.setOnClickListener(new LogosTabListener(this,
                addTextImage, addLogosImage, addBackgroundsImage, addEffectsImage, addGalleryImage, addSaveImage));

        // Effects parts
        addEffects.setOnClickListener(new EffectsTabListener(this,
                addTextImage, addLogosImage, addBackgroundsImage, addEffectsImage, addGalleryImage, addSaveImage));

        // Setup Gallery Listener
        addImage.setOnClickListener(new GalleryPickListener(this,
                addTextImage, addLogosImage, addBackgroundsImage, addEffectsImage, addGalleryImage, addSaveImage));

        // Save Button Listener
        saveButton.setOnClickListener(new SaveTabListener(this,
                addTextImage, addLogosImage, addBackgroundsImage, addEffectsImage, addGalleryImage, addSaveImage));

        // Initialise main saved layout

        backgroundImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.main_background);
        // ColorPickerCallback and the background color list write to these views directly through
        // the static fields.
        effectsImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.effects_imageview);

        // widthPixels is the display width in pixels. On a display 1080 pixels wide, for example,
        // the saved layout becomes 1080 by 1080.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;

        // The saved area is a square as wide as the screen
        mainSavedLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.mainSavedLayout);
        // This runs before the first layout pass, so changing the params object in place is enough
        // for the new size to take effect.
        ViewGroup.LayoutParams mainImageParams = mainSavedLayout.getLayoutParams();
        mainImageParams.height = width;
        mainImageParams.width = width;

        // Effects seek bar
        effectsSeekBar = (SeekBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.effectsSeekbar);
        // Progress is set before the maximum, so it is clamped to the maximum the bar has at that
        // moment (100 unless the layout sets another). With the default, the bar ends at 100 of
        // 255.
        effectsSeekBar.setProgress(100);
        effectsSeekBar.setMax(255);

        stickerParamsLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.stickerPramsEditableLayout);
        stickerParamsLayout.setOnTouchListener(new StickerParamsTouchListener());

        // Show only the backgrounds panel

        textButtonLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.mainTextButtonLayout);
        logosButtonLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.mainLogosButtonLayout);
        backgroundsButtonLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.mainBackgroundsButtonLayout);
        effectsButtonLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.mainEffectsButtonLayout);

        // Of the four tab panels, only the backgrounds panel starts visible, to match the
        // setupBackgroundPanel call below.
        textButtonLayout.setVisibility(View.GONE);
        logosButtonLayout.setVisibility(View.GONE);
        backgroundsButtonLayout.setVisibility(View.VISIBLE);
        effectsButtonLayout.setVisibility(View.GONE);

        setupBackgroundPanel();
    }

    /**
     * Builds the backgrounds panel. Five icons share one area. The backgrounds, colors, gradient
     * and textures icons each show their own view and hide the other three, and the gallery icon
     * starts an image pick instead.
     */
    public final void setupBackgroundPanel() {
        // Setup Background parts

        final ProgressBar pb = (ProgressBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.backgroundsLoadingProgressBar);
        final Button reloadButton = (Button) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.main_btnLogosRefresh);
        final ImageView networkIssueImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.main_networkIssueHolderImage);
        final LinearLayout progressCircular = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.main_progress_circular);
        final LinearLayout networkProblemLayout = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.main_networkProbLay);
        pb.getIndeterminateDrawable().setColorFilter(getColor(android.R.color.holo_blue_dark), PorterDuff.Mode.MULTIPLY);

        RecyclerView textureRecyclerView = (RecyclerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textureRecyclerView);
        RecyclerView backgroundsRecyclerView = (RecyclerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.backgroundsRecyclerView);
        RelativeLayout customGradientLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.customGradientLayout);
        RecyclerView bgColorsRecyclerView = (RecyclerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.bgColorsRecyclerView);
        ImageView bgBackgroundImageView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.bgBackgroundImageView);
        ImageView bgColorsImageView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.bgColorsImageView);
        ImageView bgGradientImageView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.bgGradientImageView);
        ImageView bgGalleryImageView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.bgGalleryImageView);
        ImageView bgTextureImageView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.bgTextureImageView);

        bgBackgroundImageView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.bg_backgrounds_black);
        bgColorsImageView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.bg_colors_black);
        bgGradientImageView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.bg_gradients_black);
        bgGalleryImageView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.bg_gallery_black);
        bgTextureImageView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.bg_textures_black);

        // The panel opens with the stock backgrounds list visible and already filled, and the
        // other three views hidden.
        textureRecyclerView.setVisibility(View.GONE);
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.VISIBLE);
        bgColorsRecyclerView.setVisibility(View.GONE);


        // gridMode 3 and the 89-entry loop are the same as in BackgroundsClickListener.
        // AssetCatalog.backgrounds must hold at least 89 entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        AssetCatalog.gridMode = 3;
        int[] backgrounds = AssetCatalog.backgrounds;
        ArrayList<LogoItem> backgroundItems = new ArrayList<>();
        for (int x = 0; x < 89; x++) {
            backgroundItems.add(new LogoItem(backgrounds[x]));
        }
        LogoAdapter backgroundsAdapter = new LogoAdapter(EditorActivity.this, backgroundItems);
        backgroundsRecyclerView.setLayoutManager(new GridLayoutManager(5));
        backgroundsRecyclerView.setAdapter(backgroundsAdapter);


        // Tapping the backgrounds icon later repeats the list setup above.
        bgBackgroundImageView.setOnClickListener(new BackgroundsClickListener(reloadButton, networkIssueImage,
                progressCircular, networkProblemLayout, customGradientLayout, textureRecyclerView,
                backgroundsRecyclerView, bgColorsRecyclerView));


        // Colors icon: shows bgColorsRecyclerView and gives it a new adapter on every tap.
        bgColorsImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customGradientLayout.setVisibility(View.GONE);
                backgroundsRecyclerView.setVisibility(View.GONE);
                textureRecyclerView.setVisibility(View.GONE);
                bgColorsRecyclerView.setVisibility(View.VISIBLE);

                // Adapter positions follow the androidcolors array, because buildColorItems adds
                // one item per entry, in order.
                ColorListAdapter colorListAdapter = new ColorListAdapter(buildColorItems(), new ColorListAdapter.OnColorClickListener() {

                    @Override
                    public void onColorClick(int i) {
                        // The first entry opens the custom color picker
                        if (i == 0) {
                            app.colorpicker.ColorPickerDialog colorPickerDialog = new app.colorpicker.ColorPickerDialog(EditorActivity.this,
                                    EditorActivity.this.getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.blue),
                                    new ColorPickerCallback());
                            colorPickerDialog.show();
                        } else {
                            // Position i reads entry i of androidcolors as a color. getColor
                            // returns the default 0, fully transparent, if that entry holds no
                            // color.
                            TypedArray typedArray = EditorActivity.this.getResources().obtainTypedArray(com.VelleNix.LogoMaker3D.LogoMaker2024.R.array.androidcolors);
                            // The image is cleared first so that the new solid background color is
                            // not hidden under an earlier picture.
                            backgroundImage.setImageBitmap(null);
                            int backgroundColor = typedArray.getColor(i, 0);
                            backgroundImage.setBackgroundColor(backgroundColor);
                        }
                    }
                });
                bgColorsRecyclerView.setAdapter(colorListAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                bgColorsRecyclerView.setLayoutManager(new GridLayoutManager(5));
            }

        });

        // Gradient icon: a preview GradientDrawable is built from the stored start and end colors
        // and gradientMode, then the color, radius, type and apply controls get listeners bound to
        // this activity.
        bgGradientImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap starts from a new drawable stored in gradientDrawable; only the colors
                // and the mode carry over from earlier visits.
                gradientDrawable = new GradientDrawable();
                gradientGridView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.showGrid);
                gradientColor1View = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.gradientColor1);
                gradientColor2View = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.gradientColor2);
                linearGradientView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.linearGradient);
                radialGradientView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.radiaGradient);
                linearGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.linear_blue);
                radialGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.radial_black);
                applyGradientView = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.applyGradient);

                gradientSeekBar = (SeekBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.gradientSeekBar);
                // The maximum is 400 and progress is set to it, so the preview opens with radius
                // 400, the value passed to setGradientRadius below.
                gradientSeekBar.setMax(400);
                gradientSeekBar.setProgress(gradientSeekBar.getMax());

                gradientColor1View.setBackgroundColor(getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.white));
                gradientColor2View.setBackgroundColor(getResources().getColor(com.VelleNix.LogoMaker3D.LogoMaker2024.R.color.white));

                // Mode 2 is radial, anything else linear
                if (gradientMode == 1) {
                    linearGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.linear_blue);
                    radialGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.radial_black);
                    gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    // GradientDrawable applies the radius only to radial gradients, so for linear
                    // gradients this value has no visible effect.
                    gradientDrawable.setGradientRadius(gradientSeekBar.getProgress());
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                } else if (gradientMode == 2) {
                    linearGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.linear_black);
                    radialGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.radial_blue);
                    gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setGradientRadius(gradientSeekBar.getProgress());
                    gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                } else {
                    linearGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.linear_blue);
                    radialGradientView.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.radial_black);
                    gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setGradientRadius(gradientSeekBar.getProgress());
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                }

                // The preview shows at once, and the activity's gradientDrawable field now holds
                // this same drawable for the listeners bound below.
                gradientGridView.setBackground(gradientDrawable);
                gradientGridView.invalidate();

                gradientColor1View.setOnClickListener(new GradientColor1ClickListener(EditorActivity.this));
                gradientColor2View.setOnClickListener(new GradientColor2ClickListener(EditorActivity.this));
                gradientSeekBar.setOnSeekBarChangeListener(new GradientRadiusSeekListener(EditorActivity.this));
                linearGradientView.setOnClickListener(new LinearGradientClickListener(EditorActivity.this));
                radialGradientView.setOnClickListener(new RadialGradientClickListener(EditorActivity.this));
                applyGradientView.setOnClickListener(new ApplyGradientClickListener(EditorActivity.this));
                customGradientLayout.setVisibility(View.VISIBLE);
                backgroundsRecyclerView.setVisibility(View.GONE);
                textureRecyclerView.setVisibility(View.GONE);
                bgColorsRecyclerView.setVisibility(View.GONE);
            }
        });

        // Gallery icon: pickingImage makes onActivityResult send the result to the background.
        // Request code 1 is the only code that method accepts.
        bgGalleryImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pickingImage = true;
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 1);
            }
        });

        // The list arguments here follow TexturesClickListener's order, with the backgrounds list
        // before the texture list. The activity is passed last and serves as the adapter context.
        bgTextureImageView.setOnClickListener(new TexturesClickListener(reloadButton, networkIssueImage, progressCircular, networkProblemLayout, customGradientLayout, backgroundsRecyclerView, textureRecyclerView, bgColorsRecyclerView, this));
    }

    /**
     * Builds the color items from the androidcolors array resource.
     */
    public final ArrayList<ColorItem> buildColorItems() {
        // colorNames is read as strings only to set the loop count, and it overwrites the field on
        // every call.
        ArrayList<ColorItem> colors = new ArrayList<ColorItem>();
        colorNames = getResources().getStringArray(com.VelleNix.LogoMaker3D.LogoMaker2024.R.array.androidcolors);
        for (int x = 0; x < colorNames.length; x++) {
            // Each pass obtains the typed array again and reads entry x as a resource id, getting
            // 0 when the entry is not a resource reference.
            int colorId = getResources().obtainTypedArray(com.VelleNix.LogoMaker3D.LogoMaker2024.R.array.androidcolors).getResourceId(x, 0);
            // colorIds is never cleared, so two calls on a 10-entry array leave 20 ids in it.
            colorIds.add(colorId);
            ColorItem item = new ColorItem();
            item.colorRes = colorId;
            colors.add(item);
        }
        return colors;
    }

    /**
     * Resets the text tools. It hides all five sub-panels, sets the ranges of the shadow and
     * opacity bars, paints the icons and opens the font panel, then gives each icon its own
     * listener over the same views.
     */
    public final void setupTextPanel() {
        // Text parts

        RelativeLayout textFontsLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textFontsLayout);
        RelativeLayout textColorsLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textColorsLayout);
        RelativeLayout textShadowLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textShadowLayout);
        RelativeLayout textTextureLayout = (RelativeLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textTextureLayout);
        LinearLayout textSeekBarLayout = (LinearLayout) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textSeekBarLayout);

        textFontsLayout.setVisibility(View.GONE);
        textColorsLayout.setVisibility(View.GONE);
        textShadowLayout.setVisibility(View.GONE);
        textTextureLayout.setVisibility(View.GONE);
        textSeekBarLayout.setVisibility(View.GONE);

        RecyclerView textFontsRecyclerView = (RecyclerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textFontsRecyclerView);
        RecyclerView textColorsRecyclerView = (RecyclerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textColorsRecyclerView);
        RecyclerView textTextureRecyclerView = (RecyclerView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textTextureRecyclerView);
        ImageView textFontNone = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textFontNone);
        ImageView textTextureNone = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textTextureNone);
        ImageView textColorPicker = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textColorPicker);
        ImageView textShadowColorPicker = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textShadowcolorPicker);
        SeekBar dxSeek = (SeekBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.dxSeekBar);
        SeekBar dySeek = (SeekBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.dySeekBar);
        SeekBar radiusSeek = (SeekBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.radiusSeekBar);
        SeekBar letterSpacingSeek = (SeekBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.letterSpacingSeekBar);
        SeekBar opacitySeek = (SeekBar) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.opacitySeekBar);

        // Each progress is set before its maximum. dx and dy run from 0 to 50 and radius from 0 to
        // 25, all starting at 0, while opacity starts at its maximum of 255.
        dxSeek.setProgress(0);
        dxSeek.setMax(50);
        dySeek.setProgress(0);
        dySeek.setMax(50);
        radiusSeek.setProgress(0);
        radiusSeek.setMax(25);
        opacitySeek.setMax(255);
        opacitySeek.setProgress(opacitySeek.getMax());

        ImageView fontsImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textFontsImageView);
        ImageView colorsImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textColorsImageView);
        ImageView shadowImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textShadowImageView);
        ImageView textureImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textTextureImageView);
        ImageView opacityImage = (ImageView) findViewById(com.VelleNix.LogoMaker3D.LogoMaker2024.R.id.textOpacityImageView);

        fontsImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.text_font_black);
        colorsImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.text_color_black);
        shadowImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.text_shadow_black);
        textureImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.text_texture_black);
        opacityImage.setBackgroundResource(com.VelleNix.LogoMaker3D.LogoMaker2024.R.drawable.text_opacity_black);

        // This panel is used here only to open the font list. The font, shadow, texture and
        // opacity listeners each build a new TextStylePanel from the same views on every tap.
        TextStylePanel textStylePanel = new TextStylePanel(EditorActivity.this,
                textSeekBarLayout, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                textFontsRecyclerView, textTextureRecyclerView, textFontNone, textTextureNone,
                textShadowColorPicker, dxSeek, dySeek, radiusSeek, letterSpacingSeek, opacitySeek);

        textStylePanel.showFontPanel();

        // Font Button Click Listener
        fontsImage.setOnClickListener(new TextFontsClickListener(textSeekBarLayout, textFontsLayout, textColorsLayout,
                textShadowLayout, textTextureLayout, textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                textFontNone, textTextureNone, textColorPicker, textShadowColorPicker, dxSeek, dySeek, radiusSeek, letterSpacingSeek, opacitySeek));

        //color button click listener
        colorsImage.setOnClickListener(new TextColorsClickListener(this, textSeekBarLayout, textFontsLayout, textColorsLayout,
                textShadowLayout, textTextureLayout, textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                textFontNone, textTextureNone, textColorPicker, textShadowColorPicker, dxSeek, dySeek, radiusSeek, letterSpacingSeek, opacitySeek));

        //shadow button click listener
        shadowImage.setOnClickListener(new TextShadowClickListener(textSeekBarLayout, textFontsLayout, textColorsLayout,
                textShadowLayout, textTextureLayout, textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                textFontNone, textTextureNone, textColorPicker, textShadowColorPicker, dxSeek, dySeek, radiusSeek, letterSpacingSeek, opacitySeek));

        // texture button click listener
        textureImage.setOnClickListener(new TextTextureClickListener(textSeekBarLayout, textFontsLayout, textColorsLayout,
                textShadowLayout, textTextureLayout, textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                textFontNone, textTextureNone, textColorPicker, textShadowColorPicker, dxSeek, dySeek, radiusSeek, letterSpacingSeek, opacitySeek));

        // opacity|space button click listener
        opacityImage.setOnClickListener(new TextOpacityClickListener(textSeekBarLayout, textFontsLayout, textColorsLayout,
                textShadowLayout, textTextureLayout, textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                textFontNone, textTextureNone, textColorPicker, textShadowColorPicker, dxSeek, dySeek, radiusSeek, letterSpacingSeek, opacitySeek));

    }

    public interface EditorListener {}
}
