/*
 * Checks DatabaseProvider under Robolectric on the app's database file. A first open must create
 * the listed tables at DB_VERSION, with a unique key on the key-value table. A version-2 file
 * written by Android's own SQLiteDatabase must be upgraded when the provider opens it. tables()
 * lists names from sqlite_master, and @After closes the provider's database.
 */
package welderex.hub

import android.database.sqlite.SQLiteDatabase
import com.welderex.framework.base.AppBaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's own database: AppDbSchema creates its tables on first open and upgrades older files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppBaseApplication::class)
class AppDatabaseTest {

    @After
    fun closeDatabase() {
        DatabaseProvider.openDatabase(false).close()
    }

    /**
     * Collects names until moveToNext fails; use closes the cursor.
     */
    private fun tables(db: org.sqlite.database.sqlite.SQLiteDatabase): Set<String> =
        db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }

    @Test
    fun firstOpenCreatesEveryTableAtTheCurrentVersion() {
        val db = DatabaseProvider.openDatabase(false)
        assertEquals(DatabaseProvider.DB_VERSION, db.version)
        val names = tables(db)
        for (table in listOf("table_user_message", "table_key_value_info", "table_video_info",
                "table_bookmark_info_muilt", "table_product_list_info", "table_data_center_version")) {
            assertTrue("$table in $names", table in names)
        }
        // the key of table_key_value_info is (uid, domain, key): one value per key
        db.execSQL("INSERT OR REPLACE INTO table_key_value_info(uid, key, domain, value) VALUES (?, ?, ?, ?)", arrayOf("u", "k", "d", "1"))
        // Same uid, key and domain as the row above, so INSERT OR REPLACE deletes that row and
        // writes this one.
        db.execSQL("INSERT OR REPLACE INTO table_key_value_info(uid, key, domain, value) VALUES (?, ?, ?, ?)", arrayOf("u", "k", "d", "2"))
        db.rawQuery("SELECT value FROM table_key_value_info WHERE uid = ?", arrayOf("u")).use {
            // One row, not two, shows the replace; the value of the second insert remains.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("2", it.getString(0))
        }
    }

    @Test
    fun versionTwoFileGetsTheVersionThreeAndFourTables() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseProvider.DB_NAME)
        // openOrCreateDatabase does not create missing folders.
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE table_user_message(message_id integer PRIMARY KEY)")
            // Stored in the file's user_version; the provider must see 2 and add the later tables.
            old.version = 2
        }
        val names = tables(DatabaseProvider.openDatabase(false))
        assertTrue(names.contains("table_bookmark_info_muilt"))
        // the 2 -> 3 step also runs for a 2 -> 4 upgrade
        assertTrue(names.contains("table_translation_participle_detail"))
        // A second open checks that the upgraded version was written to the file.
        assertEquals(DatabaseProvider.DB_VERSION, DatabaseProvider.openDatabase(false).version)
    }
}
