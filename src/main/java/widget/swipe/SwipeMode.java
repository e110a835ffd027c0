/*
 * The two swipe sources, GESTURE and METHOD, reported to SwipeCallback.
 */
package widget.swipe;

public enum SwipeMode {

    GESTURE,
    METHOD
}
