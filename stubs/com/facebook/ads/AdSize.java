// Stand-in for the Facebook Audience Network SDK, which Maven Central does not serve: no ad service
// is reached, every load fails with a message, and no ad is ever shown.
package com.facebook.ads;

/** A banner's size; only the 50dp-high banner is asked for. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
