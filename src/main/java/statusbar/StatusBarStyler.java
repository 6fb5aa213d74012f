package statusbar;

import bridge.ActivityEventListener;

import viewcompat.WindowStyleApi26;
import viewcompat.WindowStyleApi30;
import viewcompat.WindowStyleApi35;

import insets.WindowInsetsHelper;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;

/**
 * Handles status bar styling operations including colors, styles, and overlays.
 * Picks a window style implementation by API level to control the system bar icons.
 */
public final class StatusBarStyler {
    
    public final AppCompatActivity activity;
    public final ActivityEventListener plugin;
    public int color;
    public boolean overlay = false;
    public String style = "DEFAULT";
    
    public StatusBarStyler(
        final AppCompatActivity activity,
        final StatusBarConfig config,
        final ActivityEventListener plugin
    ) {
        this.activity = activity;
        this.color = config.color;
        this.plugin = plugin;
        
        // Order matters: the decor view goes edge-to-edge first, and setStyle runs after setColor,
        // so the icon contrast picked from the style replaces the one picked from the color.
        initializeDecorView();
        setColor(config.color);
        setStyle(config.style);
        setOverlay(config.overlay);
        
        final StatusBarState state = buildInfo();
        // Visibility is forced to true here because buildInfo reports false while the decor view
        // has no root insets yet.
        state.statusBarVisible = true;
        StatusBarPlugin.notifyState((StatusBarPlugin) plugin.owner, "statusBarOverlayChanged", state);
    }
    
    /**
     * Initializes the decor view to edge-to-edge mode.
     */
    private void initializeDecorView() {
        final Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
    
    /**
     * Builds a StatusBarState object from current status bar configuration.
     * 
     * @return StatusBarState containing current status bar information
     */
    public final StatusBarState buildInfo() {
        final View decorView = activity.getWindow().getDecorView();
        final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        // With no root insets available, the status bar is reported as not visible.
        final boolean statusBarVisible = insets != null && insets.isVisible(WindowInsetsCompat.Type.statusBars());
        
        final StatusBarState state = new StatusBarState();
        final Window window = activity.getWindow();
        final WindowInsetsHelper insetsHelper = new WindowInsetsHelper(activity.getWindow().getDecorView());
        // Window style implementation chosen by API level
        final int sdk = Build.VERSION.SDK_INT;
        // The reported style comes from the current icon appearance, not from the stored style
        // field, so it is only ever "LIGHT" or "DARK", never "DEFAULT".
        state.style = (sdk >= 35 ? new WindowStyleApi35(window, insetsHelper, 1)
                : sdk >= 30 ? new WindowStyleApi30(window, insetsHelper, 1)
                : sdk >= 26 ? new WindowStyleApi26(window, insetsHelper, 0)
                : new WindowStyleApi30(window, insetsHelper, 0)).isLightStatusBars() ? "LIGHT" : "DARK";
        state.overlay = this.overlay;
        state.statusBarVisible = statusBarVisible;
        // Alpha is dropped, and six digits are always written: 0x80FF0000 gives "#FF0000", and
        // 0xFF0000FF gives "#0000FF".
        state.colorHex = String.format("#%06X", (0xFFFFFF & color));
        state.height = calculateStatusBarHeight();
        return state;
    }

    /**
     * Calculates the status bar height in dp units.
     * Uses WindowInsets API for API 30+ and deprecated method for older versions.
     * 
     * @return Status bar height in dp, or 0 if measurement is unavailable
     */
    private int calculateStatusBarHeight() {
        final float pxInDp = activity.getResources().getDisplayMetrics().density;

        // The pixel inset is divided by the density and truncated to whole dp, so 63 px at density
        // 2.625 gives 24 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            return (int) (metrics.getWindowInsets().getInsets(WindowInsets.Type.statusBars()).top / pxInDp);
        } else {
            // Before the view is attached there are no root insets, and the height is then 0.
            final WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                return (int) (windowInsets.getSystemWindowInsetTop() / pxInDp);
            }
            return 0;
        }
    }

    /**
     * Stores the status bar color and adjusts icon contrast to it.
     * Determines whether icons should be dark or light based on the color's luminance.
     * 
     * @param color ARGB color value
     */
    public final void setColor(final int color) {
        this.color = color;
        
        // The weights are the Rec. 709 luminance coefficients applied to gamma-encoded channels,
        // and alpha is ignored. Pure green gives 0.7152 and turns light status bars on, while pure
        // red gives 0.2126 and turns them off. Exactly 0.5 counts as not light.
        final double luminance = (Color.red(color) / 255.0 * 0.2126) +
                (Color.green(color) / 255.0 * 0.7152) +
                (Color.blue(color) / 255.0 * 0.0722);
        final Window window = activity.getWindow();
        final WindowInsetsHelper insetsHelper = new WindowInsetsHelper(activity.getWindow().getDecorView());
        final int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new WindowStyleApi35(window, insetsHelper, 1)
                : sdk >= 30 ? new WindowStyleApi30(window, insetsHelper, 1)
                : sdk >= 26 ? new WindowStyleApi26(window, insetsHelper, 0)
                : new WindowStyleApi30(window, insetsHelper, 0)).setLightStatusBars(luminance > 0.5);
    }

    /**
     * Sets whether the status bar overlays content.
     * When enabled, the status bar floats above the app content.
     * 
     * @param overlay Whether to overlay status bar on content
     */
    public final void setOverlay(Boolean overlay) {
        // A null value counts as false.
        this.overlay = Boolean.TRUE.equals(overlay);
        // The decor only fits system windows when not overlaying, and every call fires an event,
        // even when the value is unchanged.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), !this.overlay);
        final StatusBarState state = buildInfo();
        StatusBarPlugin.notifyState((StatusBarPlugin) plugin.owner, "statusBarOverlayChanged", state);
    }

    /**
     * Sets the status bar style.
     * DEFAULT automatically matches the system theme (night/day mode).
     * 
     * @param style Style name ("DARK", "LIGHT", or "DEFAULT")
     */
    public final void setStyle(final String style) {
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();

        // The requested name is stored as given, so "DEFAULT" stays "DEFAULT" here. A null style
        // fails at the equals call below.
        this.style = style;
        String actualStyle = style;

        if (style.equals("DEFAULT")) {
            final int nightModeFlags = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // Any night mode other than YES, including undefined, resolves to "LIGHT".
            actualStyle = (nightModeFlags != Configuration.UI_MODE_NIGHT_YES) ? "LIGHT" : "DARK";
        }

        final WindowInsetsHelper insetsHelper = new WindowInsetsHelper(decorView);
        // Only "DARK" turns light status bars off, so unknown names act like "LIGHT". This
        // API-level selection is repeated in buildInfo and setColor and must match there.
        final int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new WindowStyleApi35(window, insetsHelper, 1)
                : sdk >= 30 ? new WindowStyleApi30(window, insetsHelper, 1)
                : sdk >= 26 ? new WindowStyleApi26(window, insetsHelper, 0)
                : new WindowStyleApi30(window, insetsHelper, 0)).setLightStatusBars(!actualStyle.equals("DARK"));
    }
}
