/*
 * Shows a splash layout with the action bar hidden, then opens HomeActivity after a three-second
 * delay posted on the UI thread. The delay is posted in onStart and cancelled in onStop, so
 * leaving early prevents the launch, and coming back starts a full new delay.
 */
package veltator.com.swipenlearn.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import veltator.com.swipenlearn.R;

/**
 * Splash screen shown before the home screen.
 *
 */
public class SplashScreenActivity extends Activity {

	private static String TAG = SplashScreenActivity.class.getName();

	public static final String KEY_APP_IS_INITIALIZED = "APP_INITIALIZED";

	
	/**
	 * Handler used to post the delayed launch on the UI thread
	 */
	private Handler uiHandler;

	/**
	 * Runnable that starts the HomeActivity
	 */
	private HomeActivityLauncher homeActivityLauncher;

	SharedPreferences prefs;

	boolean appIsInitialized;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startup_layout_first_screen);
		getActionBar().hide();

		uiHandler = new Handler();
		homeActivityLauncher = new HomeActivityLauncher();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The delay is 3000 milliseconds. It is posted from onStart, so every return to the screen
		// waits the full time again.
		uiHandler.postDelayed(homeActivityLauncher, 3000);

	}

	@Override
	public void onStop() {
		super.onStop();
		// Removing the callback keeps HomeActivity from opening after the user has left the splash
		// screen.
		uiHandler.removeCallbacks(homeActivityLauncher);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	

	/**
	 * Runs on the UI thread through uiHandler.
	 */
	private class HomeActivityLauncher implements Runnable {

		@Override
		public void run() {
			Intent intent = new Intent();
			intent.setClass(SplashScreenActivity.this, HomeActivity.class);
			startActivity(intent);
			// The splash screen finishes after starting home, so back from HomeActivity does not
			// return to it.
			finish();
		}

	}

}
