/*
 * Stores strings in one private SharedPreferences file named "saving"; reads and writes made with
 * the same key meet there.
 */
package com.calvedor.myovertimebd;

import android.content.Context;

/**
 * The app's saved text settings, such as "Language".
 */
public class Saving {
    private static final String PREFS = "saving";

    public static void saveAString(Context context, String key, String value) {
        // apply writes to disk in the background, but later reads in the same process already see
        // the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The saved value, or "" when there is none. */
    public static String getAString(Context context, String key) {
        // An absent key and a saved empty string both read as "".
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }
}
