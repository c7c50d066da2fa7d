// Stand-in for the Facebook Audience Network SDK, which Maven Central does not serve: no ad service
// is reached, every load fails with a message, and no ad is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty strip, no taller than its size, that the screen adds to its banner container. */
public class AdView extends View implements Ad {
    private final int heightPx;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        heightPx = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the failed load to the listener set now, if any. */
    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, AdError.NO_SERVICE);
        }
    }

    public void destroy() {
        adListener = null;
    }
}
