/*
 * Owns the framework's SQLite database. One helper exists per process; it is built on first use
 * from the application context and shared by the DAOs through getDatabase. onCreate creates seven
 * tables with "if not exists", so running it again leaves existing tables and rows alone.
 * onUpgrade relies on that by calling it again.
 */
package com.welderex.framework.repo.db.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.welderex.framework.base.AppBaseApplication

/**
 * The framework's own database: accounts, orders, key-values, sync versions, page durations,
 * app resources, promotions.
 */
class DbOpenHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "create table if not exists table_account_info(uid text primary key, username text, nickname text, " +
                "name text, icon_url text, mobile text, email text, grade text, token text, access_token text, " +
                "open_id text, haspwd text, auth text, data text, login_time integer default 0, " +
                "is_login integer default 0, thirdpart text)"
        )
        // One row per user and grant: the pair (uid, grant_id) is the key.
        db.execSQL(
            "create table if not exists table_order_info(uid text, grant_id text, order_id text, ettl integer default 0, " +
                "eperiod integer default 0, status integer default 0, cert text, card text, record text, " +
                "record_tag text, create_time text, primary key(uid, grant_id))"
        )
        db.execSQL("create table if not exists table_kv(k text primary key, v text, modify_time integer default 0)")
        db.execSQL("create table if not exists table_sync_version(uid text, ver_id text, version text, primary key(uid, ver_id))")
        // Keyed by user, day and type, so PageDurationDao.addDuration can insert-or-ignore a zero
        // row and then add to it.
        db.execSQL(
            "create table if not exists table_page_duration(uid text, zero_time integer, duration integer default 0, " +
                "state integer default 0, modify_time integer default 0, type integer default 0, primary key(uid, zero_time, type))"
        )
        db.execSQL("create table if not exists table_app_resource(resource_key text primary key, url_prefix text, data text)")
        // The same key k can exist under several domains; StorageRepo.remove deletes it from all
        // of them.
        db.execSQL("create table if not exists table_storage(domain text, k text, v text, ts integer default 0, primary key(domain, k))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    companion object {
        const val DB_NAME = "welderex_framework.db"
        const val DB_VERSION = 1

        @Volatile
        private var helper: DbOpenHelper? = null

        @JvmStatic
        fun getInstance(): DbOpenHelper =
            helper ?: synchronized(this) {
                // The second check runs under the lock, so two threads that both pass the first
                // check still build only one helper. @Volatile lets them see the stored reference.
                helper ?: DbOpenHelper(AppBaseApplication.application).also { helper = it }
            }

        @JvmStatic
        fun getDatabase(readOnly: Boolean = false): SQLiteDatabase =
            if (readOnly) getInstance().readableDatabase else getInstance().writableDatabase
    }
}
