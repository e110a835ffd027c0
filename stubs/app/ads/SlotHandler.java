// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public abstract class SlotHandler {
    public SlotHandler(ValueSlots slots, int index) {
    }
}
