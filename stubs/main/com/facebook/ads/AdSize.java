// Stand-in for Facebook Audience Network (not served on any registry here); not the real SDK.
package com.facebook.ads;

/** A banner size: the full width of the parent, this height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
