/*
 * Shows MediaStorage's media list in a three-column grid through CreationAdapter, with
 * ScreenListener handling taps and ActionClickListener handling the back button.
 */
package com.evlalia.nightmodecameranew.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;

import java.util.ArrayList;

import app.listeners.ActionClickListener;
import app.preview.ui.LanguageStore;
import app.ui.adapters.CreationAdapter;
import app.ui.adapters.ScreenListener;
import storage.MediaStorage;

/**
 * My creations: the media folder as a grid; a tap opens it in the preview.
 */
public class MyCreation extends LanguageStore {
    /**
     * Nothing in this class reads it; the listeners are given this activity.
     */
    public long lastClickTime;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        MediaStorage.init(this);
        list = findViewById(R.id.creation_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        findViewById(R.id.back_button).setOnClickListener(new ActionClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt in onResume rather than onCreate, so files saved or deleted on other screens
        // appear when this one returns to the front.
        CreationAdapter adapter = new CreationAdapter(this, new ArrayList<>(MediaStorage.getInstance().loadMedia()));
        adapter.listener = new ScreenListener(this);
        list.setAdapter(adapter);
    }
}
