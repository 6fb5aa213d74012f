/*
 * Adds nothing to WindowStyleApi30; window, decor view and mode go straight to WindowStyleApi26,
 * which does all the work.
 */
package viewcompat;

import android.view.Window;

import insets.WindowInsetsHelper;

/**
 * Window style for API 35 and up, where every window is drawn edge-to-edge.
 */
public final class WindowStyleApi35 extends WindowStyleApi30 {

    public WindowStyleApi35(final Window window, final WindowInsetsHelper insetsHelper, final int mode) {
        super(window, insetsHelper, mode);
    }
}
