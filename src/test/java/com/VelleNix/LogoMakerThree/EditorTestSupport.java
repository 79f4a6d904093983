package com.VelleNix.LogoMakerThree;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Starts the editor as a user does, from the start screen, and taps through it.
 */
public final class EditorTestSupport {
    /** Opens the editor with the start screen's button and lets its ad request end. */
    public static EditorActivity openEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(MainActivity.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        main.findViewById(R.id.startButton).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Taps the item at the position of the list. */
    public static void tapItem(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger down and up at the point of the view, as a real tap reaches it. */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the red, green and blue bars of the colour picker shown last to the colour and presses
     * its OK button.
     */
    public static void pickColour(int color) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<SeekBar> bars = new ArrayList<>();
        collectSeekBars(dialog.getWindow().getDecorView(), bars);
        bars.get(0).setProgress(Color.red(color));
        bars.get(1).setProgress(Color.green(color));
        bars.get(2).setProgress(Color.blue(color));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void collectSeekBars(View view, ArrayList<SeekBar> bars) {
        if (view instanceof SeekBar) {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSeekBars(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }

    /**
     * Hands the editor a gallery pick of a picture of the size and colour, served through the
     * media provider as the system's picker would. Returns the bytes of the picture's file as served.
     */
    public static byte[] pickImage(EditorActivity editor, int width, int height, int color) throws IOException {
        File file = File.createTempFile("picked", ".png");
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PickedImageProvider.file = file;
        byte[] served = Files.readAllBytes(file.toPath());
        Robolectric.buildContentProvider(PickedImageProvider.class).create(MediaStore.AUTHORITY);
        Intent picked = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));
        Shadows.shadowOf(editor).receiveResult(Shadows.shadowOf(editor).getNextStartedActivity(),
                android.app.Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
        return served;
    }

    /** Serves the one picked picture, as the media provider does. */
    public static final class PickedImageProvider extends ContentProvider {
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
    }
}
