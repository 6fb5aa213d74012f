package tz.co.dukadaftari.app;

import A0.d_2;

import K.g_2;
import K.h;
import K.k_2;

import N.o0_2;
import N.p0_2;
import N.q0_2;

import Q0.l_2;

import Z0.b_2;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.activity.K_2;
import androidx.activity.L_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.activity.u_2;
import androidx.activity.v_2;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    /**
     * Parsed once when the class loads; the same value paints the window twice and the WebView
     * background.
     */
    private static final int BOOT_BG = Color.parseColor("#F3EFE6");

    private void paintWindow(int color) {
        Window window = this.getWindow();
        View view = window.getDecorView();
        view.setBackgroundColor(color);
        b_2.e0(window, false);
        d_2 windowInsetsHelper = new d_2(view);
        b_2 windowStyleStrategy;
        // Checks run highest first, so each lower branch only runs on devices below the previous
        // threshold.
        if (Build.VERSION.SDK_INT >= 35) {
            windowStyleStrategy = new q0_2(window, windowInsetsHelper, 1);
        } else if (Build.VERSION.SDK_INT >= 30) {
            windowStyleStrategy = new o0_2(window, windowInsetsHelper, 1);
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowStyleStrategy = new p0_2(window, windowInsetsHelper, 0);
        } else {
            windowStyleStrategy = new o0_2(window, windowInsetsHelper, 0);
        }
        windowStyleStrategy.d0(true);
        windowStyleStrategy.c0(true);
    }

    /**
     * Alpha is set to zero before provider.a.I() runs, so the view is already invisible at that
     * point.
     */
    private void removeSplashInstantly(k_2 provider) {
        provider.a.A().setAlpha(0.0f);
        provider.a.I();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        h legacySplashScreen;
        if (Build.VERSION.SDK_INT >= 31) {
            legacySplashScreen = new g_2((this));
        } else {
            legacySplashScreen = new h(this);
        }
        legacySplashScreen.a();
        legacySplashScreen.d(() -> false);
        legacySplashScreen.e(this::removeSplashInstantly);
        // Sajili plugin za kuchapisha kabla ya super.onCreate.
        registerPlugin(RawBtPrintPlugin.class);
        registerPlugin(ThermalPrinterPlugin.class);
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, so the theme is in place before the window is styled
        // below.
        setTheme(AppResourceIds.style.AppTheme_NoActionBar);
        final int bootBg = BOOT_BG;
        paintWindow(bootBg);

        l_2 resourceBooleanLookup = K_2.a;
        L_2 edgeInsetsConfig = new L_2(0, 0, resourceBooleanLookup);
        L_2 edgeInsetsConfig2 = new L_2(q_2.a, q_2.b, resourceBooleanLookup);
        Window window = getWindow();
        View decorView = window.getDecorView();

        Resources resources = decorView.getResources();
        // Both flags come from the same lookup on the same Resources, so they always hold the same
        // value.
        boolean booleanValue = (Boolean) resourceBooleanLookup.b(resources);
        Resources resources2 = decorView.getResources();
        boolean booleanValue2 = (Boolean) resourceBooleanLookup.b(resources2);

        S.d_2 activityEdgeToEdgeImpl;

        // Selects the edge-to-edge implementation by API level, highest first.
        if (Build.VERSION.SDK_INT >= 30) {
            activityEdgeToEdgeImpl = new v_2();
        } else if (Build.VERSION.SDK_INT >= 29) {
            activityEdgeToEdgeImpl = new u_2();
        } else if (Build.VERSION.SDK_INT >= 28) {
            activityEdgeToEdgeImpl = new t_2();
        } else if (Build.VERSION.SDK_INT >= 26) {
            activityEdgeToEdgeImpl = new s_2();
        } else {
            activityEdgeToEdgeImpl = new r_2();
        }

        Window window2 = getWindow();
        activityEdgeToEdgeImpl.R(edgeInsetsConfig, edgeInsetsConfig2, window2, decorView, booleanValue, booleanValue2);

        Window window3 = getWindow();
        activityEdgeToEdgeImpl.b(window3);

        // Paka tena rangi ya mwanzo (#F3EFE6).
        paintWindow(bootBg);

        Bridge bridge = getBridge();
        // getBridge() or its WebView can be null. The background and cache steps then never run.
        if (bridge != null && bridge.getWebView() != null) {
            WebView webView = bridge.getWebView();
            // Rangi ya msingi ya WebView.
            webView.setBackgroundColor(bootBg);

            // Burudisha cache ya WebView kila toleo jipya la app (versionCode).
            SharedPreferences boot = getSharedPreferences("dd_boot", MODE_PRIVATE);
            int versionCode;
            try {
                // If the package lookup fails, 0 is used as the version, and 0 is stored like any
                // other value.
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (Exception e) {
                versionCode = 0;
            }
            // The default of -1 means the first launch always clears the cache. Example: stored
            // 12, installed 13, so the cache is cleared and 13 is stored.
            if (boot.getInt("cache_version", -1) != versionCode) {
                webView.clearCache(true);
                // apply() writes asynchronously; the new value is visible to later reads in this
                // process at once.
                boot.edit().putInt("cache_version", versionCode).apply();
            }
        }
    }
}
