// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class FifthSlotHandler extends SlotHandler {
    public FifthSlotHandler(ValueSlots slots, int index) {
        super(slots, index);
    }
}
