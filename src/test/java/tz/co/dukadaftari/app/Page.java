/*
 * Test driver for the whole app. launch runs MainActivity through Robolectric's full start-up
 * after registering a WebView package, and call sends a plugin call the way Capacitor's JavaScript
 * does, through the WebView's "androidBridge" interface. It then collects the replies the bridge
 * writes back into the WebView. Each Page owns one activity and its own callback counter, while
 * several Pages in one test share the app's stored preferences.
 */
package tz.co.dukadaftari.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.getcapacitor.MessageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** Test helper: starts MainActivity as Android does and calls its plugins as the web page does. */
public final class Page {

    final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /**
     * It is raised before each message, so the first call sends "1" and ids never repeat within
     * one Page.
     */
    private int callbackId;

    private Page(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Launches MainActivity on a device whose WebView package is installed, as on a phone. */
    public static Page launch() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0.6099.43";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        return new Page(Robolectric.buildActivity(MainActivity.class).setup());
    }

    WebView webView() {
        return activity.getBridge().getWebView();
    }

    /**
     * Posts a plugin call to Capacitor's JavaScript entry and returns every answer sent back to
     * the page, in order (the data of each window.Capacitor.fromNative call).
     */
    List<JSONObject> call(String pluginId, String methodName, String options) throws Exception {
        JSONObject message = new JSONObject()
                .put("type", "message")
                .put("callbackId", String.valueOf(++callbackId))
                .put("pluginId", pluginId)
                .put("methodName", methodName)
                .put("options", new JSONObject(options));
        ((MessageHandler) shadowOf(webView()).getJavascriptInterface("androidBridge"))
                .postMessage(message.toString());
        // The bridge's execute queues this countdown behind the posted call, so by the time the
        // latch opens the plugin method has been dispatched. await gives up after ten seconds
        // instead of hanging the test.
        CountDownLatch done = new CountDownLatch(1);
        activity.getBridge().execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);

        List<JSONObject> answers = new ArrayList<>();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        String seen = shadowOf(webView()).getLastEvaluatedJavascript();
        // Main-thread tasks run one at a time, so each reply is captured before the next one
        // replaces the last evaluated script.
        while (!main.isIdle()) {
            main.runOneTask();
            String script = shadowOf(webView()).getLastEvaluatedJavascript();
            if (script != seen) {
                seen = script;
                // The JSON is the text between the first '(' and the last ')': a script like
                // window.Capacitor.fromNative({"success":true}) yields {"success":true}.
                answers.add(new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))));
            }
        }
        return answers;
    }

    /** The last answer of a call. */
    JSONObject answer(String pluginId, String methodName, String options) throws Exception {
        List<JSONObject> answers = call(pluginId, methodName, options);
        // With no answers the index is -1 and get throws, which fails the test.
        return answers.get(answers.size() - 1);
    }
}
