// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class CuiEvent {
    public boolean success;
    public long timestamp;
    public int eventCode;
    public int retryCount;
    public int eventIndex;
    public String eventType;
    public String configValue;
    public String configReason;
    public String errorMessage;
}
