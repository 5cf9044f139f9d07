/*
 * Opens the SQLite file through Room's RoomOpenHelper with OcrDatabaseOpenHelper as its delegate,
 * tracks changes on three tables, and builds each DAO lazily. The static helpers expose
 * RoomDatabase's protected callback list and connection field to code outside the subclass.
 * clearAllTables empties every table in one transaction and then shrinks the file. Each DAO getter
 * hands out a single instance, created on its first call under the object's lock.
 */
package com.welderex.lib.ocr.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welderex.lib.ocr.bean.AiTranslationHistoryDao;
import com.welderex.lib.ocr.bean.AiTranslationHistoryDao_Impl;
import com.welderex.lib.ocr.bean.TranslationHistoryDao;
import com.welderex.lib.ocr.bean.TranslationHistoryDao_Impl;
import com.welderex.lib.ocr.bean.TranslationVoiceHistoryDao;
import com.welderex.lib.ocr.bean.TranslationVoiceHistoryDao_Impl;

import java.util.List;

import welderex.hub.OcrDatabaseOpenHelper;

/**
 * The implementation of {@link OcrRoomDatabase} that Room's compiler would generate: the schema
 * (version 4) is created and checked by {@link OcrDatabaseOpenHelper}; the accessors below are the
 * ones that helper uses.
 */
public final class OcrRoomDatabase_Impl extends OcrRoomDatabase {
    private volatile TranslationHistoryDao _translationHistoryDao;
    private volatile TranslationVoiceHistoryDao _translationVoiceHistoryDao;
    private volatile AiTranslationHistoryDao _aiTranslationHistoryDao;

    /**
     * Create, open and drop all return the same callback list registered on the database.
     */
    public static List<? extends RoomDatabase.Callback> getCreateCallbacks(OcrRoomDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getOpenCallbacks(OcrRoomDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getDropCallbacks(OcrRoomDatabase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Sets the protected connection field from outside the subclass.
     */
    public static void setDatabase(OcrRoomDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The same identity string is passed as both the current and the legacy hash;
        // RoomOpenHelper compares them with the identity stored in the file when it opens it.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new OcrDatabaseOpenHelper(this),
                "36424ba2b7c5148f877e9883704df0b8", "36424ba2b7c5148f877e9883704df0b8");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers registered on any of these three table names are told of writes to them.
        return new InvalidationTracker(this, "table_lib_ocr_0001", "table_lib_ocr_0002", "table_lib_ocr_0003");
    }

    @Override
    public void clearAllTables() {
        // The call is refused on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `table_lib_ocr_0001`");
            db.execSQL("DELETE FROM `table_lib_ocr_0002`");
            db.execSQL("DELETE FROM `table_lib_ocr_0003`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction ends even if a delete throws; if setTransactionSuccessful has not
            // run, the deletes are rolled back.
            super.endTransaction();
            // Moves the write-ahead log into the main file first, so the following VACUUM works on
            // the full content.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TranslationHistoryDao translationHistoryDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from building two DAOs.
        if (_translationHistoryDao == null) {
            synchronized (this) {
                if (_translationHistoryDao == null) {
                    _translationHistoryDao = new TranslationHistoryDao_Impl(this);
                }
            }
        }
        return _translationHistoryDao;
    }

    @Override
    public TranslationVoiceHistoryDao translationVoiceHistoryDao() {
        if (_translationVoiceHistoryDao == null) {
            synchronized (this) {
                if (_translationVoiceHistoryDao == null) {
                    _translationVoiceHistoryDao = new TranslationVoiceHistoryDao_Impl(this);
                }
            }
        }
        return _translationVoiceHistoryDao;
    }

    @Override
    public AiTranslationHistoryDao aiTranslationHistoryDao() {
        if (_aiTranslationHistoryDao == null) {
            synchronized (this) {
                if (_aiTranslationHistoryDao == null) {
                    _aiTranslationHistoryDao = new AiTranslationHistoryDao_Impl(this);
                }
            }
        }
        return _aiTranslationHistoryDao;
    }
}
