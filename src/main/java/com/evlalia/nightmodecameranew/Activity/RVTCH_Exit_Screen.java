/*
 * Shows an exit screen that asks the user to rate the app before leaving. onCreate inflates the
 * layout, binds every required view, sizes them through AdHelper, then loads a packaged GIF that
 * plays once and gets a RateUsAnimationCallback built with this activity. Tapping the GIF swaps it
 * for the star row; each star stores a rating from 1 to 5 in selectedRating, and the rate button
 * sends ratings above 3 to AppRateHelper and lower ones to a Gmail chooser, then clears the stars.
 * The later and exit buttons share lastClickTime as a one-second tap guard and close the task with
 * finishAffinity, while back closes only this activity.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.evlalia.nightmodecameranew.R;

import app.ui.binding.ActivityExitScreenBinding;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import utils.AppRateHelper;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import app.listeners.AdHelper;

import com.bumptech.glide.request.target.Target;

public class RVTCH_Exit_Screen extends AppCompatActivity {
    /**
     * Assigned once in onCreate before any listener is registered, so every click handler can read
     * views through it.
     */
    public ActivityExitScreenBinding binding;
    /**
     * Zero means no star is chosen; the star listeners set 1 to 5 and the rate button puts it back
     * to 0 after acting.
     */
    public int selectedRating = 0;
    /**
     * Shared by the later and exit buttons, so an accepted tap on either one blocks taps on both
     * for the next second.
     */
    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the binding below casts the root to RelativeLayout, so the
        // layout's root element must be one.
        View rootView = getLayoutInflater().inflate(R.layout.rvtch_activity_exit_screen, null, false);

        // Every view of the layout is required; the first one missing fails with its resource name.
        ActivityExitScreenBinding bound = null;
        // Keeps the ID of the last lookup, so after a break it names exactly the view that was not
        // found.
        int id;
        // A break leaves the block before the binding is built, which leaves bound null.
        missingId:
        {
            id = R.id.btnlay;
            LinearLayout btnlay = ViewBindings.findChildViewById(rootView, id);
            if (btnlay == null) {
                break missingId;
            }
            id = R.id.exit;
            ImageView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }
            id = R.id.five;
            ImageView five = ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }
            id = R.id.four;
            ImageView four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }
            id = R.id.gif;
            ImageView gif = ViewBindings.findChildViewById(rootView, id);
            if (gif == null) {
                break missingId;
            }
            id = R.id.later;
            ImageView later = ViewBindings.findChildViewById(rootView, id);
            if (later == null) {
                break missingId;
            }
            id = R.id.one;
            ImageView one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }
            id = R.id.rate_us_bg;
            RelativeLayout rateUsBg = ViewBindings.findChildViewById(rootView, id);
            if (rateUsBg == null) {
                break missingId;
            }
            id = R.id.rateus;
            ImageView rateus = ViewBindings.findChildViewById(rootView, id);
            if (rateus == null) {
                break missingId;
            }
            id = R.id.starslay;
            LinearLayout starslay = ViewBindings.findChildViewById(rootView, id);
            if (starslay == null) {
                break missingId;
            }
            id = R.id.textlogo;
            ImageView textlogo = ViewBindings.findChildViewById(rootView, id);
            if (textlogo == null) {
                break missingId;
            }
            id = R.id.three;
            ImageView three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }
            id = R.id.two;
            ImageView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }
            bound = new ActivityExitScreenBinding((RelativeLayout) rootView, btnlay, exit, five, four, gif,
                    later, one, rateUsBg, rateus, starslay, textlogo, three, two);
        }
        // bound can only be null through a break, and id then still holds the failing ID for the
        // message.
        if (bound == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        binding = bound;
        setContentView(rootView);
        // Hides the status bar so the screen covers the whole display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Run ahead of all the setSize calls below.
        AdHelper.initScreenSize(this);
        AdHelper.setSize(binding.exit, 443, 105);
        AdHelper.setSize(binding.rateus, 358, 103);
        AdHelper.setSize(binding.later, 358, 103);
        AdHelper.setSize(binding.five, 80, 75);
        AdHelper.setSize(binding.four, 80, 75);
        AdHelper.setSize(binding.three, 80, 75);
        AdHelper.setSize(binding.two, 80, 75);
        AdHelper.setSize(binding.one, 80, 75);
        AdHelper.setSize(binding.gif, 574, 119);
        AdHelper.setSize(binding.starslay, 574, 119);
        AdHelper.setSize(binding.textlogo, 605, 487);
        AdHelper.setSize(binding.rateUsBg, 955, 994);

        // A packaged GIF needs no disk cache.
        com.bumptech.glide.Glide.with(this).asGif()
                .load(R.drawable.rate_us)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself; no animation
                        // callback is registered in that case.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // One loop means the animation stops after a single pass instead of
                        // repeating forever.
                        resource.setLoopCount(1);
                        // Registered before returning false, so Glide then places the drawable
                        // into the view with the callback already attached.
                        resource.registerAnimationCallback(new RateUsAnimationCallback(RVTCH_Exit_Screen.this));
                        return false;
                    }
                }).into(binding.gif);

        // This is the only handler here that hides the GIF and reveals the star row.
        binding.gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.gif.setVisibility(View.GONE);
                binding.starslay.setVisibility(View.VISIBLE);

            }
        });

        // Each star listener fills every star up to and including itself and empties the rest;
        // tapping three, for example, fills one to three, empties four and five, and sets
        // selectedRating to 3.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.one.setImageResource(R.drawable.star_pressed);
                binding.two.setImageResource(R.drawable.star_unpressed);
                binding.three.setImageResource(R.drawable.star_unpressed);
                binding.four.setImageResource(R.drawable.star_unpressed);
                binding.five.setImageResource(R.drawable.star_unpressed);

                selectedRating = 1;

            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.one.setImageResource(R.drawable.star_pressed);
                binding.two.setImageResource(R.drawable.star_pressed);
                binding.three.setImageResource(R.drawable.star_unpressed);
                binding.four.setImageResource(R.drawable.star_unpressed);
                binding.five.setImageResource(R.drawable.star_unpressed);
                selectedRating = 2;

            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.one.setImageResource(R.drawable.star_pressed);
                binding.two.setImageResource(R.drawable.star_pressed);
                binding.three.setImageResource(R.drawable.star_pressed);
                binding.four.setImageResource(R.drawable.star_unpressed);
                binding.five.setImageResource(R.drawable.star_unpressed);
                selectedRating = 3;

            }
        });

        binding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.one.setImageResource(R.drawable.star_pressed);
                binding.two.setImageResource(R.drawable.star_pressed);
                binding.three.setImageResource(R.drawable.star_pressed);
                binding.four.setImageResource(R.drawable.star_pressed);
                binding.five.setImageResource(R.drawable.star_unpressed);
                selectedRating = 4;

            }
        });

        binding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.one.setImageResource(R.drawable.star_pressed);
                binding.two.setImageResource(R.drawable.star_pressed);
                binding.three.setImageResource(R.drawable.star_pressed);
                binding.four.setImageResource(R.drawable.star_pressed);
                binding.five.setImageResource(R.drawable.star_pressed);
                selectedRating = 5;

            }
        });

        binding.later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the last accepted one are dropped: with an accepted tap
                // at 5000 ms, a tap at 5600 ms gives 600, under 1000, and is ignored, while one at
                // 6100 ms goes through.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // Stored only for accepted taps, so a burst of rapid taps does not keep pushing
                // the window forward.
                lastClickTime = SystemClock.elapsedRealtime();
                // Finishes this activity together with the activities below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });

        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-second guard as the later button, using the same shared timestamp.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                finishAffinity();
            }
        });

        binding.rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no star chosen, only a toast is shown and the star images are left
                // unchanged.
                if (selectedRating == 0) {
                    Toast.makeText(getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
                } else {
                    // Ratings 4 and 5 go to AppRateHelper; ratings 1 to 3 open an email for
                    // feedback instead.
                    if (selectedRating > 3) {
                        AppRateHelper.rateApp(RVTCH_Exit_Screen.this);
                    } else {
                        // The recipient comes from the R.string.To resource, and the
                        // message/rfc822 type with the Gmail package narrows the handlers to that
                        // mail app.
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.To)});
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                        emailIntent.setType("message/rfc822");
                        emailIntent.setPackage("com.google.android.gm");

                        try {
                            // Wrapped in a chooser titled with the prompt; if starting it throws
                            // ActivityNotFoundException, the catch shows a toast instead.
                            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(RVTCH_Exit_Screen.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }


                    // Reached after both the store path and the email path, so the next press of
                    // the rate button needs a new star selection.
                    binding.one.setImageResource(R.drawable.star_unpressed);
                    binding.two.setImageResource(R.drawable.star_unpressed);
                    binding.three.setImageResource(R.drawable.star_unpressed);
                    binding.four.setImageResource(R.drawable.star_unpressed);
                    binding.five.setImageResource(R.drawable.star_unpressed);
                    selectedRating = 0;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes only this activity, unlike later and exit, which use finishAffinity; it has
        // no tap guard.
        finish();
    }
}
