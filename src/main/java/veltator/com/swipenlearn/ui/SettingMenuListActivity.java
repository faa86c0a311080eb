/*
 * Shows a one-row sound settings list whose label reflects the stored sound setting, which
 * defaults to on. Tapping the row flips the stored boolean in shared preferences and closes the
 * screen, so readers such as ImageScrollAdapter pick up the new value the next time they read it.
 */
package veltator.com.swipenlearn.ui;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import veltator.com.swipenlearn.R;
import veltator.com.swipenlearn.SwipeNLearnApplication;
import veltator.com.swipenlearn.SwipeNLearnSharedPreference;

public class SettingMenuListActivity extends ListActivity{

	private SwipeNLearnSharedPreference swipeNLearnSharedPreference;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		swipeNLearnSharedPreference = ((SwipeNLearnApplication) getApplication()).getBabyLearningSharedPreference();
		boolean soundValue = swipeNLearnSharedPreference.getBoolean(SwipeNLearnSharedPreference.SharePrefKey.SOUND_ON_OFF_SETTING, true);
		String[] menuOption = {( soundValue ? getString(R.string.sound_on):getString(R.string.sound_off ))  };
		// The action bar feature has to be requested before setContentView, or the call throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(android.R.layout.list_content);
		getActionBar().show();
		getActionBar().setTitle(getString(R.string.sound_settings));
		setListAdapter(new ArrayAdapter<String>(this,
				R.layout.settings_list_layout, menuOption));
		
		ListView listView = getListView();
		listView.setTextFilterEnabled(true);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id){
		// The setting is read again from preferences, not from the value at creation, so each tap
		// flips whatever is currently stored.
		boolean soundValue = swipeNLearnSharedPreference.getBoolean(SwipeNLearnSharedPreference.SharePrefKey.SOUND_ON_OFF_SETTING, true);
		swipeNLearnSharedPreference.saveBoolean(SwipeNLearnSharedPreference.SharePrefKey.SOUND_ON_OFF_SETTING, !soundValue);
		String[] menuOption = {( soundValue ? getString(R.string.sound_on):getString(R.string.sound_off ))  };
		setListAdapter(new ArrayAdapter<String>(this,
				R.layout.settings_list_layout, menuOption));
		// Finishing ends the screen, so the list set just above is not seen.
		finish();
	}
   
}
