package helpers;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetCatalog;
import app.editor.listeners.LogoItem;
import app.sticker.TextSticker;

import com.VelleNix.LogoMakerThree.EditorActivity;

import java.util.ArrayList;
import com.xiaopo.flying.logoSticker.DrawableSticker;

/**
 * The image grid of every tab. What a tap does follows AssetCatalog.gridMode as it was when the
 * grid was built (every caller sets it just before): 1 adds the image to the canvas as a sticker,
 * 3 and 35 make it the background, 37 fills the current text with it as a repeating shader.
 */
public class LogoAdapter extends RecyclerView.Adapter {
    /** The items of the grid built last. */
    public static ArrayList<LogoItem> cachedItems;

    public final Context context;
    public final ArrayList<LogoItem> items;
    public final int mode;

    public LogoAdapter(Context context, ArrayList<LogoItem> items) {
        this.context = context;
        this.items = items;
        this.mode = AssetCatalog.gridMode;
        cachedItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        ImageView image = new ImageView(parent.getContext());
        // MATCH_PARENT height makes each cell square.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int pad = Math.round(4 * parent.getResources().getDisplayMetrics().density);
        image.setPadding(pad, pad, pad, pad);
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int resId = items.get(position).value;
        ((ImageView) holder.itemView).setImageResource(resId);
        holder.itemView.setOnClickListener(v -> onTap(resId));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Acts on a tap on the image resId. */
    public void onTap(int resId) {
        if (mode == 1) {
            EditorActivity.stickerView.addSticker(new DrawableSticker(context.getDrawable(resId).mutate()));
            EditorActivity.stickerView.invalidate();
        } else if (mode == 3 || mode == 35) {
            EditorActivity.backgroundImage.setImageResource(resId);
        } else if (mode == 37) {
            if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker text = (TextSticker) EditorActivity.stickerView.getCurrentSticker();
                text.textPaint.setShader(new BitmapShader(BitmapFactory.decodeResource(context.getResources(), resId),
                        Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                EditorActivity.stickerView.invalidate();
            } else {
                Toast.makeText(context, "Select Text", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
