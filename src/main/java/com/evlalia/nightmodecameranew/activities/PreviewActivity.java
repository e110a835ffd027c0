/*
 * Loads MediaStorage's list into a ViewPager through MediaPagerAdapter and keeps the shown file in
 * editPath. Share, delete and edit go to listener objects given this activity. handleDeleteResult
 * and the editor launcher's result both call showMedia, which reloads the list, rebuilds the pager
 * and closes the screen once the folder is empty. While the placement id isn't "11", two
 * interstitials load: one watched by AdNavigateListener, and backAd, which onBackPressed shows
 * when it is ready.
 */
package com.evlalia.nightmodecameranew.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.ViewPager;

import com.evlalia.nightmodecameranew.Activity.RVTCH_Splash_Screen;
import com.evlalia.nightmodecameranew.R;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.DismissClickListener;
import app.listeners.ViewClickListener;
import app.preview.ui.AdFinishListener;
import app.preview.ui.AdNavigateListener;
import app.preview.ui.LanguageStore;
import app.ui.adapters.MediaPagerAdapter;
import storage.MediaStorage;

/**
 * The media folder as a pager, opened at the "preview" position: share, delete, edit (after an
 * interstitial), play videos, and back (after an interstitial).
 */
public class PreviewActivity extends LanguageStore {
    public Binding binding;
    /**
     * Replaced on every showMedia call; onPageSelected indexes into it, so it must match the
     * pager's current adapter.
     */
    public List<String> mediaPaths;
    public long lastClickTime;
    public InterstitialAd interstitialAd;
    // Shown on back; its AdFinishListener closes the screen
    public InterstitialAd backAd;
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * is started.
     */
    public ActivityResultLauncher<Intent> editorLauncher;
    // The shown file, the editor's "edit" extra
    public String editPath;
    public ProgressDialog progressDialog;

    public static class Binding {
        public ViewPager viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        MediaStorage.init(this);
        binding = new Binding();
        binding.viewPager = findViewById(R.id.view_pager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps editPath on the file shown after a swipe; showMedia also sets it after
                // rebuilding the pager.
                editPath = mediaPaths.get(position);
            }
        });
        editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A saved edit reloads the list at position 0, and any other result leaves the pager
            // as it is.
            if (result.getResultCode() == RESULT_OK) {
                showMedia(0);
            }
        });
        // The "preview" extra chooses the starting page, and is 0 when absent; showMedia clamps it
        // into range.
        showMedia(getIntent().getIntExtra("preview", 0));
        findViewById(R.id.back_button).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.share_button).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.delete_button).setOnClickListener(new ButtonClickListener(this));
        findViewById(R.id.edit_button).setOnClickListener(new ViewClickListener(this));
        if (!RVTCH_Splash_Screen.interstitialAdId.equalsIgnoreCase("11")) {
            interstitialAd = new InterstitialAd(this, RVTCH_Splash_Screen.interstitialAdId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AdNavigateListener(this)).build());
            // A second interstitial with the same placement, so that back and edit each have an ad
            // of their own.
            backAd = new InterstitialAd(this, RVTCH_Splash_Screen.interstitialAdId);
            backAd.loadAd(backAd.buildLoadAdConfig().withAdListener(new AdFinishListener(this)).build());
        }
    }

    @Override
    public void onBackPressed() {
        // With ads switched off backAd is null, and an ad that hasn't loaded yet also falls
        // through to the default back.
        if (backAd != null && backAd.isAdLoaded()) {
            backAd.show();
        } else {
            super.onBackPressed();
        }
    }

    // Reads the media folder again and shows the file at position; with none left the screen closes.
    public void showMedia(int position) {
        // A fresh copy on every call, so deletes and saves made since the previous call are seen.
        mediaPaths = new ArrayList<>(MediaStorage.getInstance().loadMedia());
        if (mediaPaths.isEmpty()) {
            finish();
            return;
        }
        // Clamps into range: with 3 files, 5 becomes 2 and -1 becomes 0, so after the last page is
        // deleted its old index falls back to the new last file.
        position = Math.max(0, Math.min(position, mediaPaths.size() - 1));
        // A new adapter is set instead of notifying the old one, so the pager rebuilds every page
        // from the new list.
        binding.viewPager.setAdapter(new MediaPagerAdapter(this, getLayoutInflater(), mediaPaths));
        binding.viewPager.setCurrentItem(position);
        editPath = mediaPaths.get(position);
    }

    // -1 (RESULT_OK): the shown file is gone
    public void handleDeleteResult(int result) {
        if (result != RESULT_OK) {
            Toast.makeText(this, "Could not delete", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show();
        // Reloads at the current index, which after the reload shows the next file, or the new
        // last file when the last one was deleted.
        showMedia(binding.viewPager.getCurrentItem());
    }
}
