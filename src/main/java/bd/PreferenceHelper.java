/*
 * A lazily created singleton over one private SharedPreferences file, "app_preferences", opened
 * with the context ActivityUtils gives on the first getInstance call. Reads return the given
 * default when a key is missing. Writes use apply, so the value is visible in memory at once and
 * reaches disk in the background.
 */
package bd;

import android.content.Context;
import android.content.SharedPreferences;

import com.wangjing.utilslibrary.ActivityUtils;

/**
 * The app's own settings, kept in one shared-preferences file.
 */
public class PreferenceHelper {
    private static PreferenceHelper instance;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads making the first call cannot build two instances.
     */
    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper(ActivityUtils.getContext());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
