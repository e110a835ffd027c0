/*
 * Checks that a language chosen on the selection screen is stored, shown and applied. Tapping the
 * third row colours it as selected, and done writes the row's code to the "language" preferences,
 * starts the start screen and finishes. The start screen is then built from that intent with the
 * in-memory code cleared, so its locale can come only from the stored choice. Its start button
 * opens the home screen once.
 */
package com.evlalia.nightmodecameranew.activities;

import static com.evlalia.nightmodecameranew.Taps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.preview.ui.LanguageStore;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {
    @After
    public void resetLanguage() {
        // Clears the in-memory code so that no later test sees this one's choice.
        LanguageStore.languageCode = null;
    }

    @Test
    public void pickIsKeptAndApplied() {
        LanguageSelectionActivity pick = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        RecyclerView list = pick.findViewById(R.id.language_list);
        // Position 2 is Spanish in the list's order, as the stored "es" below confirms.
        tap(list.findViewHolderForAdapterPosition(2).itemView);
        TextView spanish = (TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvContent);
        assertEquals(ContextCompat.getColor(pick, R.color.txt_color_2), spanish.getCurrentTextColor());
        tap(pick, R.id.done_button);
        assertEquals("es", pick.getSharedPreferences("language", 0).getString("code", null));
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(AllStartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(pick.isFinishing());

        // A later start reads the kept choice and applies it.
        LanguageStore.languageCode = null;
        AllStartActivity start = Robolectric.buildActivity(AllStartActivity.class, next).setup().get();
        assertEquals("es", start.getResources().getConfiguration().getLocales().get(0).getLanguage());
        tap(start, R.id.start_button);
        // The second, direct click checks that a repeated tap starts nothing more: after
        // HomeActivity, the next started activity is null.
        start.findViewById(R.id.start_button).performClick();
        assertEquals(HomeActivity.class.getName(), next(start));
        assertNull(next(start));
    }
}
