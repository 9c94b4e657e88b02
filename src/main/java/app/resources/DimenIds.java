/*
 * Names two fixed int values so callers can use them by name.
 */
package app.resources;

public final class DimenIds {
    public static final int firstDimen = 2131427330;
    public static final int secondDimen = 2131427378;
}
