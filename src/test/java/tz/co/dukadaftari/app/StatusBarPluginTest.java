/*
 * Checks the StatusBar plugin end to end through Page. Each test calls plugin methods as the page
 * does, then inspects the real window rather than the plugin's own state, through WindowCompat's
 * insets controller or the window's mDecorFitsSystemWindows field. A fresh activity is launched
 * before every test, so style, colour and overlay start from the configured defaults.
 */
package tz.co.dukadaftari.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StatusBarPluginTest {

    private Page page;

    @Before
    public void launch() {
        page = Page.launch();
    }

    /**
     * This is a separate controller over the same window and decor view, so it reads what the
     * plugin actually applied.
     */
    private boolean lightStatusBars() {
        Window window = page.activity.getWindow();
        return WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars();
    }

    /**
     * A rejected call fails the test with the whole answer as its message; calls that resolve
     * without data return null.
     */
    private JSONObject resolved(String method, String options) throws Exception {
        JSONObject answer = page.answer("StatusBar", method, options);
        assertTrue(answer.toString(), answer.getBoolean("success"));
        return answer.optJSONObject("data");
    }

    private void assertRejected(String method, String options) throws Exception {
        assertFalse(page.answer("StatusBar", method, options).getBoolean("success"));
    }

    @Test
    public void setStyleSetsTheIconAppearance() throws Exception {
        resolved("setStyle", "{style: 'DARK'}");
        assertFalse(lightStatusBars());
        resolved("setStyle", "{style: 'LIGHT'}");
        assertTrue(lightStatusBars());
    }

    @Test
    public void setBackgroundColorStoresTheColorAndIconsFollowItsLuminance() throws Exception {
        // Channels of 0x7F give 127/255 ≈ 0.498 and channels of 0x80 give 128/255 ≈ 0.502, so
        // these two greys sit just either side of 0.5 and get dark and light icons respectively.
        resolved("setBackgroundColor", "{color: '#7F7F7F'}");
        assertFalse("luminance just under 0.5", lightStatusBars());
        assertEquals("#7F7F7F", resolved("getInfo", "{}").getString("color"));
        resolved("setBackgroundColor", "{color: '#808080'}");
        assertTrue("luminance just over 0.5", lightStatusBars());
    }

    @Test
    public void setOverlaysWebViewFitsTheDecorAndTellsThePage() throws Exception {
        // Registering the listener first makes the plugin send the event to the page. The answer
        // list then holds two entries: the event first, then the call's own success.
        page.call("StatusBar", "addListener", "{eventName: 'statusBarOverlayChanged'}");
        List<JSONObject> answers = page.call("StatusBar", "setOverlaysWebView", "{overlay: false}");
        // overlay false makes the decor fit the system windows again; overlay true returns the
        // window to edge-to-edge.
        assertTrue((Boolean) ReflectionHelpers.getField(page.activity.getWindow(), "mDecorFitsSystemWindows"));
        assertEquals(2, answers.size());
        assertFalse(answers.get(0).getJSONObject("data").getBoolean("overlay"));
        assertTrue(answers.get(1).getBoolean("success"));

        answers = page.call("StatusBar", "setOverlaysWebView", "{overlay: true}");
        assertFalse((Boolean) ReflectionHelpers.getField(page.activity.getWindow(), "mDecorFitsSystemWindows"));
        assertTrue(answers.get(0).getJSONObject("data").getBoolean("overlay"));
    }

    @Test
    public void getInfoResolvesTheState() throws Exception {
        JSONObject info = resolved("getInfo", "{}");
        // The launch defaults are LIGHT style, overlay on, a visible bar, an upper-case #RRGGBB
        // colour and a height that may be zero.
        assertEquals("LIGHT", info.getString("style"));
        assertTrue("overlay by default", info.getBoolean("overlay"));
        assertTrue(info.getBoolean("visible"));
        assertTrue(info.getString("color").matches("#[0-9A-F]{6}"));
        assertTrue("height in dp", info.getInt("height") >= 0);
    }

    @Test
    public void styleAndColorRules() throws Exception {
        // An #RRGGBBAA value is accepted, but getInfo reports only #RRGGBB.
        resolved("setBackgroundColor", "{color: '#FF000080'}");
        assertEquals("alpha dropped", "#FF0000", resolved("getInfo", "{}").getString("color"));

        resolved("setStyle", "{style: 'DEFAULT'}");
        assertTrue("day", lightStatusBars());
        // The night qualifier applies only to activities launched afterwards, hence the relaunch.
        // Under night mode DEFAULT yields light icons off, and getInfo names the style DARK.
        RuntimeEnvironment.setQualifiers("+night");
        page = Page.launch();
        resolved("setStyle", "{style: 'DEFAULT'}");
        assertFalse("night", lightStatusBars());
        assertEquals("DARK", resolved("getInfo", "{}").getString("style"));
    }

    @Test
    public void callsWithoutAStyleOrWithABadColorAreRejected() throws Exception {
        // The first call is rejected before reaching the main thread; the second is rejected when
        // parsing "green" fails.
        assertRejected("setStyle", "{}");
        assertRejected("setBackgroundColor", "{color: 'green'}");
    }
}
