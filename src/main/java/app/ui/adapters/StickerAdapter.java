/*
 * Feeds a strip of edit items in one of two ways. It shows either the list of editing categories,
 * each with its icon from drawables, or the options of one category, drawn as a sticker image, a
 * border color or the category's own icon. mode chooses the row layout when holders are created,
 * and selectedPosition marks one highlighted row on bind. Holders attach a ViewClickListener once
 * and leave each position's content to onBindViewHolder.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;

import app.listeners.ViewClickListener;
import model.EditCategory;
import viewstate.ViewStateHolder;

public class StickerAdapter extends RecyclerView.Adapter {

    public interface StickerListener {
    }

    /**
     * Set by the first constructor. When it is non-null, it takes priority over category.
     */
    public EditCategory[] categories;
    public EditCategory category;
    public StickerListener listener;
    public long lastClickTime = 0;
    public final Context context;

    /**
     * Row layouts indexed by mode: mode 1 inflates crop_items, modes 2 and 3 share
     * rotate_adjust_items, and index 5 holds zero. mode must therefore be -1 or an index that has
     * a layout.
     */
    public final int[] layouts = new int[]{
            R.layout.filter_sticker_itmes,
            R.layout.crop_items,
            R.layout.rotate_adjust_items,
            R.layout.rotate_adjust_items,
            R.layout.blur_items,
            0,
            R.layout.border_items,
            R.layout.filter_sticker_itmes,
    };

    /**
     * Icons for the category list, indexed by position, so the categories array may hold at most
     * eight entries.
     */
    public final int[] drawables = new int[]{
            R.drawable.filter_selector,
            R.drawable.crop_selector,
            R.drawable.rotate_selector,
            R.drawable.adjust_selector,
            R.drawable.blur_selector,
            R.drawable.vintage_selector,
            R.drawable.border_selector,
            R.drawable.sticker_selector,
    };

    public int mode;
    /**
     * -1 marks no row as selected; any position outside the list has the same effect.
     */
    public int selectedPosition = -1;


    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public final StickerAdapter adapter = StickerAdapter.this;

        public static final int VIEW_TYPE = 0;
        public RelativeLayout container;
        public ImageView stickerView;

        public StickerViewHolder(View view) {
            super(view);

            container = view.findViewById(R.id.itemRl);

            stickerView = view.findViewById(R.id.ivSticker);
            ViewStateHolder stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = stickerView;
            stateHolder.apply(context);


            stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = container;
            stateHolder.apply(context);


            view.setOnClickListener(new ViewClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.length :
                category.options.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                              parent, int viewType) {

        // Inflation uses the adapter's context, not the parent's. viewType is ignored, so every
        // row of one adapter shares the same layout.
        if (mode == -1) {
            return new StickerViewHolder(LayoutInflater.from(context).inflate
                    (R.layout.adapter_edit, parent, false));
        }
        return new StickerViewHolder(LayoutInflater.from(context).inflate(layouts[mode],
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        StickerViewHolder holder = (StickerViewHolder) h;
        // Set on every bind, so a change to selectedPosition shows only after both the old and the
        // new row are rebound.
        holder.stickerView.setSelected(selectedPosition == position);

        if (categories != null) {
            int drawable = 0;
            categories[position].name();
            drawable = drawables[position];
            holder.stickerView.setImageResource(drawable);
        } else if (category != null) {
            // Sticker items are drawable ids, border items are color strings
            Object iconOrHex = category.options[position];

            if (category == EditCategory.Stickers) {
                holder.stickerView.setImageResource((int) iconOrHex);
            } else if (category == EditCategory.Border) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything else. The color fills the background and
                // leaves the image resource untouched.
                holder.stickerView.setBackground(new ColorDrawable(Color.parseColor((String) iconOrHex)));
            } else {
                // Other categories take their icons by position, so icons must be at least as long
                // as options.
                holder.stickerView.setImageResource(category.icons[position]);
            }
        }
    }


    /**
     * Each constructor sets only one of categories and category; the other stays null.
     */
    public StickerAdapter(Context context, EditCategory[] categories, int mode) {
        this.context = context;
        this.categories = categories;
        this.mode = mode;
    }

    public StickerAdapter(Context context, EditCategory category, int mode) {
        this.context = context;
        this.category = category;
        this.mode = mode;
    }
}
