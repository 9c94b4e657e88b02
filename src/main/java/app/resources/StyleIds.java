/*
 * Names one fixed int value so callers can use it by name.
 */
package app.resources;

public final class StyleIds {
    public static final int style = 2131820544;
}
