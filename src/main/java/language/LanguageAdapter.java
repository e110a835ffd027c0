/*
 * Binds (name, code) pairs to AdapterContentBinding rows, showing the name and colouring the row
 * at selectedPosition apart from the rest. Each holder gets a ModeClickListener when it is created
 * and exposes its adapter.
 */
package language;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;

import java.util.List;

import app.listeners.ModeClickListener;
import app.ui.binding.AdapterContentBinding;

/**
 * Language list: each pair is the language's name and its code; the selected row is drawn in txt_color_2.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public interface LanguageListener {
    }

    public final Context context;
    public final List<Pair<String, String>> languages;
    public LanguageListener listener;
    /**
     * This is read only while a row binds, so a change shows only once the affected rows are bound
     * again.
     */
    public int selectedPosition;

    public LanguageAdapter(Context context, List<Pair<String, String>> languages, int selectedPosition) {
        this.context = context;
        this.languages = languages;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(AdapterContentBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.binding.contentText.setText(languages.get(position).first);
        // With selectedPosition 2, row 2 gets txt_color_2 and rows 0, 1 and 3 get txt_color_1.
        holder.binding.contentText.setTextColor(ContextCompat.getColor(context,
                position == selectedPosition ? R.color.txt_color_2 : R.color.txt_color_1));
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageAdapter adapter = LanguageAdapter.this;
        public final AdapterContentBinding binding;

        public LanguageViewHolder(AdapterContentBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            // The listener is set once per holder, so a recycled holder keeps the same listener
            // across rebinds.
            itemView.setOnClickListener(new ModeClickListener(this));
        }
    }
}
