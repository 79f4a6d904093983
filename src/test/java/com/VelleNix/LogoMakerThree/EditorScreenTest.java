package com.VelleNix.LogoMakerThree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class EditorScreenTest {
    @Test
    public void galleryPickBecomesStickerAndClosesLogosPanel() throws Exception {
        EditorActivity editor = EditorTestSupport.openEditor();
        editor.findViewById(R.id.addLogos).performClick();
        editor.findViewById(R.id.logosGalleryPicker).performClick();
        EditorTestSupport.pickImage(editor, 40, 30, 0xFF00FF00);

        a7.e_2 sticker = EditorActivity.stickerView.getCurrentSticker();
        Bitmap bitmap = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(View.GONE, EditorActivity.logosButtonLayout.getVisibility());
        assertEquals(View.VISIBLE, EditorActivity.mainButtonsLayout.getVisibility());
    }
}
