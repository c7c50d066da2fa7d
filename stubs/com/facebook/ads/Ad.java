// Stand-in for the Facebook Audience Network SDK, which Maven Central does not serve: no ad service
// is reached, every load fails with a message, and no ad is ever shown.
package com.facebook.ads;

/** An ad placement (banner or interstitial). */
public interface Ad {
}
