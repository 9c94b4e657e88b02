// Stand-in for Facebook Audience Network (not served on any registry here); not the real SDK.
package com.facebook.ads;

/** An ad of any format, as handed to the listeners. */
public interface Ad {
}
