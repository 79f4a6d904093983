/*
 * Feeds the font list, where each row is a text view that previews one font. Every row after the
 * first loads its typeface from the app's assets by the item's path, while row 0 shows "Default"
 * in black with no typeface. The adapter keeps the list it is given rather than copying it, so
 * items the caller adds later are the ones it binds and counts.
 */
package app.textstyle;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;

import java.util.ArrayList;
import java.util.List;

public final class FontStyleAdapter extends RecyclerView.Adapter {

    public List<FontItem> fonts;

    public FontStyleAdapter(ArrayList fonts) {
        this.fonts = fonts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_items, parent, false);

        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        FontItem currentFont = fonts.get(position);
        // The first entry stands for the system default font.
        if (position == 0) {
            holder.fontLabel.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            holder.fontLabel.setTypeface(null);
            holder.fontLabel.setText("Default");

        } else {
            holder.fontLabel.setText("Font Style");
            // The typeface is built from the asset on every bind, so each rebind during scrolling
            // reloads the file, and a path that names no asset throws here.
            Typeface typeface = Typeface.createFromAsset(holder.fontLabel.getContext().getAssets(), currentFont.assetPath);
            holder.fontLabel.setTypeface(typeface);
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public final class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView fontLabel;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontLabel = itemView.findViewById(R.id.fontStyleTextView);
        }
    }

}
