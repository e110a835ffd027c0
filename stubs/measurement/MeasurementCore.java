// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package measurement;

public class MeasurementCore {
    public CampaignTracker campaignTracker;
}
