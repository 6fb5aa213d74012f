package statusbar;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.PluginCall;

/**
 * Runnable wrapper for status bar method calls that take a String value.
 * Accepts a StatusBarPlugin, String value, and PluginCall, then executes the specified
 * method when run() is called.
 */
public final class StatusBarStringCallRunnable implements Runnable {

    /** The plugin instance */
    public final StatusBarPlugin plugin;
    /** The String value to pass to the method */
    public final String value;
    /** The plugin call */
    public final PluginCall call;
    /** Selects which plugin method runs */
    public final int mode;

    public StatusBarStringCallRunnable(
        final StatusBarPlugin plugin,
        final String value,
        final PluginCall call,
        final int mode
    ) {
        this.mode = mode;
        this.plugin = plugin;
        this.value = value;
        this.call = call;
    }

    @Override
    public final void run() {
        // Mode 0 passes the value to applyStyle, and any other mode passes it to
        // applyBackgroundColor. The value is forwarded exactly as stored, including null.
        switch (mode) {
            case 0:
                StatusBarPlugin.applyStyle(plugin, value, call);
                break;
            default:
                StatusBarPlugin.applyBackgroundColor(plugin, value, call);
                break;
        }
    }
}
