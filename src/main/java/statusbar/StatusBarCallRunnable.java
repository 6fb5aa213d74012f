package statusbar;

import com.capacitorjs.plugins.statusbar.StatusBarPlugin;
import com.getcapacitor.PluginCall;

/**
 * Runnable wrapper for status bar method calls.
 * Accepts a StatusBarPlugin and PluginCall, then executes the specified method
 * when run() is called.
 */
public final class StatusBarCallRunnable implements Runnable {
    
    public final int mode;
    public final StatusBarPlugin plugin;
    public final PluginCall call;
    
    public StatusBarCallRunnable(
        final StatusBarPlugin plugin,
        final PluginCall call,
        final int mode
    ) {
        this.mode = mode;
        this.plugin = plugin;
        this.call = call;
    }
    
    @Override
    public final void run() {
        // Mode 0 runs resolveInfo, and every other value, negative ones included, runs
        // applyOverlaysWebView.
        switch (mode) {
            case 0:
                StatusBarPlugin.resolveInfo(plugin, call);
                break;
            default:
                StatusBarPlugin.applyOverlaysWebView(plugin, call);
                break;
        }
    }
}
