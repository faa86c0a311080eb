package veltator.com.swipenlearn.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import veltator.com.swipenlearn.RobotoSlabFontUtil;

/**
 * A TextView that shows its text in the Roboto Slab typeface.
 */
public class CustomCategoryTextView extends TextView {

    public CustomCategoryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(RobotoSlabFontUtil.getRobotoSlab());
    }
}
