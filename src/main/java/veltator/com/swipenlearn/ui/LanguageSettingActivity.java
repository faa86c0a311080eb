/*
 * Lists seven languages as a single-choice list, with the row that matches the saved language and
 * country codes checked. Tapping a row maps it to a code pair, passes it to the application's
 * changeLanguage, and closes the screen. The row order in the name array, getLanguageIndex and
 * onListItemClick must stay in step.
 */
package veltator.com.swipenlearn.ui;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import veltator.com.swipenlearn.R;
import veltator.com.swipenlearn.SwipeNLearnApplication;
import veltator.com.swipenlearn.SwipeNLearnSharedPreference;

public class LanguageSettingActivity extends ListActivity{

	private String selectedLanguage;
	private String selectedCountry;
	public View soundButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// The order of these names sets the row positions that both code mappings below depend on.
		String[] languageName = new String[] { getString(R.string.action_us),
				getString(R.string.action_uk), getString(R.string.action_spanish),
				getString(R.string.action_germany),getString(R.string.action_china),
				getString(R.string.action_French),getString(R.string.action_japanese)};
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, languageName));

		SwipeNLearnSharedPreference swipeNLearnSharedPreference = ((SwipeNLearnApplication) getApplication()).getBabyLearningSharedPreference();
		// With nothing saved, the defaults en and us check row 0.
		String language = swipeNLearnSharedPreference.getString(SwipeNLearnSharedPreference.SharePrefKey.LANGUAGE_SETTING,"en");
		String country = swipeNLearnSharedPreference.getString(SwipeNLearnSharedPreference.SharePrefKey.COUNTRY_SETTING,"us");
		
		getActionBar().show();
		getActionBar().setTitle(getString(R.string.Language_setting));
		
		int itemIndex = getLanguageIndex(language, country);
		ListView listView = getListView();
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setItemChecked(itemIndex, true);
	}
	
	/**
	 * Turns a saved language and country pair into its row. Any pair not listed falls back to row
	 * 0, for example en with ca.
	 */
	private int getLanguageIndex(String language, String country){
		int itemIndex=0;
		if("en".equals(language) && "us".equals(country)){
			itemIndex = 0;
		}else if("en".equals(language) && "gb".equals(country)){
			itemIndex = 1;
		}else if("es".equals(language) && "es".equals(country)){
			itemIndex = 2;
		}else if("de".equals(language) && "de".equals(country)){
			itemIndex = 3;
		}else if("cn".equals(language) && "cn".equals(country)){
			itemIndex = 4;
		}else if("fr".equals(language) && "fr".equals(country)){
			itemIndex = 5;
		}else if("jp".equals(language) && "jp".equals(country)){
			itemIndex = 6;
		}
		return itemIndex;
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id){
		// Each case matches a row of the name array. For example, row 2 gives es and es, which
		// getLanguageIndex maps back to row 2.
		switch (position) {
			case 0:selectedLanguage="en";
				selectedCountry="us";
				break;
			case 1:selectedLanguage="en";
				selectedCountry="gb";
				break;
			case 2:selectedLanguage="es";
				selectedCountry="es";
				break;
			case 3:selectedLanguage="de";
				selectedCountry="de"; 
				break;
			case 4:selectedLanguage="cn";
				selectedCountry="cn";
				break;
			case 5:selectedLanguage="fr";
				selectedCountry="fr";
				break;
			case 6:selectedLanguage="jp";
				selectedCountry="jp";
				break;
		}
		((SwipeNLearnApplication) getApplication()).changeLanguage(selectedLanguage,selectedCountry);
		// The screen closes straight after the change, so the checked row is never shown updated.
		finish();
	}
	
   
}
