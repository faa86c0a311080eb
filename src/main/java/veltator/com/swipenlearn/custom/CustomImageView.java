/*
 * An ImageView that, when built from XML attributes, loads the drawables named by its android:src
 * and android:background attributes into private fields. The code-only constructor skips this and
 * leaves both fields null.
 */
package veltator.com.swipenlearn.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView extends ImageView {

	private Drawable srcDrawable, backgroundDrawable;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawable(attrs);
    }
    
    private void initDrawable(AttributeSet attrs) {
	    // Reads each attribute as a resource id in the Android namespace, with 0 returned when the
	    // attribute is absent.
	    int srcResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
	    srcDrawable = getResources().getDrawable(srcResId);
	    
	    int backgroundResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", 0);
	    backgroundDrawable = getResources().getDrawable(backgroundResId);
	    
	    
	}

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawable(attrs);
    }
    
	public void recycle(){
	}

}
