package com.evlalia.nightmodecameranew.activities;

import app.ui.adapters.StickerAdapter;

/**
 * The photo editor's listener of its category and item lists.
 */
public class EditorActivityCallback implements StickerAdapter.StickerListener {
    /**
     * One class serves both the category bar and every panel's item list.
     */
    public final EditorActivity activity;

    public EditorActivityCallback(EditorActivity activity) {
        this.activity = activity;
    }
}
