package androidx.constraintlayout.core.state;

import app.ui.adapters.CreationAdapter;
import app.ui.adapters.TextOptionAdapter;

/**
 * The app's listener of the capture-mode strip and of the creations grid (shrunk under a library name);
 * c is the screen the taps go to.
 */
public class a_2 implements TextOptionAdapter.TextOptionListener, CreationAdapter.CreationListener {
    public final Object c;

    public a_2(Object c) {
        this.c = c;
    }
}
