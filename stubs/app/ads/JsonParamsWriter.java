// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {
    void writeTo(JsonWriter writer) throws IOException;
}
