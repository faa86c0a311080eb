/*
 * Adds nothing to CustomTextView; only its type differs, so a layout can name it and still get the
 * same typeface.
 */
package veltator.com.swipenlearn.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A CustomTextView for the category titles on the home grid, in the same Roboto Slab typeface.
 */
public class CustomCategoryTextView extends CustomTextView {

    public CustomCategoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
