package tz.co.dukadaftari.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.io.File;
import java.io.FileOutputStream;

/*
 * Printing via the RawBT app (ru.a402d.rawbtprinter).
 *
 * The image is written to the app cache and handed to RawBT as a shared
 * image; plain text is sent through a "rawbt:" uri.
 *
 * If RawBT is not installed we open the Play Store page so it can be set up.
 */
@CapacitorPlugin(name = "RawBtPrint")
public class RawBtPrintPlugin extends Plugin {

  private static final String RAWBT_PACKAGE = "ru.a402d.rawbtprinter";
  private static final String PLAY_URL =
      "https://play.google.com/store/apps/details?id=" + RAWBT_PACKAGE;
  private static final String MARKET_URL = "market://details?id=" + RAWBT_PACKAGE;

  /** True if the RawBT printing app is present on this device. */
  private boolean isRawBtInstalled() {
    try {
      getContext().getPackageManager().getPackageInfo(RAWBT_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** RawBT not installed -> send the user to the Play Store to install it. */
  private void openRawBtInstall(PluginCall call) {
    try {
      Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL));
      market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      getContext().startActivity(market);
    } catch (ActivityNotFoundException noMarket) {
      // No Play Store - fall back to the web page.
      Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_URL));
      web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      getContext().startActivity(web);
    }
    // The call resolves rather than rejects, so callers must check ok and missing.
    JSObject ret = new JSObject();
    ret.put("ok", false);
    ret.put("missing", true);
    call.resolve(ret);
  }

  /** Launch the given intent targeted at RawBT, or route-to-install if absent. */
  private void sendToRawBt(Intent intent, PluginCall call) {
    if (!isRawBtInstalled()) {
      openRawBtInstall(call);
      return;
    }
    intent.setPackage(RAWBT_PACKAGE);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      getContext().startActivity(intent);
      JSObject ret = new JSObject();
      ret.put("ok", true);
      ret.put("missing", false);
      call.resolve(ret);
    } catch (ActivityNotFoundException e) {
      // RawBT is present but has no activity for this intent, so the call takes the same install
      // path.
      openRawBtInstall(call);
    }
  }

  /**
   * Print a base64 image through RawBT.
   * Options: base64 (required), mime (default image/png), filename.
   */
  @PluginMethod
  public void printImage(PluginCall call) {
    String b64 = call.getString("base64");
    if (b64 == null || b64.isEmpty()) {
      call.reject("ERR_NO_IMAGE");
      return;
    }
    // Strip a possible data-URL prefix ("data:image/png;base64,...").
    int comma = b64.indexOf(',');
    // Base64 text has no commas, so only a prefix is removed. Example:
    // "data:image/png;base64,iVBOR" becomes "iVBOR".
    if (comma >= 0) b64 = b64.substring(comma + 1);

    String mime = call.getString("mime", "image/png");
    String filename = call.getString("filename", "risiti.png");
    // Keep only the last path segment so the file stays inside the cache dir.
    filename = new File(filename).getName();
    if (!filename.contains(".")) {
      // A name with any dot is kept as given. A mime containing "jpeg" or "jpg" gets ".jpg", and
      // anything else gets ".png".
      filename += mime.contains("jpeg") || mime.contains("jpg") ? ".jpg" : ".png";
    }

    // Write the image into the app cache dir, which RawBT can then read
    // through the FileProvider.
    File dir = new File(getContext().getCacheDir(), "rawbt");
    if (!dir.exists() && !dir.mkdirs()) {
      call.reject("ERR_CACHE");
      return;
    }
    // A file of the same name from an earlier print is overwritten.
    File out = new File(dir, filename);
    try (FileOutputStream fos = new FileOutputStream(out)) {
      // Invalid base64 throws IllegalArgumentException, which is reported as ERR_WRITE after the
      // file has been created.
      fos.write(Base64.decode(b64, Base64.DEFAULT));
      fos.flush();
    } catch (Exception e) {
      call.reject("ERR_WRITE", e);
      return;
    }

    // This must equal the FileProvider authority in the manifest, and its paths must cover
    // cache/rawbt, or getUriForFile throws.
    String authority = getContext().getPackageName() + ".fileprovider";
    Uri uri = FileProvider.getUriForFile(getContext(), authority, out);

    // ACTION_SEND + FLAG_GRANT_READ lets RawBT read the FileProvider uri.
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.setType(mime);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // Grant read access to the RawBT package as well.
    getContext().grantUriPermission(RAWBT_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

    sendToRawBt(intent, call);
  }

  /**
   * Print plain text through RawBT.
   * Options: text (required).
   */
  @PluginMethod
  public void printText(PluginCall call) {
    String text = call.getString("text");
    // Text made only of whitespace counts as empty.
    if (text == null || text.trim().isEmpty()) {
      call.reject("ERR_NO_TEXT");
      return;
    }
    // The text is URI-encoded, so '#', '%' and other reserved characters reach RawBT as given.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rawbt:" + Uri.encode(text)));
    sendToRawBt(intent, call);
  }
}
