/*
 * Base for activities that fetch the app-wide preference wrapper from the Application and register
 * as its change listener from onCreate until onDestroy. Each instance also gets a Handler for
 * posting work, and subclasses supply onSharedPrefChanged.
 */
package veltator.com.swipenlearn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import veltator.com.swipenlearn.SwipeNLearnApplication;
import veltator.com.swipenlearn.SwipeNLearnSharedPreference;
import veltator.com.swipenlearn.listeners.SharedPrefListener;

public abstract class BaseActivity extends Activity implements SharedPrefListener {

    protected SwipeNLearnSharedPreference swipeNLearnSharedPreference;
    protected Handler uiHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeNLearnSharedPreference = ((SwipeNLearnApplication) getApplication())
                .getBabyLearningSharedPreference();
        swipeNLearnSharedPreference.addSharedPrefListener(this);

        // Created in onCreate, so it is bound to the looper of the thread running onCreate, which
        // is the main thread.
        uiHandler = new Handler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        swipeNLearnSharedPreference.removeSharedPrefListener(this);
    }

}
