package language;

import com.evlalia.nightmodecameranew.activities.LanguageSelectionActivity;

/**
 * The listener of the language list; activity is the language screen.
 */
public class LanguagePickListener implements LanguageAdapter.LanguageListener {
    /**
     * Implements the method-less LanguageListener and only carries the language screen.
     */
    public final LanguageSelectionActivity activity;

    public LanguagePickListener(LanguageSelectionActivity activity) {
        this.activity = activity;
    }
}
