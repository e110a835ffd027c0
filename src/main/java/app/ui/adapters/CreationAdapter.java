/*
 * Shows a grid of saved media paths. Each row loads its path into a thumbnail with Glide and shows
 * a play overlay when the path contains ".mp4". Every holder gets the listener the adapter holds
 * when the holder is created, and wires the thumbnail to an ItemClickListener; a tap passes a
 * one-second check on lastClickTime before the preview screen opens at the tapped position.
 * getItemViewType returns the position, so each position has its own view type and a holder is
 * never rebound to a different position.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;

import java.util.ArrayList;

import viewstate.ViewStateHolder;

public class CreationAdapter extends RecyclerView.Adapter {

    public CreationListener listener;
    /**
     * Elapsed-realtime milliseconds of the last accepted thumbnail tap; ItemClickListener reads
     * this value and updates it.
     */
    public long lastClickTime = 0;
    public ArrayList<String> paths;
    public Context context;

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the click listener for its click debounce.
        final CreationAdapter adapter = CreationAdapter.this;
        public ImageView thumbView;
        public ImageView playView;
        public CardView cardView;

        public CreationViewHolder(View v, final CreationListener listener) {
            super(v);

            thumbView = (v.findViewById(R.id.ivThumb));
            playView = (v.findViewById(R.id.ivPlay));
            cardView = v.findViewById(R.id.card_view);

            // The holder is an inner class, so context here is the adapter's field, not the parent
            // context used for inflation. Each of the three views gets its own ViewStateHolder
            // with state -1.
            ViewStateHolder stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = thumbView;
            stateHolder.apply(context);

            stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = playView;
            stateHolder.apply(context);

            stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = cardView;
            stateHolder.apply(context);

            // The listener is captured when the holder is created, so assigning the adapter's
            // listener field later does not reach holders that already exist.
            thumbView.setOnClickListener(new ItemClickListener(this, listener));
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when paths before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.adapter_creation, parent, false);
        return new CreationViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        CreationViewHolder holder = (CreationViewHolder) h;
        String path = paths.get(position);

        Glide.with(context).load(path).into(holder.thumbView);
        // The match is a plain substring test: "/clip.mp4" shows the play icon and "/photo.jpg"
        // hides it, and any path with ".mp4" elsewhere in it also shows it.
        holder.playView.setVisibility(path.contains(".mp4") ? View.VISIBLE : View.GONE);
    }

    /**
     * The list is stored by reference, so later changes to it appear only after the adapter is
     * notified.
     */
    public CreationAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public interface CreationListener {
    }
}
