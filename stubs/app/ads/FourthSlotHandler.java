// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class FourthSlotHandler extends SlotHandler {
    public FourthSlotHandler(ValueSlots slots, int index) {
        super(slots, index);
    }
}
