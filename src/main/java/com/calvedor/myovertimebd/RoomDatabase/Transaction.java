/*
 * A Room entity for one row of the transactions table; its public fields map one to one onto
 * columns.
 */
package com.calvedor.myovertimebd.RoomDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One bill, such as a "Tiffin Bill": its type, its amount and when it was added, in milliseconds.
 */
@Entity(tableName = "transactions")
public class Transaction {
    /**
     * Left at 0 on insert, so Room lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String type;
    public int amount;
    public long timestamp;
}
