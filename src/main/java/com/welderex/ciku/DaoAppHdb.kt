package com.welderex.ciku

import android.database.sqlite.SQLiteDatabase
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.log.api.WelderexLogApi
import java.io.File

/**
 * The lexicon pre-installed on educational devices ("hdb"): a SQLite file in the device's pre-built
 * data folder with the dictionary's audio (table audio: name, data) and, where the device has them,
 * the word pages in slices (table slice). Other devices have none: every read answers null.
 */
class DaoAppHdb private constructor() {

    private var db: SQLiteDatabase? = null

    /** Word pages are read from the sliced pages of this lexicon rather than from the app's own queue. */
    var isNeedQueryWordInfoFromOhterQueueDB: Boolean = false
        private set

    @Synchronized
    private fun open() {
        db?.close()
        db = null
        isNeedQueryWordInfoFromOhterQueueDB = false
        val dir = WelderexAppFileApi.getEducationalDevicesPreBuildInDataPath(LEXICON) ?: return
        val file = File(dir, LEXICON)
        if (!file.isFile) return
        try {
            val opened = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
            db = opened
            opened.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf("slice")).use {
                isNeedQueryWordInfoFromOhterQueueDB = it.moveToFirst()
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e, "open $file")
        }
    }

    @Synchronized
    private fun readAudioBlob(name: String): ByteArray? {
        val database = db ?: return null
        // Callers pass "dir/name.mp3" or "name.mp3": the lexicon keys its audio by the bare name.
        val key = name.substringAfterLast('/').removeSuffix(".mp3")
        return database.rawQuery("SELECT data FROM audio WHERE name = ?", arrayOf(key)).use {
            if (it.moveToFirst()) it.getBlob(0) else null
        }
    }

    companion object {
        private const val TAG = "DaoAppHdb"
        private const val LEXICON = "swg_xhzd.hdb"
        private val instance = DaoAppHdb()

        @JvmStatic
        fun getInstance(): DaoAppHdb = instance

        /** (Re)opens the pre-installed lexicon, e.g. after the device's authorisation. */
        @JvmStatic
        fun initPreInstallLexicalV2() = instance.open()

        @JvmStatic
        fun isOpen(): Boolean = instance.db?.isOpen == true

        @JvmStatic
        fun isAvailable(): Boolean = isOpen()

        @JvmStatic
        fun isSliceEnabled(): Boolean = isOpen() && instance.isNeedQueryWordInfoFromOhterQueueDB

        @JvmStatic
        fun audio(name: String): ByteArray? = instance.readAudioBlob(name)

        @JvmStatic
        fun getAudioBytes(name: String): ByteArray? = audio(name)

        @JvmStatic
        fun readAudio(name: String): ByteArray? = audio(name)
    }
}
