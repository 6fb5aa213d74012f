/*
 * Drives the RawBtPrint plugin through Page as the web page would, and checks both the answers and
 * the intents the activity started. RawBt counts as present only after installRawBt registers its
 * package with the shadow package manager. Without it the plugin answers ok false, missing true
 * and opens a store page. Started intents are taken one by one from the shadow activity's queue,
 * so a null next intent proves that nothing else was started.
 */
package tz.co.dukadaftari.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RawBtPrintPluginTest {

    /**
     * Every intent is aimed at this package, and it is also the package looked for as installed.
     */
    private static final String RAWBT = "ru.a402d.rawbtprinter";

    private Page page;
    private ShadowActivity activity;

    @Before
    public void launch() {
        page = Page.launch();
        activity = shadowOf(page.activity);
    }

    /**
     * Only the package name is set; RawBt counts as installed without any activity or version.
     */
    private void installRawBt() {
        PackageInfo rawBt = new PackageInfo();
        rawBt.packageName = RAWBT;
        shadowOf(page.activity.getPackageManager()).installPackage(rawBt);
    }

    /**
     * A resolved answer has success true and a data object. ok and missing are checked together:
     * (true, false) for a print handed off, (false, true) when RawBt is absent.
     */
    private static void assertResult(JSONObject answer, boolean ok, boolean missing) throws Exception {
        assertTrue(answer.toString(), answer.getBoolean("success"));
        assertEquals(ok, answer.getJSONObject("data").getBoolean("ok"));
        assertEquals(missing, answer.getJSONObject("data").getBoolean("missing"));
    }

    /**
     * A rejection has success false and carries its code as error.message, such as "ERR_NO_TEXT".
     */
    private static void assertRejected(String code, JSONObject answer) throws Exception {
        assertFalse(answer.getBoolean("success"));
        assertEquals(code, answer.getJSONObject("error").getString("message"));
    }

    @Test
    public void printImageSharesTheCachedFileWithRawBt() throws Exception {
        installRawBt();
        // The test expects the "../x/" in the filename to be dropped and the mime to supply
        // ".jpg", so the file lands at rawbt/receipt.jpg inside the cache dir. The data-URL prefix
        // must be stripped before decoding to give the four bytes checked below.
        JSONObject answer = page.answer("RawBtPrint", "printImage",
                "{base64: 'data:image/jpeg;base64,AAEC/w==', mime: 'image/jpeg', filename: '../x/receipt'}");
        assertResult(answer, true, false);

        File image = new File(page.activity.getCacheDir(), "rawbt/receipt.jpg");
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 0xff}, Files.readAllBytes(image.toPath()));
        Intent sent = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(RAWBT, sent.getPackage());
        assertEquals("image/jpeg", sent.getType());
        // RawBt receives a FileProvider content URI with a read grant, not a file path.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("tz.co.dukadaftari.app.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/receipt.jpg"));
    }

    @Test
    public void printTextSendsARawBtUri() throws Exception {
        installRawBt();
        // The Java "\\n" puts a backslash-n into the options JSON, which the parser turns into a
        // real newline, the one expected back in the URI.
        assertResult(page.answer("RawBtPrint", "printText", "{text: 'Risiti #12\\nPunguzo 10%'}"), true, false);
        Intent sent = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(RAWBT, sent.getPackage());
        assertEquals("rawbt", sent.getData().getScheme());
        assertEquals("Risiti #12\nPunguzo 10%", sent.getData().getSchemeSpecificPart());
    }

    @Test
    public void withoutRawBtTheStorePageOpensElseTheWebPage() throws Exception {
        assertResult(page.answer("RawBtPrint", "printText", "{text: 'x'}"), false, true);
        // The first call records the store intent even though nothing resolves it, because
        // activity checking is still off at this point.
        assertEquals("market://details?id=" + RAWBT, activity.getNextStartedActivity().getDataString());

        // No store app: only a browser answers the web page.
        shadowOf(page.activity.getApplication()).checkActivities(true);
        // With checkActivities on, an intent that nothing resolves fails to start. The market link
        // therefore fails, and the plugin is expected to fall back to this https page, which the
        // fake browser answers.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + RAWBT));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(page.activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertResult(page.answer("RawBtPrint", "printText", "{text: 'x'}"), false, true);
        assertEquals(web.getData(), activity.getNextStartedActivity().getData());
        // The failed market intent left no entry, so the web page is the only intent started by
        // the second call.
        assertNull(activity.getNextStartedActivity());
    }

    @Test
    public void badInputIsRejected() throws Exception {
        installRawBt();
        // Empty base64 is rejected as ERR_NO_IMAGE, "AAAAA" is expected to fail as ERR_WRITE, and
        // blank text counts as no text. None of the three may start an activity.
        assertRejected("ERR_NO_IMAGE", page.answer("RawBtPrint", "printImage", "{base64: ''}"));
        assertRejected("ERR_WRITE", page.answer("RawBtPrint", "printImage", "{base64: 'AAAAA'}"));
        assertRejected("ERR_NO_TEXT", page.answer("RawBtPrint", "printText", "{text: '  '}"));
        assertNull(activity.getNextStartedActivity());
    }
}
