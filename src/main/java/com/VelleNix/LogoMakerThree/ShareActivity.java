package com.VelleNix.LogoMakerThree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;

import app.editor.listeners.ShareBitmapTask;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Shows the saved design and shares it through the system share sheet.
 */
public class ShareActivity extends Activity {
    /** The path of the saved picture. */
    public static final String EXTRA_PATH = "path";

    public ImageView imageView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_share);
        imageView = findViewById(R.id.savedImage);
        File file = new File(getIntent().getStringExtra(EXTRA_PATH));

        RequestManager requestManager = Glide.get(this).getRequestManager(this);
        RequestBuilder<Bitmap> request = new RequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context);
        request.model = file;
        request.isModelSet = true;
        request.into(new ShareBitmapTask(this));

        findViewById(R.id.shareButton).setOnClickListener(v -> {
            // The file is handed on by its path, so the VM policy may not forbid file Uris.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType(file.getName().endsWith(".png") ? "image/png" : "image/jpeg")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            startActivity(Intent.createChooser(send, "Share Logo"));
        });
    }
}
