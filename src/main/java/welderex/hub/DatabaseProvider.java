package welderex.hub;

import android.content.Context;

import java.io.File;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * The app's own database (dictionary cache, collections, study records, dictation, settings...):
 * one connection, opened on first use in the app's database directory. A new file gets every
 * table from {@link AppDbSchema#onCreate2}; a file of an older schema version is brought up to
 * {@link #DB_VERSION} through {@link AppDbSchema#onUpgrade}. The same connection serves reads and
 * writes, so the readOnly flag of the callers changes nothing.
 */
public final class DatabaseProvider {
    public static final String DB_NAME = "swg_xhzd.db";
    public static final int DB_VERSION = 4;

    private static volatile SQLiteDatabase database;

    private DatabaseProvider() {
    }

    public static SQLiteDatabase openDatabase(boolean readOnly) {
        SQLiteDatabase db = database;
        if (db != null && db.isOpen()) {
            return db;
        }
        synchronized (DatabaseLock.lock) {
            db = database;
            if (db == null || !db.isOpen()) {
                Context context = AppContextHolder.getAppContext();
                File file = context.getDatabasePath(DB_NAME);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                db = SQLiteDatabase.openOrCreateDatabase(file, null);
                int version = db.getVersion();
                if (version != DB_VERSION) {
                    AppDbSchema schema = new AppDbSchema();
                    db.beginTransaction();
                    try {
                        if (version == 0) {
                            schema.onCreate2(db);
                        } else {
                            schema.onUpgrade(db, version, DB_VERSION);
                        }
                        db.setVersion(DB_VERSION);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                database = db;
            }
            return db;
        }
    }

    public static SQLiteDatabase getDatabase(boolean readOnly) {
        return openDatabase(readOnly);
    }

    public static SQLiteDatabase acquireDatabase(boolean readOnly) {
        return openDatabase(readOnly);
    }
}
