/*
 * Holds the decor view given at construction; WindowStyleApi26 passes it to the insets controller
 * together with the window.
 */
package insets;

import android.view.View;

/**
 * The decor view that the window styles (viewcompat.WindowStyleApi*) work on.
 */
public final class WindowInsetsHelper {

    public final View view;

    public WindowInsetsHelper(final View view) {
        this.view = view;
    }
}
