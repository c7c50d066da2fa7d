// Stand-in for the Facebook Audience Network SDK, which Maven Central does not serve: no ad service
// is reached, every load fails with a message, and no ad is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the failed load to the listener set now, if any. */
    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, AdError.NO_SERVICE);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return true;
    }

    public void destroy() {
        adListener = null;
    }

    /** No ad is ever loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }
}
