/*
 * Reads the plugin's start-up settings once, at construction. A backgroundColor that WebColor
 * can't parse makes the constructor throw, because nothing here catches the exception. Without a
 * backgroundColor, the colour the window already has for its status bar is kept.
 */
package statusbar;

import android.view.Window;

import com.getcapacitor.PluginConfig;
import com.getcapacitor.util.WebColor;

/**
 * The status-bar plugin's start-up settings: plugins.StatusBar of Capacitor's config, else style
 * DEFAULT, overlay on and the window's own status-bar colour.
 */
public final class StatusBarConfig {

    public final int color;
    public final String style;
    public final boolean overlay;

    public StatusBarConfig(final PluginConfig config, final Window window) {
        final String backgroundColor = config.getString("backgroundColor");
        this.color = backgroundColor != null ? WebColor.parseColor(backgroundColor) : window.getStatusBarColor();
        this.style = config.getString("style", "DEFAULT");
        this.overlay = config.getBoolean("overlaysWebView", true);
    }
}
