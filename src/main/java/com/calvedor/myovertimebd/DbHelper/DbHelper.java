/*
 * Keeps overtime records in a SQLite table, one row per record, with the date as text and each
 * hour category in a REAL column. The schema is created once, on the first open of the database
 * file. updateData overwrites every column of the row whose id matches the record, and ResetTable
 * empties the table.
 */
package com.calvedor.myovertimebd.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvedor.myovertimebd.Model.OverTime;

/**
 * The overtime store: one row a day, with the hours of each category.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "overtime";

    public DbHelper(Context context) {
        super(context, "overtime.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is what updateData matches on. AUTOINCREMENT keeps SQLite from handing out
        // the ids of deleted rows again.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT,"
                + " regular REAL, day REAL, night REAL, off REAL, leave REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Writes the record's values to its row; returns the number of rows changed. */
    public int updateData(OverTime overTime) {
        ContentValues values = new ContentValues();
        values.put("date", overTime.getDate());
        values.put("regular", overTime.getRegular());
        values.put("day", overTime.getDay());
        values.put("night", overTime.getNight());
        values.put("off", overTime.getOff());
        values.put("leave", overTime.getLeave());
        // Returns 0 when no row carries the record's id, for example id 99 in a table that holds
        // only id 1.
        return getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(overTime.getId())});
    }

    public void ResetTable() {
        // A null where clause deletes every row.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
