/*
 * Stand-in for the ad service's banner view: an ad service is not rebuilt here and play-services-ads
 * is not served. It lays out as an empty view and requests nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, so no ad is fetched or shown, unlike the real AdView, which
     * starts loading one.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
