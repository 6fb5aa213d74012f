/*
 * Holds the app's integer resource IDs, grouped into nested classes by resource kind: color,
 * drawable, layout, mipmap, string, style and xml. Code reads them statically by name, as
 * MainActivity does with style.AppTheme_NoActionBar. Every class here has a private constructor,
 * so none can be instantiated, and each acts only as a namespace.
 */
package tz.co.dukadaftari.app;

/** Resource IDs of the app. */
public final class AppResourceIds {
  private AppResourceIds() {}

  /**
   * Each nested class covers one resource kind, so one name such as ic_launcher_background can
   * appear under both color and drawable with different IDs.
   */
  public static final class color {
    private color() {}

    public static int boot_background = 2131099682;
    public static int colorAccent = 2131099697;
    public static int colorPrimary = 2131099698;
    public static int colorPrimaryDark = 2131099699;
    public static int ic_launcher_background = 2131099748;
    public static int splash_background = 2131100388;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131230869;
    public static int ic_launcher_foreground = 2131230870;
    public static int splash = 2131230953;
    public static int splash_blank = 2131230954;
    public static int splash_brand = 2131230955;
    public static int splash_icon = 2131230956;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131492893;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;
    public static int ic_launcher_foreground = 2131623937;
    public static int ic_launcher_round = 2131623938;
  }

  /**
   * String IDs are looked up through the Resources of a Context; this class holds only the IDs,
   * not the text.
   */
  public static final class string {
    private string() {}

    public static int app_name = 2131820572;
    public static int custom_url_scheme = 2131820592;
    public static int package_name = 2131820719;
    public static int title_activity_main = 2131820735;
  }

  public static final class style {
    private style() {}

    /**
     * MainActivity applies AppTheme_NoActionBar with setTheme right after super.onCreate.
     */
    public static int AppTheme = 2131886089;
    public static int AppTheme_NoActionBar = 2131886091;
    public static int AppTheme_NoActionBarLaunch = 2131886092;
  }

  public static final class xml {
    private xml() {}

    public static int config = 2132017152;
    public static int file_paths = 2132017153;
    public static int network_security_config = 2132017154;
  }
}
