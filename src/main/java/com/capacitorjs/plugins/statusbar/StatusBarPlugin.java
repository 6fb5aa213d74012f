/*
 * Connects the page's StatusBar calls to StatusBarStyler. Each @PluginMethod checks its required
 * argument on the calling thread, then queues a call runnable on the main thread, because the
 * styler changes the activity's window. The runnable comes back into the public statics, which act
 * on the styler and settle the call. The styler is built once in load, and every static reads it
 * through the plugin, so none of them can work before load. State reaches the page in one JSON
 * shape, both in getInfo answers and in events.
 */
package com.capacitorjs.plugins.statusbar;

import bridge.ActivityEventListener;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.util.WebColor;

import statusbar.StatusBarCallRunnable;
import statusbar.StatusBarConfig;
import statusbar.StatusBarState;
import statusbar.StatusBarStringCallRunnable;
import statusbar.StatusBarStyler;

/**
 * The page's "StatusBar" plugin: each call runs on the main thread through the call runnables,
 * which hand it to the statics below, and StatusBarStyler does the work.
 */
@CapacitorPlugin(name = "StatusBar")
public class StatusBarPlugin extends Plugin {

    private StatusBarStyler styler;

    @Override
    public void load() {
        // Start-up settings are read once here, from the config and the activity's window; the
        // listener lets the styler reach this plugin so it can tell the page of its events.
        styler = new StatusBarStyler(getActivity(), new StatusBarConfig(getConfig(), getActivity().getWindow()),
                new ActivityEventListener(this));
    }

    @PluginMethod
    public void getInfo(final PluginCall call) {
        getBridge().executeOnMainThread(new StatusBarCallRunnable(this, call, 0));
    }

    @PluginMethod
    public void setOverlaysWebView(final PluginCall call) {
        getBridge().executeOnMainThread(new StatusBarCallRunnable(this, call, 1));
    }

    @PluginMethod
    public void setStyle(final PluginCall call) {
        final String style = call.getString("style");
        // A missing style is rejected at once, before anything is queued, so such a call never
        // touches the window; the tests expect setStyle with {} to fail this way.
        if (style == null) {
            call.reject("Style must be provided");
            return;
        }
        getBridge().executeOnMainThread(new StatusBarStringCallRunnable(this, style, call, 0));
    }

    @PluginMethod
    public void setBackgroundColor(final PluginCall call) {
        final String color = call.getString("color");
        // Same rule as setStyle: without a colour nothing is queued and the window stays as it
        // was.
        if (color == null) {
            call.reject("Color must be provided");
            return;
        }
        getBridge().executeOnMainThread(new StatusBarStringCallRunnable(this, color, call, 1));
    }

    /** getInfo: resolves the status bar's state. */
    public static void resolveInfo(final StatusBarPlugin plugin, final PluginCall call) {
        call.resolve(toJS(plugin.styler.buildInfo()));
    }

    /** setOverlaysWebView. */
    public static void applyOverlaysWebView(final StatusBarPlugin plugin, final PluginCall call) {
        plugin.styler.setOverlay(call.getBoolean("overlay"));
        call.resolve();
    }

    /** setStyle. */
    public static void applyStyle(final StatusBarPlugin plugin, final String style, final PluginCall call) {
        plugin.styler.setStyle(style);
        call.resolve();
    }

    /** setBackgroundColor: a hex colour, #RRGGBB or #RRGGBBAA. */
    public static void applyBackgroundColor(final StatusBarPlugin plugin, final String color, final PluginCall call) {
        final int parsed;
        // Parsing runs on the main thread inside the runnable; either exception turns into a
        // rejection (the tests send "green"), and the styler's colour is left unchanged.
        try {
            parsed = WebColor.parseColor(color);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            call.reject("Invalid color provided. Must be a hex string (ex: #ff0000)");
            return;
        }
        plugin.styler.setColor(parsed);
        call.resolve();
    }

    /** Tells the page's listeners of the event, with the state. */
    public static void notifyState(final StatusBarPlugin plugin, final String event, final StatusBarState state) {
        plugin.notifyListeners(event, toJS(state));
    }

    /**
     * These keys are what the page reads: "visible" carries statusBarVisible and "color" the hex
     * string. The tests expect "#FF0000" back after "#FF000080" was set.
     */
    private static JSObject toJS(final StatusBarState state) {
        final JSObject data = new JSObject();
        data.put("style", state.style);
        data.put("overlay", state.overlay);
        data.put("visible", state.statusBarVisible);
        data.put("color", state.colorHex);
        data.put("height", state.height);
        return data;
    }
}
