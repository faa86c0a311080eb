/*
 * Takes whatever Typeface RobotoSlabFontUtil holds when the button is built, so
 * RobotoSlabFontUtil.initialise must have run first or the typeface set is null.
 */
package veltator.com.swipenlearn.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import veltator.com.swipenlearn.RobotoSlabFontUtil;

/**
 * A Button that shows its text in the Roboto Slab typeface.
 */
public class CustomButton extends Button {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(RobotoSlabFontUtil.getRobotoSlab());
    }
}
