/*
 * Opens a named SQLite database at schema version 2 but creates and upgrades nothing, so the table
 * DS_DB must already be in the file. Its methods query and update DS_DB through a SQLiteDatabase
 * that the caller supplies and owns. In this database, col_1 picks out rows and col_9 holds a
 * bookmark value compared with "1".
 */
package braritix.com.uniquemcqsapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper2 extends SQLiteOpenHelper {

    public DatabaseHelper2(Context context, String dbname) {
        super(context, dbname, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.w("Pakistan", "DBManager Class Accessed");
        Log.v("DATABASES", "On create Called:" + db.getPath());

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns up to number rows in random order. The number is appended to the SQL text, so 10
     * gives LIMIT 10. The cursor comes back already moved to its first row, and that move fails on
     * an empty result.
     */
    public Cursor getRandomQuestions(SQLiteDatabase db, int number) {
        Cursor cursor = db.rawQuery("SELECT * FROM DS_DB ORDER BY RANDOM() LIMIT " + number, null);

        cursor.moveToFirst();
        return cursor;
    }

    public Cursor getBookmarkedRows(SQLiteDatabase db) {
        // LIKE with the pattern "1" and no wildcards matches only col_9 values equal to 1, apart
        // from ASCII case. The caller must move and close the returned cursor.
        Cursor cursor = db.query("DS_DB",
                new String[] { "col_1", "col_2", "col_3", "col_4", "col_5", "col_6", "col_7", "col_8", "col_9" },
                "col_9 LIKE ?",
                new String[] { "1" },
                null, null, null);

        Log.w("Pakistan", "Get Information method accessed");
        return cursor;
    }

    public Cursor getRowsByColumn1(String col1, SQLiteDatabase db) {
        // col1 is used as the LIKE pattern unchanged, so any % or _ in it act as wildcards rather
        // than literal characters.
        Cursor cursor = db.query("DS_DB",
                new String[] { "col_1", "col_2", "col_3", "col_4", "col_5", "col_6", "col_7", "col_8", "col_9" },
                "col_1 LIKE ?",
                new String[] { col1 },
                null, null, null);
        return cursor;
    }
    public void updateBookmark(String col_1, String col_9, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("col_9", col_9);

        // updating row
         db.update("DS_DB", values, "col_1 = ?", new String[] { col_1 });

        Log.w("Pakistan", "One Row Inserted...");
    }
}
