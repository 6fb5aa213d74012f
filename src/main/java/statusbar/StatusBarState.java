package statusbar;

import java.io.Serializable;

/**
 * Represents the current state of the status bar.
 * Contains the status bar style (LIGHT/DARK), overlay mode, visibility, color, and height.
 */
public final class StatusBarState implements Serializable {
    /** The status bar style ("LIGHT" or "DARK") based on icon color */
    public String style;
    /** Whether the status bar overlays the app content */
    public boolean overlay;
    /** Whether the status bar is currently visible */
    public boolean statusBarVisible;
    /** The status bar color as a hex string (e.g., "#FF0000") */
    public String colorHex;
    /** The status bar height in density-independent pixels */
    public int height;
}
