/*
 * Uses reflection to replace the Scroller that ViewPager animates page changes with, putting in
 * one that multiplies every requested duration by scrollFactor. The factor starts at 1, so scrolls
 * keep their usual length until setScrollDurationFactor is called; after that, each new factor
 * applies to every later scroll.
 */
package veltator.com.swipenlearn.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page scrolls can be made slower or faster by a factor.
 */
public class ViewPagerCustomDuration extends ViewPager {

    private final ScrollerCustomDuration scroller;

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewPager offers no way to set its scroller, so the one it scrolls with is swapped for
        // ours, with the same interpolator.
        try {
            // Both private fields must exist under these names in the ViewPager the app links
            // against. If either is missing, the constructor throws IllegalStateException instead
            // of running with the stock scroller.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller = new ScrollerCustomDuration(context, (Interpolator) interpolator.get(null));
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A page scroll takes factor times its usual time.
     */
    public void setScrollDurationFactor(double factor) {
        scroller.scrollFactor = factor;
    }

    private static class ScrollerCustomDuration extends Scroller {

        private double scrollFactor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // For example, a 600 ms scroll with factor 2.5 lasts 1500 ms; a factor below 1
            // shortens it, and the cast truncates the product toward zero.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}
