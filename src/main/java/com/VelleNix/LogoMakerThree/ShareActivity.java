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

import java.io.File;

import r2.g_2;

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

        r2.h_2 requestManager = r2.c_2.c(this).b(this);
        g_2<Bitmap> request = new g_2<>(requestManager.a, requestManager, Bitmap.class, requestManager.b);
        request.M = file;
        request.P = true;
        request.u(new ShareBitmapTask(this));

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
