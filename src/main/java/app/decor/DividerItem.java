package app.decor;

/**
 * An entry of DividerDecoration.items: one divider line each.
 */
public final class DividerItem {
}
