/*
 * Checks the app's preference wrapper through the application object: listeners counting notified
 * saves, and the static purchase-state save.
 */
package veltator.com.swipenlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import veltator.com.swipenlearn.SwipeNLearnSharedPreference.SharePrefKey;
import veltator.com.swipenlearn.listeners.SharedPrefListener;

@RunWith(RobolectricTestRunner.class)
public class SwipeNLearnSharedPreferenceTest {

    /**
     * Taken from the application Robolectric creates for each test, so values saved in one test do
     * not carry into the next.
     */
    private final SwipeNLearnSharedPreference preference =
            ((SwipeNLearnApplication) RuntimeEnvironment.getApplication()).getBabyLearningSharedPreference();
    private int heard;

    @Test
    public void listenersHearSavesUntilRemovedButNotAQuietSave() {
        // Counts each notification; only the two saves made while registered should raise it.
        SharedPrefListener listener = () -> heard++;
        preference.addSharedPrefListener(listener);
        preference.saveBoolean(SharePrefKey.SOUND_ON_OFF_SETTING, false);
        preference.saveString(SharePrefKey.COUNTRY_SETTING, "de");
        assertEquals(2, heard);
        // The third argument false stores the value without notifying, so the count stays 2 while
        // the read below still returns "de".
        preference.saveString(SharePrefKey.LANGUAGE_SETTING, "de", false);
        assertEquals(2, heard);
        assertEquals("de", preference.getString(SharePrefKey.LANGUAGE_SETTING, "en"));
        assertFalse(preference.getBoolean(SharePrefKey.SOUND_ON_OFF_SETTING, true));
        preference.removeSharedPrefListener(listener);
        preference.saveBoolean(SharePrefKey.SOUND_ON_OFF_SETTING, true);
        assertEquals(2, heard);
    }

    @Test
    public void savePurchaseStateStoresTheFlag() {
        // Called statically on the application class, with no instance in hand; the flag must then
        // read true from the same preference.
        SwipeNLearnApplication.savePurchaseState(true);
        assertTrue(preference.getBoolean(SharePrefKey.IN_APP_PURCHASE, false));
    }
}
