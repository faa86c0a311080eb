/*
 * Reads and writes four settings in one private preferences file, each stored under its
 * SharePrefKey constant's name. After each write, saveBoolean and the two-argument saveString call
 * every registered listener in the order it was added. A listener is held until it is removed, and
 * one added twice is called twice.
 */
package veltator.com.swipenlearn;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import veltator.com.swipenlearn.listeners.SharedPrefListener;

/**
 * The app's settings over its SharedPreferences. Every save tells the registered listeners, unless
 * the caller asks it not to.
 */
public class SwipeNLearnSharedPreference {

    /**
     * Values are stored under name(), so renaming a constant loses the value saved under the old
     * name.
     */
    public enum SharePrefKey {
        LANGUAGE_SETTING, COUNTRY_SETTING, SOUND_ON_OFF_SETTING, IN_APP_PURCHASE
    }

    private static final String PREFERENCES_NAME = "swipenlearn_settings";

    private final SharedPreferences sharedPreferences;
    private final List<SharedPrefListener> sharedPrefListeners = new ArrayList<SharedPrefListener>();

    public SwipeNLearnSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getString(SharePrefKey key, String defaultValue) {
        return sharedPreferences.getString(key.name(), defaultValue);
    }

    public boolean getBoolean(SharePrefKey key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key.name(), defaultValue);
    }

    public void saveString(SharePrefKey key, String value) {
        saveString(key, value, true);
    }

    public void saveString(SharePrefKey key, String value, boolean notifyListeners) {
        // apply() writes to disk later, but SharedPreferences updates its in-memory values at
        // once, so a read right after this sees the new value.
        sharedPreferences.edit().putString(key.name(), value).apply();
        // With false the value is saved and no listener hears of it, which lets a listener save
        // without being called again from inside its own callback.
        if (notifyListeners) {
            notifySharedPrefListeners();
        }
    }

    /**
     * Unlike saveString, this always notifies; the tests use it to turn sound off before they open
     * a category.
     */
    public void saveBoolean(SharePrefKey key, boolean value) {
        sharedPreferences.edit().putBoolean(key.name(), value).apply();
        notifySharedPrefListeners();
    }

    public void addSharedPrefListener(SharedPrefListener listener) {
        sharedPrefListeners.add(listener);
    }

    public void removeSharedPrefListener(SharedPrefListener listener) {
        sharedPrefListeners.remove(listener);
    }

    private void notifySharedPrefListeners() {
        // The loop walks the live list, so a listener must not add or remove listeners from inside
        // onSharedPrefChanged.
        for (SharedPrefListener listener : sharedPrefListeners) {
            listener.onSharedPrefChanged();
        }
    }
}
