package welderex.hub

import org.sqlite.database.sqlite.SQLiteDatabase

/** What a database does when it is created, and when it is opened with a newer schema version. */
interface DatabaseCallback {
    fun onCreate2(db: SQLiteDatabase?)

    fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int)
}
