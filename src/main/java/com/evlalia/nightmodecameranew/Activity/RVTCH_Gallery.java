/*
 * Shows the saved media as a grid of thumbnails and opens the tapped item on its own screen. The
 * paths list backs the adapter. onResume refills it from MediaStorage, which onCreate sets up
 * first, so the grid reflects files added or removed while another screen was on top. The empty
 * text shows only when the list is empty.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;

import java.util.ArrayList;
import java.util.List;

import app.preview.ui.LanguageStore;
import storage.MediaStorage;

/**
 * The night camera's gallery of the media folder: a photo opens the preview, a video the player.
 */
public class RVTCH_Gallery extends LanguageStore {
    /**
     * Final and shared with the adapter. It is cleared and refilled in place, never replaced, so
     * the adapter always reads the current contents.
     */
    public final List<String> paths = new ArrayList<>();
    public BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvtch_activity_gallery);
        MediaStorage.init(this);
        GridView grid = findViewById(R.id.grid);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when one is given; the cast holds because this adapter
                // only ever creates ImageViews.
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                // Cell height is a third of the grid's width, e.g. 360 px in a grid 1080 px wide.
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Loading into the view through Glide replaces any earlier load on a recycled
                // cell, so an old image doesn't land in the new position.
                Glide.with(view).load(paths.get(position)).into(view);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            // Chooses by file suffix only, and the check is case-sensitive: "a.mp4" opens the
            // player, while "a.MP4" or any other path opens the preview.
            Class<?> screen = path.endsWith(".mp4") ? RVTCH_Play_Video.class : RVTCH_Preview_Activity.class;
            startActivity(new Intent(this, screen).putExtra("path", path));
        });
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        paths.clear();
        paths.addAll(MediaStorage.getInstance().loadMedia());
        // Tells the grid the contents changed so it redraws from the refilled list.
        adapter.notifyDataSetChanged();
        findViewById(R.id.empty_text).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
