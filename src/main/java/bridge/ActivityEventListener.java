/*
 * Holds the plugin that StatusBarStyler reports its events through; the reference is final, so it
 * is never replaced after construction.
 */
package bridge;

import com.getcapacitor.Plugin;

/**
 * Handed to StatusBarStyler: its owner is the plugin that tells the page of the styler's events.
 */
public final class ActivityEventListener {

    public final Plugin owner;

    public ActivityEventListener(final Plugin owner) {
        this.owner = owner;
    }
}
