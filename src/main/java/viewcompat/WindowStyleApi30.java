/*
 * Adds nothing to WindowStyleApi26: the constructor passes window, decor view and mode straight
 * up, so icons behave as there.
 */
package viewcompat;

import android.view.Window;

import insets.WindowInsetsHelper;

/**
 * Window style for API 30 to 34 (mode 1), and below API 26 (mode 0).
 */
public class WindowStyleApi30 extends WindowStyleApi26 {

    public WindowStyleApi30(final Window window, final WindowInsetsHelper insetsHelper, final int mode) {
        super(window, insetsHelper, mode);
    }
}
