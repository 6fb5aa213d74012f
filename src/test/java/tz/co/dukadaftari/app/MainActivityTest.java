/*
 * Checks what launching MainActivity leaves behind: a bridge with its WebView and the three
 * plugins, the no-action-bar theme, the boot background on both the decor view and the WebView, an
 * edge-to-edge window with dark status-bar icons, and the stored cache version. A second test
 * launches several times within one test to show that the WebView cache is cleared only when the
 * stored cache_version differs.
 */
package tz.co.dukadaftari.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.getcapacitor.Bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int BOOT_BG = 0xFFF3EFE6;

    /** The launch job: what onCreate sets out to do. */
    @Test
    public void launchStartsTheBridgeAndStylesTheWindow() {
        MainActivity activity = Page.launch().activity;
        Bridge bridge = activity.getBridge();
        assertNotNull(bridge.getWebView());
        assertNotNull(bridge.getPlugin("RawBtPrint"));
        assertNotNull(bridge.getPlugin("ThermalPrinter"));
        assertNotNull(bridge.getPlugin("StatusBar"));
        assertEquals(AppResourceIds.style.AppTheme_NoActionBar, activity.getThemeResId());
        // Comparing the resource name ties the AppResourceIds constant to the real style, so a
        // wrong id fails here.
        assertEquals("AppTheme.NoActionBar", activity.getResources().getResourceEntryName(activity.getThemeResId()));

        Window window = activity.getWindow();
        assertEquals(BOOT_BG, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        assertEquals(BOOT_BG, shadowOf(bridge.getWebView()).getBackgroundColor());
        // False means the window draws under the system bars; light status-bar appearance means
        // dark icons.
        assertFalse((Boolean) ReflectionHelpers.getField(window, "mDecorFitsSystemWindows"));
        assertTrue(WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars());
        // The default of -1 marks a missing value, so reading 1 proves that the launch wrote the
        // version.
        assertEquals(1, activity.getSharedPreferences("dd_boot", Context.MODE_PRIVATE).getInt("cache_version", -1));
    }

    @Test
    public void webViewCacheIsClearedOnlyWhenTheVersionChanges() {
        // The first launch finds no stored version and clears the cache; the second launch in the
        // same test sees the version the first one stored.
        assertTrue(shadowOf(Page.launch().webView()).wasClearCacheCalled());
        assertFalse("relaunch, same version", shadowOf(Page.launch().webView()).wasClearCacheCalled());

        // Storing 0, a different version, makes the next launch clear the cache again; commit
        // writes at once, so that launch reads the new value.
        Page.launch().activity.getSharedPreferences("dd_boot", Context.MODE_PRIVATE)
                .edit().putInt("cache_version", 0).commit();
        assertTrue("version changed", shadowOf(Page.launch().webView()).wasClearCacheCalled());
    }
}
