/*
 * Opens FavoriteDatabase through Room on Robolectric and checks both the table Room creates and
 * how Room's schema check treats database files made outside Room. Each test gives its database
 * its own file name, so the tests do not share state. Between Room opens, raw() edits the same
 * file directly, and each handle is closed before the next one opens the file.
 */
package com.zalrorix.favorite;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FavoriteDatabase opened through Room. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteDatabaseTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Main-thread queries are allowed because Robolectric runs the test on the thread Room treats
     * as main.
     */
    FavoriteDatabase open(String name) {
        return Room.databaseBuilder(context, FavoriteDatabase.class, name).allowMainThreadQueries().build();
    }

    /**
     * Resolves the same file Room uses through getDatabasePath, but opens it without any Room
     * checks.
     */
    static SQLiteDatabase raw(Context context, String name) {
        return SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
    }

    @Test
    public void openingCreatesFavoriteTableWithUniqueHindi() {
        FavoriteDatabase db = open("favorites.db");
        // The first writable open is what makes Room create the file and its tables.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO favorite_table (hindi, imageResId) VALUES ('मन शांत हो', 7)");
        try (Cursor c = sql.query("SELECT id, hindi, imageResId FROM favorite_table")) {
            assertTrue(c.moveToFirst());
            // The first inserted row is given id 1 automatically.
            assertEquals(1, c.getInt(0));
            assertEquals("मन शांत हो", c.getString(1));
            assertEquals(7, c.getInt(2));
        }
        // hindi is unique: the same text with a different imageResId is refused.
        assertThrows(SQLiteConstraintException.class,
                () -> sql.execSQL("INSERT INTO favorite_table (hindi, imageResId) VALUES ('मन शांत हो', 8)"));
        db.close();
    }

    /** The schema check accepts the table Room itself creates and refuses one of another shape. */
    @Test
    public void schemaCheckAcceptsOwnTableAndRefusesAnotherShape() {
        // Room validates a database at its version that lacks room_master_table (a pre-packaged one)
        FavoriteDatabase made = open("own.db");
        made.getOpenHelper().getWritableDatabase();
        made.close();
        SQLiteDatabase own = raw(context, "own.db");
        // Without room_master_table there is no stored identity hash, so the next open has to
        // compare the actual tables.
        own.execSQL("DROP TABLE room_master_table");
        own.close();
        FavoriteDatabase reopened = open("own.db");
        reopened.getOpenHelper().getWritableDatabase();
        reopened.close();

        // This table has no imageResId column, and the version is set to the one the existing
        // comment says Room validates at, so the open goes to the schema check without any
        // migration.
        SQLiteDatabase other = raw(context, "other.db");
        other.execSQL("CREATE TABLE favorite_table (hindi TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        other.setVersion(2);
        other.close();
        FavoriteDatabase refused = open("other.db");
        // The mismatch surfaces on the first open as an IllegalStateException whose message names
        // the table.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> refused.getOpenHelper().getWritableDatabase());
        assertTrue(e.getMessage(), e.getMessage().contains("favorite_table"));
    }
}
