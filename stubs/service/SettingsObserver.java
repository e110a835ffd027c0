// Stand-in for a renamed Play-services Gservices internal; not the real library.
package service;

import android.database.ContentObserver;

public class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        Gservices.dirty.set(true);
    }
}
