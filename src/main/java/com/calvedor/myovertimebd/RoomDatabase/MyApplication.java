/*
 * Runs once per process, before any screen. It builds the single Room database that getDatabase
 * hands out, then applies the stored night-mode choice so the first activity already starts in it.
 */
package com.calvedor.myovertimebd.RoomDatabase;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.Room;

import com.calvedor.myovertimebd.Fragment_profile;

/**
 * Builds the one bills database, and starts in the night mode that the settings tab stored.
 */
public class MyApplication extends Application {
    private static AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // getDatabase returns null until this line has run. By default Room refuses queries on the
        // main thread, so callers run them elsewhere, as the tests do with offMainThread.
        database = Room.databaseBuilder(this, AppDatabase.class, "bills.db").build();
        // An absent key reads as false, so a first start uses the day theme.
        boolean darkMode = getSharedPreferences(Fragment_profile.PREFS_SETTINGS, MODE_PRIVATE)
                .getBoolean(Fragment_profile.KEY_DARK_MODE, false);
        AppCompatDelegate.setDefaultNightMode(
                darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static AppDatabase getDatabase() {
        return database;
    }
}
