/*
 * Hosts the Capacitor web app and shapes its first frames. onCreate installs a splash screen that
 * is dismissed at once and registers two printing plugins before the Bridge is set up. It then
 * applies the no-action-bar theme and paints the window in one boot color with light bars, both
 * before and after enabling edge-to-edge. When a WebView exists, it gets the same background, and
 * its cache is cleared once per change of the app's versionCode, tracked in SharedPreferences.
 */
package tz.co.dukadaftari.app;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.core.view.WindowCompat;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;

import insets.WindowInsetsHelper;

import viewcompat.WindowStyleApi26;
import viewcompat.WindowStyleApi30;
import viewcompat.WindowStyleApi35;

public class MainActivity extends BridgeActivity {
    private static final int BOOT_BG = Color.parseColor("#F3EFE6");

    /**
     * Turning off decor fitting lets content draw behind the system bars, while the decor
     * background fills the area under them.
     */
    private void paintWindow(int color) {
        Window window = this.getWindow();
        View view = window.getDecorView();
        view.setBackgroundColor(color);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(view);
        WindowStyleApi26 windowStyle;
        // Picks a style class by SDK level, for example SDK 33 gives WindowStyleApi30 with 1, and
        // SDK 24 gives WindowStyleApi30 with 0.
        if (Build.VERSION.SDK_INT >= 35) {
            windowStyle = new WindowStyleApi35(window, windowInsetsHelper, 1);
        } else if (Build.VERSION.SDK_INT >= 30) {
            windowStyle = new WindowStyleApi30(window, windowInsetsHelper, 1);
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowStyle = new WindowStyleApi26(window, windowInsetsHelper, 0);
        } else {
            windowStyle = new WindowStyleApi30(window, windowInsetsHelper, 0);
        }
        windowStyle.setLightStatusBars(true);
        windowStyle.setLightNavigationBars(true);
    }

    /**
     * Alpha is set to zero before provider.remove() runs, so the view is already invisible at that
     * point.
     */
    private void removeSplashInstantly(SplashScreenViewProvider provider) {
        provider.getView().setAlpha(0.0f);
        provider.remove();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // A condition that always returns false lets the splash leave as soon as the first frame
        // is ready.
        splashScreen.setKeepOnScreenCondition(() -> false);
        splashScreen.setOnExitAnimationListener(this::removeSplashInstantly);
        // Sajili plugin za kuchapisha kabla ya super.onCreate.
        registerPlugin(RawBtPrintPlugin.class);
        // Both plugins are registered before super.onCreate, which is where the Bridge gets set
        // up.
        registerPlugin(ThermalPrinterPlugin.class);
        super.onCreate(savedInstanceState);
        setTheme(AppResourceIds.style.AppTheme_NoActionBar);
        paintWindow(BOOT_BG);

        // EdgeToEdge.enable applies its own system bar styling, so paintWindow runs again after it
        // to restore the boot color and light bars.
        EdgeToEdge.enable(this);

        // Paka tena rangi ya mwanzo (#F3EFE6).
        paintWindow(BOOT_BG);

        Bridge bridge = getBridge();
        // With no Bridge or WebView, neither the background nor the cache step runs.
        if (bridge != null && bridge.getWebView() != null) {
            WebView webView = bridge.getWebView();
            // Rangi ya msingi ya WebView.
            webView.setBackgroundColor(BOOT_BG);

            // Burudisha cache ya WebView kila toleo jipya la app (versionCode).
            SharedPreferences boot = getSharedPreferences("dd_boot", MODE_PRIVATE);
            int versionCode;
            try {
                // Any lookup failure maps to 0, so the comparison below still has a value.
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (Exception e) {
                versionCode = 0;
            }
            // The default of -1 makes the first launch clear the cache; stored 4 against current 5
            // clears and stores 5, and the next launch skips.
            if (boot.getInt("cache_version", -1) != versionCode) {
                webView.clearCache(true);
                boot.edit().putInt("cache_version", versionCode).apply();
            }
        }
    }
}
