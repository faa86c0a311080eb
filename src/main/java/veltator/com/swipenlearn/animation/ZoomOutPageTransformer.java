/*
 * Scales and fades each page by how far it is from the centre, using the position that ViewPager
 * passes in, where 0 is the page shown.
 */
package veltator.com.swipenlearn.animation;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A page shrinks and fades as it moves away from the centre, down to MIN_SCALE and MIN_ALPHA one
 * page width away.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Pages further than one width away stay at 0.85 and 0.5. For example, position -0.5 gives
        // distance 0.5, scale 1 - 0.15 × 0.5 = 0.925 and alpha 0.75.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
