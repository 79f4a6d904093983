package colors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorPickerDialog;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;

import java.util.ArrayList;

/**
 * A list of colour swatches, one per item. A tap on a swatch hands its position to the listener.
 */
public final class ColorListAdapter extends RecyclerView.Adapter {
    public final ArrayList<ColorItem> items;
    public final OnColorClickListener listener;

    public ColorListAdapter(ArrayList<ColorItem> items, OnColorClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View swatch = new View(parent.getContext());
        // MATCH_PARENT height makes each swatch as high as its cell is wide.
        swatch.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(holder.itemView.getContext().getColor(items.get(position).colorRes));
        holder.itemView.setOnClickListener(v -> listener.onColorClick(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * What a tap on a row of an androidcolors list picks: row 0 opens the colour picker, starting
     * at blue; any other row is androidcolors[row]. The colour goes to the listener.
     */
    public static void pickColor(Context context, int position, ColorPickerDialog.ColorPickListener listener) {
        if (position == 0) {
            new ColorPickerDialog(context, context.getResources().getColor(R.color.blue), listener).show();
        } else {
            listener.onColorSelected(context.getResources().obtainTypedArray(R.array.androidcolors).getColor(position, 0));
        }
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnColorClickListener {
        void onColorClick(int position);
    }
}
