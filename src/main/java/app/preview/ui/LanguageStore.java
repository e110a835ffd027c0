package app.preview.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the screens that follow the chosen language: languageCode (kept in the preferences by save) is
 * applied to each of them as it starts.
 */
public class LanguageStore extends AppCompatActivity {
    public static String languageCode;

    @Override
    protected void attachBaseContext(Context base) {
        // Read from the preferences once per process; later screens use the static value, so
        // change it before recreating them.
        if (languageCode == null) {
            languageCode = base.getSharedPreferences("language", MODE_PRIVATE).getString("code", "en");
        }
        // Works on a copy so the base resources' configuration stays as it was.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(languageCode));
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    public static void save(Context context) {
        context.getSharedPreferences("language", MODE_PRIVATE).edit().putString("code", languageCode).apply();
    }
}
