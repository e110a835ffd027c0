/*
 * Starts the camera, my-creations and collage screens from the home buttons and builds the rate-us
 * dialog. showRateDialog gets its layout binding from AppRateHelper and plays the rate_us GIF into
 * it through Glide, with GlideImageListener watching the load. The five star buttons, submit and
 * cancel each get listener objects, and all of them share one AtomicInteger rating.
 */
package com.evlalia.nightmodecameranew.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.ActionClickListener;
import app.listeners.ButtonClickListener;
import app.preview.ui.GlideImageListener;
import app.preview.ui.LanguageStore;
import app.preview.ui.ReviewSubmitListener;
import app.preview.ui.StarRatingListener;
import app.preview.ui.StarSelectListener;
import app.ui.binding.HomeLayoutBinding;
import utils.AppRateHelper;
import storage.MediaStorage;

/**
 * The camera's hub: camera, my creations, collage and the rate-us dialog.
 */
public class MainActivity extends LanguageStore {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MediaStorage.init(this);
        findViewById(R.id.camera_button).setOnClickListener(v -> startActivity(new Intent(this, CameraActivity.class)));
        findViewById(R.id.creations_button).setOnClickListener(v -> startActivity(new Intent(this, MyCreation.class)));
        findViewById(R.id.collage_button).setOnClickListener(
                v -> startActivity(new Intent(this, CollageEffectActivity.class)));
        findViewById(R.id.rate_button).setOnClickListener(v -> showRateDialog());
    }

    public void showRateDialog() {
        Dialog dialog = new Dialog(this);
        HomeLayoutBinding binding = AppRateHelper.showRateLayout(this, dialog);
        // One AtomicInteger per dialog is passed to every star listener and to
        // ReviewSubmitListener, so they all see the same value; it starts at 0.
        AtomicInteger rating = new AtomicInteger();
        Glide.with(this).asGif().load(R.drawable.rate_us).listener(new GlideImageListener(this, binding))
                .into(binding.animationView);
        binding.animationView.setOnClickListener(new ActionClickListener(binding));
        // The stars alternate between StarSelectListener and StarRatingListener, and the indexes
        // 0, 0, 1, 1, 2 count within each class, so star2 is StarRatingListener's 0 and star3 is
        // StarSelectListener's 1.
        binding.star1.setOnClickListener(new StarSelectListener(binding, rating, 0));
        binding.star2.setOnClickListener(new StarRatingListener(binding, rating, 0));
        binding.star3.setOnClickListener(new StarSelectListener(binding, rating, 1));
        binding.star4.setOnClickListener(new StarRatingListener(binding, rating, 1));
        binding.star5.setOnClickListener(new StarSelectListener(binding, rating, 2));
        binding.submitButton.setOnClickListener(new ReviewSubmitListener(this, rating, dialog, binding));
        binding.cancelButton.setOnClickListener(new ButtonClickListener(dialog));
    }
}
