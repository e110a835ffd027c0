// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public final class AdFlags {
    public static final FlagKey<Integer> CUI_PING_INTERVAL_MS = new FlagKey<>();
    public static final FlagKey<String> CUI_PING_URL = new FlagKey<>();
    public static final FlagKey<Boolean> LOWERCASE_KEYS = new FlagKey<>();
    public static final FlagKey<Long> SIGNAL_TIMEOUT = new FlagKey<>();
    public static final FlagKey<Boolean> mediaMetadataEnabled = new FlagKey<>();
    public static final FlagKey<Long> adapterInitTimeoutSeconds = new FlagKey<>();
    public static final FlagKey<Boolean> ADSHIELD = new FlagKey<>();
    public static final FlagKey<Boolean> inspectorPolicyViolations = new FlagKey<>();
    public static final FlagKey<Boolean> inspectorActions = new FlagKey<>();
}
