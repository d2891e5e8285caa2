/*
 * Tests how DatabaseHelper copies a bundled database. A change written to the copy must survive a
 * second helper opened with the same name, and a name with no asset must throw without leaving a
 * database file.
 */
package braritix.com.uniquemcqsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void copiesTheAssetOnlyWhileNoDatabaseFileExists() {
        SQLiteDatabase copied = new DatabaseHelper(app, "BiologyDB.sqlite").getWritableDatabase();
        // Bookmarks row 4 by setting col_9 to '1'. If the second helper copied the asset again,
        // this edit would be lost before the bookmark count is read.
        copied.execSQL("UPDATE DS_DB SET col_9 = '1' WHERE col_1 = '4'");
        copied.close();

        SQLiteDatabase reopened = new DatabaseHelper(app, "BiologyDB.sqlite").getReadableDatabase();
        Cursor cursor = new DatabaseHelper2(app, "BiologyDB.sqlite").getBookmarkedRows(reopened);
        assertEquals(1, cursor.getCount());
    }

    @Test
    public void aMissingAssetFailsAndLeavesNoDatabaseFile() {
        try {
            // Only constructing the helper is needed for the failure; no database is requested
            // from it.
            new DatabaseHelper(app, "Missing.sqlite");
            fail("a database with no asset was opened");
        } catch (RuntimeException expected) {
            assertFalse(app.getDatabasePath("Missing.sqlite").exists());
        }
    }
}
