package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences. One instance is shared through the static field.
 */
public final class PreferenceHolder {
    public static PreferenceHolder instance;
    public final SharedPreferences preferences;

    public PreferenceHolder(Context context) {
        this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
