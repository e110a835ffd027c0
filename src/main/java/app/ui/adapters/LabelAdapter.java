/*
 * Lists filter labels as text chips. Each row shows the FilterItem's name capitalized, drawn in
 * black when the item is selected and in white otherwise, over a selector background. Holders set
 * up their text view once and attach a ButtonClickListener. Binding refreshes only the text, the
 * selected state and the color, so a change to a FilterItem's selected flag shows only after its
 * row is rebound.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;

import app.ui.binding.AdapterContentBinding;
import filters.FilterItem;
import app.listeners.ButtonClickListener;
import viewstate.ViewStateHolder;

public class LabelAdapter extends RecyclerView.Adapter {

    public interface LabelListener {
    }

    public final Context context;
    public final FilterItem[] labels;
    public LabelListener listener;
    public long lastClickTime = 0;

    @Override
    public int getItemCount() {
        return labels.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterContentBinding binding = AdapterContentBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new LabelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        final FilterItem label = labels[position];

        // Capitalize the enum name: first letter upper case, the rest lower case
        String newLabel = String.valueOf(label.name());
        // For example, a name like ABC_DEF becomes Abc_def: only the first character is upper
        // case, so letters after underscores stay lower case.
        newLabel = newLabel.toUpperCase().charAt(0) + newLabel.toLowerCase().substring(1,
                newLabel.length());

        viewHolder.binding.contentText.setText(newLabel);

        // The selected state switches the selector background set on the holder. The text color
        // follows the same flag: black when selected, white otherwise.
        viewHolder.binding.contentText.setSelected(label.selected);
        viewHolder.binding.contentText.setTextColor(ContextCompat.getColor(
                context, label.selected ? R.color.black : R.color
                        .white));
    }

    /**
     * labels is stored by reference, so flags changed on its items appear once the rows are
     * rebound.
     */
    public LabelAdapter(Context context, FilterItem[] labels) {
        this.context = context;
        this.labels = labels;
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public final LabelAdapter adapter = LabelAdapter.this;
        public final AdapterContentBinding binding;
        public static final int VIEW_TYPE = 0;

        public LabelViewHolder(AdapterContentBinding b) {
            super(b.rootLayout);
            binding = b;

            // The background is set once per holder; binding changes its look only by switching
            // the selected state.
            binding.contentText.setBackgroundResource(R.drawable.s_c_filter_square_selector);

            ViewStateHolder stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = binding.contentText;
            stateHolder.apply(context);

            // The click listener is created once with the holder, not on each bind.
            itemView.setOnClickListener(new ButtonClickListener(this));
        }
    }
}
