// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class SixthSlotHandler extends SlotHandler {
    public SixthSlotHandler(ValueSlots slots, int index) {
        super(slots, index);
    }
}
