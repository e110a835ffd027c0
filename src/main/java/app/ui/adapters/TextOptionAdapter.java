/*
 * Lists capture modes as text labels. Each row shows the CaptureMode's label at 16 sp, colored
 * txt_color_2 when the mode is selected and txt_color_1 otherwise. Holders set up their text view
 * once and attach a ModeClickListener. Binding refreshes only the text, size and color, so a
 * change to a mode's selected flag appears after its row is rebound.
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
import app.listeners.ModeClickListener;
import model.CaptureMode;
import viewstate.ViewStateHolder;

public class TextOptionAdapter extends RecyclerView.Adapter {

    public interface TextOptionListener {
    }

    public final Context context;
    public TextOptionListener listener;
    /**
     * Stored by reference; each bind reads the selected flag from these items.
     */
    public final CaptureMode[] items;

    @Override
    public int getItemCount() {
        return items.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        AdapterContentBinding binding = AdapterContentBinding.inflate(inflater);
        return new TextOptionViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        TextOptionViewHolder holder = (TextOptionViewHolder) h;
        final CaptureMode item = items[position];

        // setTextSize(float) takes scaled pixels, so 16 follows the user's font scale.
        holder.binding.contentText.setTextSize(16);
        holder.binding.contentText.setText(item.label);
        // Only the color marks selection; unlike LabelAdapter, this adapter does not set the
        // view's selected state.
        holder.binding.contentText.setTextColor(ContextCompat.getColor(
                context, item.selected ? R.color.txt_color_2 : R.color
                        .txt_color_1));
    }

    public TextOptionAdapter(Context context, CaptureMode[] items) {

        this.context = context;
        this.items = items;
    }

    public class TextOptionViewHolder extends RecyclerView.ViewHolder {
        public final TextOptionAdapter adapter = TextOptionAdapter.this;
        public final AdapterContentBinding binding;
        public static final int VIEW_TYPE = 0;

        public TextOptionViewHolder(AdapterContentBinding b) {
            super(b.rootLayout);
            binding = b;

            // Each holder gets one ViewStateHolder with state -1, applied to its text view with
            // the adapter's context.
            ViewStateHolder stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = binding.contentText;
            stateHolder.apply(context);

            // The click listener is created once per holder, not on each bind.
            itemView.setOnClickListener(new ModeClickListener(this));
        }
    }
}
