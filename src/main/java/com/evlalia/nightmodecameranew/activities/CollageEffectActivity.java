/*
 * Takes up to four photos from MediaStorage's list, skipping .mp4 videos, and shows them through
 * CreationAdapter in a two-column grid. Saving goes to ModeClickListener and back goes to
 * NavClickListener, and both are given this activity.
 */
package com.evlalia.nightmodecameranew.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;

import java.util.ArrayList;

import app.listeners.ModeClickListener;
import app.listeners.NavClickListener;
import app.preview.ui.LanguageStore;
import app.ui.adapters.CreationAdapter;
import storage.MediaStorage;

/**
 * A collage of the four newest photos, two by two; save writes it to the media folder.
 */
public class CollageEffectActivity extends LanguageStore {
    public Binding binding;

    /**
     * Holds the grid so that code given this activity can reach it as binding.collageRecyclerView.
     */
    public static class Binding {
        public RecyclerView collageRecyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        MediaStorage.init(this);
        binding = new Binding();
        binding.collageRecyclerView = findViewById(R.id.collage_list);
        ArrayList<String> photos = new ArrayList<>();
        for (String path : MediaStorage.getInstance().loadMedia()) {
            // Photos are kept in loadMedia's order until four are taken; for example, the list
            // mp4, a, b, mp4, c, d, e keeps a, b, c, d.
            if (!path.endsWith(".mp4") && photos.size() < 4) {
                photos.add(path);
            }
        }
        binding.collageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.collageRecyclerView.setAdapter(new CreationAdapter(this, photos));
        findViewById(R.id.save_button).setOnClickListener(new ModeClickListener(this));
        // No photo, nothing to save (an empty grid has no size to draw)
        findViewById(R.id.save_button).setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.back_button).setOnClickListener(new NavClickListener(this));
    }
}
