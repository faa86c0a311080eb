/*
 * Drives the settings screens that the home activity's menu opens, under Robolectric, and checks
 * what they write to the app's shared preference and how the rest of the app reacts. setUp builds
 * a fresh home activity for each test and keeps its application and preference object, which the
 * tests read and write directly. AppDriver helpers open menu entries, tap views inside a category
 * pager, and collect created players in a list that the tests count. Where a test opens a category
 * pager before changing a setting, it checks that the already open pager follows the change.
 */
package veltator.com.swipenlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static veltator.com.swipenlearn.AppDriver.openFromMenu;
import static veltator.com.swipenlearn.AppDriver.players;
import static veltator.com.swipenlearn.AppDriver.tap;

import android.app.ListActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import veltator.com.swipenlearn.SwipeNLearnSharedPreference.SharePrefKey;
import veltator.com.swipenlearn.ui.AboutActivity;
import veltator.com.swipenlearn.ui.HomeActivity;
import veltator.com.swipenlearn.ui.LanguageSettingActivity;
import veltator.com.swipenlearn.ui.SettingMenuListActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private HomeActivity home;
    private SwipeNLearnApplication application;
    private SwipeNLearnSharedPreference preference;

    @Before
    public void setUp() {
        // Called before the home activity is set up, so whatever AppDriver prepares here is in
        // place when HomeActivity is created.
        AppDriver.hostPlaysSounds();
        home = Robolectric.setupActivity(HomeActivity.class);
        application = (SwipeNLearnApplication) home.getApplication();
        preference = application.getBabyLearningSharedPreference();
    }

    /**
     * Clicks the row through Robolectric's shadow of the list view, then calls AppDriver.idle
     * before the caller checks preferences or whether the screen is finishing.
     */
    private static void tapRow(ListActivity screen, int row) {
        shadowOf(screen.getListView()).performItemClick(row);
        AppDriver.idle();
    }

    @Test
    public void soundSettingShowsOnAtFirstAndATapTurnsAnOpenPagerSilent() {
        ViewPager pager = AppDriver.openCategory(home, 0);
        SettingMenuListActivity sound = openFromMenu(home, R.id.menu_sound_settings, SettingMenuListActivity.class);
        // With nothing saved yet, the first row must read "Sound is on".
        assertEquals("Sound is on", ((TextView) sound.getListView().getChildAt(0)).getText().toString());
        tapRow(sound, 0);
        // The default passed is true, so reading false proves a value was actually written.
        assertFalse(preference.getBoolean(SharePrefKey.SOUND_ON_OFF_SETTING, true));
        assertTrue(sound.isFinishing());
        // Cleared so that only players created by the taps below are counted; zero means the pager
        // opened earlier makes no sound once sound is off.
        players.clear();
        tap(pager, 0, R.id.text_row_next);
        tap(pager, 1, R.id.text_row_playSound);
        assertEquals(0, players.size());
    }

    @Test
    public void languageScreenChecksTheSavedLanguage() {
        ListView list = openFromMenu(home, R.id.menu_language_setting, LanguageSettingActivity.class).getListView();
        // The screen lists seven languages, and with no saved language row 0 is checked.
        assertEquals(7, list.getCount());
        assertEquals(0, list.getCheckedItemPosition());
        // Both keys must hold "de" before the screen is opened again; the new screen then checks
        // row 3.
        preference.saveString(SharePrefKey.LANGUAGE_SETTING, "de");
        preference.saveString(SharePrefKey.COUNTRY_SETTING, "de");
        list = openFromMenu(home, R.id.menu_language_setting, LanguageSettingActivity.class).getListView();
        assertEquals(3, list.getCheckedItemPosition());
    }

    @Test
    public void pickingSpanishSavesItLeavesSoundOnAndTheHomeGridFollows() {
        ViewPager pager = AppDriver.openCategory(home, 0);
        LanguageSettingActivity language = openFromMenu(home, R.id.menu_language_setting, LanguageSettingActivity.class);
        tapRow(language, 2);
        assertTrue(language.isFinishing());
        assertEquals("es", preference.getString(SharePrefKey.LANGUAGE_SETTING, null));
        assertEquals("es", preference.getString(SharePrefKey.COUNTRY_SETTING, null));
        // The tap also changes the application's resource configuration, not just the stored
        // strings, here to language "es", country "es".
        assertEquals(new Locale("es", "es"), application.getResources().getConfiguration().locale);
        players.clear();
        tap(pager, 0, R.id.text_row_playSound);
        // One player shows that changing the language did not turn sound off.
        assertEquals(1, players.size());
        AppDriver.pressBack(home);
        GridView grid = home.findViewById(R.id.home_grid);
        // After going back, the home grid's first title is taken from the Spanish resources.
        assertEquals("Animales", ((TextView) grid.getChildAt(0).findViewById(R.id.grid_item_title)).getText().toString());
    }

    @Test
    public void theSavedLocaleIsAppliedWhenTheApplicationStarts() {
        preference.saveString(SharePrefKey.LANGUAGE_SETTING, "fr");
        preference.saveString(SharePrefKey.COUNTRY_SETTING, "fr");
        // Called by hand to simulate a start with the saved keys; the locale and strings must then
        // be French.
        application.onCreate();
        assertEquals(new Locale("fr", "fr"), application.getResources().getConfiguration().locale);
        assertEquals("Animaux", application.getString(R.string.title_section1));
    }

    @Test
    public void aboutShowsTheVersionName() {
        AboutActivity about = openFromMenu(home, R.id.menu_about, AboutActivity.class);
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());
    }
}
