/*
 * Tells Room how to create, drop, open and validate the OCR database at schema version 4. The
 * three tables share a composite primary key of uid, dtype_id and one table-specific column, and
 * table creation also stores Room's identity hash row. The drop, create and open hooks each pass
 * the event on to the callback lists held by the database object; onOpen first attaches the SQLite
 * handle and its invalidation tracker. onValidateSchema rebuilds each table's expected shape and
 * compares it with what TableInfo.read finds.
 */
package welderex.hub;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welderex.lib.ocr.database.OcrRoomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class OcrDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    public final OcrRoomDatabase_Impl ocrDatabase;

    public OcrDatabaseOpenHelper(OcrRoomDatabase_Impl ocrDatabase) {
        // 4 is the schema version this delegate describes.
        super(4);
        this.ocrDatabase = ocrDatabase;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves tables that are already present untouched. The DEFAULT 1 on
        // translateDoubleLang must match the default given in onValidateSchema, or validation
        // fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_lib_ocr_0001` (`path` TEXT NOT NULL, `uid` TEXT NOT NULL, `dtype_id` TEXT NOT NULL, `recognize` TEXT NOT NULL, `translated` TEXT NOT NULL, `modify_time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `translateDoubleLang` INTEGER NOT NULL DEFAULT 1, `itemType` INTEGER NOT NULL, `checked` INTEGER NOT NULL, PRIMARY KEY(`uid`, `dtype_id`, `path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_lib_ocr_0002` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `dtype_id` TEXT NOT NULL, `content` TEXT NOT NULL, `translated` TEXT NOT NULL, `modify_time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`uid`, `dtype_id`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_lib_ocr_0003` (`content` TEXT NOT NULL, `uid` TEXT NOT NULL, `dtype_id` TEXT NOT NULL, `translated` TEXT NOT NULL, `modify_time` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`uid`, `dtype_id`, `content`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at one row with id 42. The hash stored here
        // must equal the one Room expects for this schema, or Room refuses to open the database.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36424ba2b7c5148f877e9883704df0b8')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_lib_ocr_0001`");
        db.execSQL("DROP TABLE IF EXISTS `table_lib_ocr_0002`");
        db.execSQL("DROP TABLE IF EXISTS `table_lib_ocr_0003`");

        // Destructive-migration callbacks run only after all three tables are gone; a null list is
        // skipped.
        List callbacks = OcrRoomDatabase_Impl.getDropCallbacks(ocrDatabase);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<? extends RoomDatabase.Callback>) callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbacks = OcrRoomDatabase_Impl.getCreateCallbacks(ocrDatabase);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<? extends RoomDatabase.Callback>) callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored on the database object first, then the invalidation tracker is set
        // up on it, and open callbacks run last.
        OcrRoomDatabase_Impl.setDatabase(ocrDatabase, db);
        ocrDatabase.internalInitInvalidationTracker(db);
        List callbacks = OcrRoomDatabase_Impl.getOpenCallbacks(ocrDatabase);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<? extends RoomDatabase.Callback>) callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before any migration runs; onPostMigrate adds nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 10 matches the ten columns; the maps for the later tables use 8 and 6 the same
        // way.
        HashMap<String, TableInfo.Column> columns = new HashMap(10);
        // Column arguments are name, type, not-null, primary-key position and default. Positions
        // 1, 2 and 3 for uid, dtype_id and path follow PRIMARY KEY(uid, dtype_id, path), and 0
        // means the column is not in the key.
        columns.put("path", new TableInfo.Column("path", "TEXT", true, 3, null, 1));
        columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        columns.put("dtype_id", new TableInfo.Column("dtype_id", "TEXT", true, 2, null, 1));
        columns.put("recognize", new TableInfo.Column("recognize", "TEXT", true, 0, null, 1));
        columns.put("translated", new TableInfo.Column("translated", "TEXT", true, 0, null, 1));
        columns.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, 1));
        columns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        // The default is the string 1, matching DEFAULT 1 in the CREATE statement.
        columns.put("translateDoubleLang", new TableInfo.Column("translateDoubleLang", "INTEGER", true, 0, "1", 1));
        columns.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, 1));
        columns.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("table_lib_ocr_0001", columns, foreignKeys, indices);
        TableInfo actual = TableInfo.read(db, "table_lib_ocr_0001");
        // The first mismatching table ends validation, so later tables are not checked. The
        // message names the table, its entity class and both shapes.
        if (!expected.equals(actual)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "table_lib_ocr_0001(com.welderex.lib.ocr.bean.OcrTranslationInfo).\n Expected:\n" + expected + "\n Found:\n" + actual);
        }

        columns = new HashMap<>(8);
        // Here id takes key position 3 after uid and dtype_id, as in PRIMARY KEY(uid, dtype_id,
        // id).
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 3, null, 1));
        columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        columns.put("dtype_id", new TableInfo.Column("dtype_id", "TEXT", true, 2, null, 1));
        columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        columns.put("translated", new TableInfo.Column("translated", "TEXT", true, 0, null, 1));
        columns.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));

        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("table_lib_ocr_0002", columns, foreignKeys, indices);
        actual = TableInfo.read(db, "table_lib_ocr_0002");
        if (!expected.equals(actual)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "table_lib_ocr_0002(com.welderex.lib.ocr.bean.VoiceTranslationInfo).\n Expected:\n" + expected + "\n Found:\n" + actual);
        }

        columns = new HashMap<>(6);
        // content is both a data column and position 3 of the key.
        columns.put("content", new TableInfo.Column("content", "TEXT", true, 3, null, 1));
        columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        columns.put("dtype_id", new TableInfo.Column("dtype_id", "TEXT", true, 2, null, 1));
        columns.put("translated", new TableInfo.Column("translated", "TEXT", true, 0, null, 1));
        columns.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, 1));
        columns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));

        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("table_lib_ocr_0003", columns, foreignKeys, indices);
        actual = TableInfo.read(db, "table_lib_ocr_0003");
        if (!expected.equals(actual)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "table_lib_ocr_0003(com.welderex.lib.ocr.bean.AiTranslationInfo).\n Expected:\n" + expected + "\n Found:\n" + actual);
        }

        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
