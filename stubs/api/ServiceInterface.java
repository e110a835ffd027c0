// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package api;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface ServiceInterface {
    void beginExposure(String name);

    void endExposure(String name);

    List getConditionalProperties(String origin, String prefix);

    Map getProperties(String origin, String prefix, boolean includeInternal);

    void setConditionalProperty(Bundle bundle);

    void clearProperty(String origin, String name, Bundle bundle);

    void logEvent(String origin, String name, Bundle bundle);

    int getMaxProperties(String origin);

    long generateEventId();

    String getScreenName();

    String getScreenClass();

    String getAppId();

    String getInstanceId();
}
