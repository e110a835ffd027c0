/*
 * Holds 188 public int fields, all starting at zero, plus twelve SlotHandler objects. Each handler
 * is built with a reference to this same instance, so the handlers and any caller work on one
 * shared set of values. The handlers come from six handler classes, each created twice, once with
 * argument 0 and once with 1.
 */
package app.ads;

public final class ValueSlots {
    /**
     * Upper groups A through F have four fields each: the bare name plus suffixes 0, 1 and 2,
     * giving 24 fields.
     */
    public int upperSlotA, upperSlotA0, upperSlotA1, upperSlotA2;
    public int upperSlotB, upperSlotB0, upperSlotB1, upperSlotB2;
    public int upperSlotC, upperSlotC0, upperSlotC1, upperSlotC2;
    public int upperSlotD, upperSlotD0, upperSlotD1, upperSlotD2;
    public int upperSlotE, upperSlotE0, upperSlotE1, upperSlotE2;
    public int upperSlotF, upperSlotF0, upperSlotF1, upperSlotF2;
    /**
     * Upper groups G through Z lack the 2 suffix, so these twenty groups hold three fields each,
     * 60 in all, making 84 upper fields.
     */
    public int upperSlotG, upperSlotG0, upperSlotG1;
    public int upperSlotH, upperSlotH0, upperSlotH1;
    public int upperSlotI, upperSlotI0, upperSlotI1;
    public int upperSlotJ, upperSlotJ0, upperSlotJ1;
    public int upperSlotK, upperSlotK0, upperSlotK1;
    public int upperSlotL, upperSlotL0, upperSlotL1;
    public int upperSlotM, upperSlotM0, upperSlotM1;
    public int upperSlotN, upperSlotN0, upperSlotN1;
    public int upperSlotO, upperSlotO0, upperSlotO1;
    public int upperSlotP, upperSlotP0, upperSlotP1;
    public int upperSlotQ, upperSlotQ0, upperSlotQ1;
    public int upperSlotR, upperSlotR0, upperSlotR1;
    public int upperSlotS, upperSlotS0, upperSlotS1;
    public int upperSlotT, upperSlotT0, upperSlotT1;
    public int upperSlotU, upperSlotU0, upperSlotU1;
    public int upperSlotV, upperSlotV0, upperSlotV1;
    public int upperSlotW, upperSlotW0, upperSlotW1;
    public int upperSlotX, upperSlotX0, upperSlotX1;
    public int upperSlotY, upperSlotY0, upperSlotY1;
    public int upperSlotZ, upperSlotZ0, upperSlotZ1;
    /**
     * Every lower group from A to Z has all four fields, 104 in total, so 84 plus 104 gives 188
     * fields.
     */
    public int lowerSlotA, lowerSlotA0, lowerSlotA1, lowerSlotA2;
    public int lowerSlotB, lowerSlotB0, lowerSlotB1, lowerSlotB2;
    public int lowerSlotC, lowerSlotC0, lowerSlotC1, lowerSlotC2;
    public int lowerSlotD, lowerSlotD0, lowerSlotD1, lowerSlotD2;
    public int lowerSlotE, lowerSlotE0, lowerSlotE1, lowerSlotE2;
    public int lowerSlotF, lowerSlotF0, lowerSlotF1, lowerSlotF2;
    public int lowerSlotG, lowerSlotG0, lowerSlotG1, lowerSlotG2;
    public int lowerSlotH, lowerSlotH0, lowerSlotH1, lowerSlotH2;
    public int lowerSlotI, lowerSlotI0, lowerSlotI1, lowerSlotI2;
    public int lowerSlotJ, lowerSlotJ0, lowerSlotJ1, lowerSlotJ2;
    public int lowerSlotK, lowerSlotK0, lowerSlotK1, lowerSlotK2;
    public int lowerSlotL, lowerSlotL0, lowerSlotL1, lowerSlotL2;
    public int lowerSlotM, lowerSlotM0, lowerSlotM1, lowerSlotM2;
    public int lowerSlotN, lowerSlotN0, lowerSlotN1, lowerSlotN2;
    public int lowerSlotO, lowerSlotO0, lowerSlotO1, lowerSlotO2;
    public int lowerSlotP, lowerSlotP0, lowerSlotP1, lowerSlotP2;
    public int lowerSlotQ, lowerSlotQ0, lowerSlotQ1, lowerSlotQ2;
    public int lowerSlotR, lowerSlotR0, lowerSlotR1, lowerSlotR2;
    public int lowerSlotS, lowerSlotS0, lowerSlotS1, lowerSlotS2;
    public int lowerSlotT, lowerSlotT0, lowerSlotT1, lowerSlotT2;
    public int lowerSlotU, lowerSlotU0, lowerSlotU1, lowerSlotU2;
    public int lowerSlotV, lowerSlotV0, lowerSlotV1, lowerSlotV2;
    public int lowerSlotW, lowerSlotW0, lowerSlotW1, lowerSlotW2;
    public int lowerSlotX, lowerSlotX0, lowerSlotX1, lowerSlotX2;
    public int lowerSlotY, lowerSlotY0, lowerSlotY1, lowerSlotY2;
    public int lowerSlotZ, lowerSlotZ0, lowerSlotZ1, lowerSlotZ2;

    /**
     * The array is filled during field initialization, after every int above already holds zero,
     * so each handler receives this object before construction finishes. By index, 0 to 3 are
     * First, Second, Third and Fourth with 0. Indexes 4 to 9 are First, Fifth, Sixth, Second,
     * Third and Fourth with 1. Indexes 10 and 11 are Fifth and Sixth with 0.
     */
    public final SlotHandler[] handlers = new SlotHandler[] {
            new FirstSlotHandler(this, 0),
            new SecondSlotHandler(this, 0),
            new ThirdSlotHandler(this, 0),
            new FourthSlotHandler(this, 0),
            new FirstSlotHandler(this, 1),
            new FifthSlotHandler(this, 1),
            new SixthSlotHandler(this, 1),
            new SecondSlotHandler(this, 1),
            new ThirdSlotHandler(this, 1),
            new FourthSlotHandler(this, 1),
            new FifthSlotHandler(this, 0),
            new SixthSlotHandler(this, 0),
    };
}
