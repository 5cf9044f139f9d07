// Stand-in for sqlite.org's Android bindings (org.sqlite.database.DatabaseErrorHandler): told when a
// database is found corrupt. The wrapped android.database.sqlite database reports through it.
package org.sqlite.database;

import org.sqlite.database.sqlite.SQLiteDatabase;

public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase dbObj);
}
