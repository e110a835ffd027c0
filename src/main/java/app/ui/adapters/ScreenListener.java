package app.ui.adapters;

/**
 * The listener of the capture-mode strip and of the creations grid; screen is the activity the taps go to.
 */
public class ScreenListener implements TextOptionAdapter.TextOptionListener, CreationAdapter.CreationListener {
    /**
     * A plain Object, so the same listener can hold either kind of screen.
     */
    public final Object screen;

    public ScreenListener(Object screen) {
        this.screen = screen;
    }
}
