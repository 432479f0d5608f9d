// Replaces DBFlow 4's com.raizlabs.android.dbflow.structure.database.DatabaseWrapper: the open SQLite database.
// Query values are bound with their own types (numbers as numbers, text as text).
package com.raizlabs.android.dbflow.structure.database;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query, Object[] arguments) {
        database.execSQL(query, arguments);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public DatabaseStatement compileStatement(String rawQuery) {
        return new DatabaseStatement(database.compileStatement(rawQuery));
    }

    public FlowCursor rawQuery(String query, Object[] arguments) {
        return new FlowCursor(database.rawQueryWithFactory((db, driver, editTable, sqLiteQuery) -> {
            for (int i = 0; i < arguments.length; i++) {
                DatabaseUtils.bindObjectToProgram(sqLiteQuery, i + 1, arguments[i]);
            }
            return new SQLiteCursor(driver, editTable, sqLiteQuery);
        }, query, null, null));
    }
}
