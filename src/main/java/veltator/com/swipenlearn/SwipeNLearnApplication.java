/*
 * Sets up app-wide state when the process starts: it creates the single preference wrapper,
 * initialises the font helper, and applies the stored language and country to the app's resources.
 * Other classes reach the wrapper through getBabyLearningSharedPreference. changeLanguage applies
 * a new locale and then saves it, so the next start restores it.
 */
package veltator.com.swipenlearn;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

import veltator.com.swipenlearn.billing.Consts;

public class SwipeNLearnApplication extends Application {

    /**
     * Static so that savePurchaseState can reach it without an instance; it stays null until
     * onCreate runs.
     */
    private static SwipeNLearnSharedPreference swipeNLearnSharedPreference;
    public static String ITEMID_NOADS = "swipenlearn.adfree";
    public static final Consts.PurchaseState PURCHASED = Consts.PurchaseState.PURCHASED;

    @Override
    public void onCreate() {
        super.onCreate();
        swipeNLearnSharedPreference = new SwipeNLearnSharedPreference(this);

        RobotoSlabFontUtil.initialise(getApplicationContext());

        // With nothing stored, the locale falls back to language "en" and country "us".
        String lang = swipeNLearnSharedPreference.getString(SwipeNLearnSharedPreference.SharePrefKey.LANGUAGE_SETTING,
                "en");
        String country = swipeNLearnSharedPreference.getString(SwipeNLearnSharedPreference.SharePrefKey.COUNTRY_SETTING,
                "us");

        changeResources(lang, country);

    }

    public SwipeNLearnSharedPreference getBabyLearningSharedPreference() {
        return swipeNLearnSharedPreference;
    }

    public void changeLanguage(String language, String country) {
        changeResources(language, country);

        // Resources switch first, then both codes are written under the keys onCreate reads back
        // on the next launch.
        swipeNLearnSharedPreference.saveString(SwipeNLearnSharedPreference.SharePrefKey.LANGUAGE_SETTING, language, false);
        swipeNLearnSharedPreference.saveString(SwipeNLearnSharedPreference.SharePrefKey.COUNTRY_SETTING, country);
    }

    private void changeResources(String language, String country) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Both codes are lowercased before the Locale is built, so "EN" and "en" give the same
        // locale.
        config.locale = new Locale(language.toLowerCase(), country.toLowerCase());
        resources.updateConfiguration(config, metrics);
    }

    public static void savePurchaseState(boolean purchaseState) {
        swipeNLearnSharedPreference.saveBoolean(SwipeNLearnSharedPreference.SharePrefKey.IN_APP_PURCHASE, purchaseState);
    }

}
