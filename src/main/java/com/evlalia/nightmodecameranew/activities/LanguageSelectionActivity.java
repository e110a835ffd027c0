/*
 * Lists eight pairs of display name and code and marks the one whose code matches LanguageStore's
 * languageCode. LanguagePickListener receives the picks. Done calls LanguageStore's save, starts
 * AllStartActivity and finishes.
 */
package com.evlalia.nightmodecameranew.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;

import java.util.Arrays;
import java.util.List;

import app.preview.ui.LanguageStore;
import language.LanguageAdapter;
import language.LanguagePickListener;

/**
 * The language list; done keeps the chosen language and goes on.
 */
public class LanguageSelectionActivity extends LanguageStore {
    /**
     * Each pair holds the display name first and the code second; onCreate matches on second.
     */
    public static final List<Pair<String, String>> LANGUAGES = Arrays.asList(new Pair<>("English", "en"),
            new Pair<>("हिन्दी", "hi"), new Pair<>("Español", "es"), new Pair<>("Français", "fr"),
            new Pair<>("Deutsch", "de"), new Pair<>("Português", "pt"), new Pair<>("العربية", "ar"),
            new Pair<>("Русский", "ru"));
    public LanguageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Stays at 0, English, when no code matches; for example, languageCode "fr" ends the loop
        // at index 3.
        int selected = 0;
        for (int i = 0; i < LANGUAGES.size(); i++) {
            if (LANGUAGES.get(i).second.equals(languageCode)) {
                selected = i;
            }
        }
        adapter = new LanguageAdapter(this, LANGUAGES, selected);
        adapter.listener = new LanguagePickListener(this);
        RecyclerView list = findViewById(R.id.language_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.done_button).setOnClickListener(v -> {
            // save is given this activity and runs before AllStartActivity starts, and finish then
            // takes the language list off the back stack.
            save(this);
            startActivity(new Intent(this, AllStartActivity.class));
            finish();
        });
    }
}
