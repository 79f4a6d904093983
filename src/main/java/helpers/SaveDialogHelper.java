package helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.widget.Toast;

import com.VelleNix.LogoMakerThree.EditorActivity;
import com.VelleNix.LogoMakerThree.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the design: the square canvas as a picture in the pictures folder, then shows it on the
 * share screen.
 */
public final class SaveDialogHelper {
    public final EditorActivity editor;
    public final Context context;

    public SaveDialogHelper(EditorActivity editor) {
        this.editor = editor;
        this.context = editor;
    }

    /** Writes the canvas in the format (JPEG or PNG) and opens the share screen on the file. */
    public void save(Bitmap.CompressFormat format) {
        Bitmap picture = Bitmap.createBitmap(EditorActivity.mainSavedLayout.getWidth(),
                EditorActivity.mainSavedLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        if (format == Bitmap.CompressFormat.JPEG) {
            // JPEG has no transparency: what the design leaves clear is saved white.
            canvas.drawColor(Color.WHITE);
        }
        EditorActivity.mainSavedLayout.draw(canvas);

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LogoMaker");
        File file = new File(folder, "Logo_" + System.currentTimeMillis()
                + (format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png"));
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(format, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(new Intent(context, ShareActivity.class).putExtra(ShareActivity.EXTRA_PATH, file.getPath()));
    }
}
