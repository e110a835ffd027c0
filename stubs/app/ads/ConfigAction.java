// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import org.json.JSONObject;

public class ConfigAction {
    public String name;
    public JSONObject params;
}
