/*
 * getRobotoSlab returns null until initialise has run once, so initialise must come before any
 * CustomTextView or CustomButton is built.
 */
package veltator.com.swipenlearn;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the Roboto Slab typeface from the app's assets once, for the custom text views and buttons.
 */
public class RobotoSlabFontUtil {

    private static final String FONT_PATH = "fonts/RobotoSlab-Regular.ttf";

    private static Typeface robotoSlab;

    public static void initialise(Context context) {
        // Later calls, whatever Context they pass, keep the first Typeface.
        if (robotoSlab == null) {
            robotoSlab = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
        }
    }

    public static Typeface getRobotoSlab() {
        return robotoSlab;
    }
}
