/*
 * A Room DAO for the bills table. Room implements the abstract queries, and countByTypeAndDate
 * turns a date string into a local-day time range for countByTypeBetween.
 */
package com.calvedor.myovertimebd.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@Dao
public abstract class TransactionDao {
    @Insert
    public abstract void insert(Transaction transaction);

    @Update
    public abstract void update(Transaction transaction);

    @Query("SELECT timestamp FROM transactions WHERE id = :id")
    public abstract long timestampOf(int id);

    @Query("DELETE FROM transactions")
    public abstract void deleteAll();

    /**
     * The range is half-open: from is included and to is not, so a bill stamped exactly at the
     * next midnight counts for the next day.
     */
    @Query("SELECT COUNT(*) FROM transactions WHERE type = :type AND timestamp >= :from AND timestamp < :to")
    abstract int countByTypeBetween(String type, long from, long to);

    /**
     * Counts the bills of this type added on the given local day, a "yyyy-MM-dd" date as
     * DataInsertActivity.getTodayDate() formats it.
     */
    public int countByTypeAndDate(String type, String date) {
        // The current time is only a starting point for a Calendar in the default time zone;
        // setTime replaces it completely.
        Calendar day = Calendar.getInstance();
        try {
            // A "yyyy-MM-dd" text parses to midnight at the start of that day in the default time
            // zone.
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            // ParseException is a checked exception; wrapping it keeps the signature free of a
            // throws clause and keeps the bad text in the message.
            throw new IllegalArgumentException("Not a yyyy-MM-dd date: " + date, e);
        }
        long from = day.getTimeInMillis();
        // Adding a calendar day rather than 24 hours puts the end at the next midnight even on
        // daylight-saving days, which last 23 or 25 hours.
        day.add(Calendar.DAY_OF_MONTH, 1);
        return countByTypeBetween(type, from, day.getTimeInMillis());
    }
}
