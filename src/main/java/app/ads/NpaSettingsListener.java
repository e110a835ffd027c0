/*
 * Maps an action's JSON to a store update: npa_reset true gives -1 whatever npa says, otherwise
 * npa true gives 1 and anything else 0, sent with timestamp (0 when absent).
 */
package app.ads;

import com.google.android.gms.internal.ads.kh;

import org.json.JSONObject;

public final class NpaSettingsListener implements JsonActionHandler {
    public final kh owner;

    public NpaSettingsListener(kh owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(JSONObject object) {
        long timestamp = object.optLong("timestamp");
        ((NpaStateStore) owner.d).update(object.optBoolean("npa_reset") ? -1 : object.optBoolean("npa") ? 1 : 0, timestamp);
    }
}
