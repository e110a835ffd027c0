// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class SecondSlotHandler extends SlotHandler {
    public SecondSlotHandler(ValueSlots slots, int index) {
        super(slots, index);
    }
}
