/*
 * Two static lookups on a Context: the app's own versionName, and the display's width in pixels as
 * the current Resources report it.
 */
package veltator.com.swipenlearn.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Util {

    /**
     * The versionName of this app's package, as the manifest gives it.
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for the plain PackageInfo, with none of the optional details filled in.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
