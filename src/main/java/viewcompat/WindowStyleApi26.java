/*
 * Wraps one WindowInsetsControllerCompat built from the window and the helper's decor view;
 * isLightStatusBars and the two setters only read or write its light-appearance flags. Light means
 * dark icons, so setLightStatusBars(true) suits a pale bar. The subclasses add nothing, so every
 * API level goes through this same controller.
 */
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import insets.WindowInsetsHelper;

/**
 * Light or dark system-bar icons of a window, for API 26 to 29, and the common type of the
 * API-level window styles. androidx.core's WindowInsetsControllerCompat does the work: system-UI
 * flags below API 30, the window's insets controller from API 30 on.
 */
public class WindowStyleApi26 {

    private final WindowInsetsControllerCompat controller;

    /**
     * @param mode 1 where the window has an insets controller (API 30 and up), else 0; the
     *     controller tells the two apart itself
     */
    public WindowStyleApi26(final Window window, final WindowInsetsHelper insetsHelper, final int mode) {
        this.controller = new WindowInsetsControllerCompat(window, insetsHelper.view);
    }

    /** True when the status bar is light, so its icons are dark. */
    public final boolean isLightStatusBars() {
        return controller.isAppearanceLightStatusBars();
    }

    public final void setLightStatusBars(final boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public final void setLightNavigationBars(final boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
