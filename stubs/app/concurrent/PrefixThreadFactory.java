// Stand-in for a Play-services thread factory (renamed by the shrinker); the real NumberedThreadFactory does the work.
package app.concurrent;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

public class PrefixThreadFactory extends NumberedThreadFactory {
    public PrefixThreadFactory(String prefix) {
        super(prefix);
    }
}
