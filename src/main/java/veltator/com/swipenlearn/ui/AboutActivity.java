/*
 * Shows the About screen. The version name from Util is inserted into the version_name format
 * string, and the action bar is shown with the about title. The text is set once in onCreate.
 */
package veltator.com.swipenlearn.ui;

import android.app.Activity;
import android.os.Bundle;

import veltator.com.swipenlearn.R;
import veltator.com.swipenlearn.custom.CustomTextView;
import veltator.com.swipenlearn.util.Util;

public class AboutActivity extends Activity {

    private CustomTextView appVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        appVersionName = (CustomTextView) findViewById(R.id.about_app_version);
        appVersionName.setText(getString(R.string.version_name, Util.getVersionName(this)));
        getActionBar().show();
        getActionBar().setTitle(getString(R.string.about));
    }

}
