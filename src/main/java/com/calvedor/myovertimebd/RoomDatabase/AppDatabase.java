/*
 * A Room database holding only the bills table; Room generates the implementation, including
 * transactionDao.
 */
package com.calvedor.myovertimebd.RoomDatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Transaction.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract TransactionDao transactionDao();
}
