package com.welderex.framework.repo.io.api

import android.content.ContentValues
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.log.api.WelderexLogApi
import org.json.JSONArray
import org.json.JSONObject

/**
 * The statistics recorder: labels ("app_302", "app_10_<title>", page durations...) are handed to
 * a worker thread (StatisticBuilder shares it), which stores them in the framework database
 * (table_statistic_label); [upload] sends the stored ones to the server and forgets them.
 */
object StatisticLabelRecorder {
    private const val TAG = "StatisticLabelRecorder"

    /** The one recorder. */
    @JvmStatic
    val instance: StatisticLabelRecorder get() = this

    /** The worker thread labels are stored on. */
    @JvmStatic
    val taskHandlerThread: Lazy<HandlerThread> = lazy {
        HandlerThread("AppStatisticBuilder").apply { start() }
    }

    /** Handles code 101: stores the label carried by the message. */
    @JvmStatic
    val taskHandler: Lazy<Handler> = lazy {
        Handler(taskHandlerThread.value.looper) { msg ->
            if (msg.what == 101 && msg.obj is String) {
                store(msg.obj as String)
                true
            } else false
        }
    }

    /** Queues [label] for storing. */
    @JvmStatic
    fun addLabel(label: String?) {
        if (label.isNullOrEmpty()) return
        if (!taskHandlerThread.value.isAlive) {
            WelderexLogApi.eLog("$TAG->addLabel() label=$label failed taskHandlerThread is not alive!")
            return
        }
        taskHandler.value.sendMessage(Message.obtain(taskHandler.value, 101, label))
    }

    @JvmStatic
    fun addLable2(label: String?) = addLabel(label)

    /** Queues the label [prefix] + [value]. */
    @JvmStatic
    fun addPrefixedLabel(value: Any?, prefix: String?) = addLabel((prefix ?: "") + (value ?: ""))

    /** Time on a page: "<page>_<seconds>". */
    @JvmStatic
    fun recordPageDuration(param: String?) = addPrefixedLabel(param, "page_")

    @JvmStatic
    fun record(label: String?) = addLabel(label)

    @JvmStatic
    fun recordEvent(label: String?) = addLabel(label)

    @JvmStatic
    fun recordStatistic(label: String?) = addLabel(label)

    @JvmStatic
    fun logEvent(label: String?) = addLabel(label)

    @JvmStatic
    fun onEvent(label: String?) = addLabel(label)

    @JvmStatic
    fun reportEvent(label: String?) = addLabel(label)

    @JvmStatic
    fun sendAppShowEvent(label: String?) = addLabel(label)

    @JvmStatic
    fun addOpEvent(context: Any?, value: Any?, prefix: String?) = addPrefixedLabel(value, prefix)

    /** Writes [label] to the database (runs on the worker thread). */
    @JvmStatic
    fun store(label: String) {
        try {
            val db = DbOpenHelper.getDatabase(false)
            db.execSQL("create table if not exists table_statistic_label(label text, uid text, ts integer)")
            db.insert("table_statistic_label", null, ContentValues().apply {
                put("label", label)
                put("uid", com.welderex.framework.api.WelderexAppAccountApi.getCurrentLoginUserUid())
                put("ts", WelderexAppEnvApi.getTs())
            })
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** Sends the stored labels to the server; they are deleted once it accepted them. */
    @JvmStatic
    fun upload(): Boolean {
        val db = try {
            DbOpenHelper.getDatabase(false).also {
                it.execSQL("create table if not exists table_statistic_label(label text, uid text, ts integer)")
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            return false
        }
        val labels = JSONArray()
        var maxRow = 0L
        val cursor = db.rawQuery("select rowid, label, uid, ts from table_statistic_label order by rowid limit ?", arrayOf("500"))
        try {
            while (cursor.moveToNext()) {
                maxRow = cursor.getLong(0)
                labels.put(JSONObject().put("label", cursor.getString(1)).put("uid", cursor.getString(2)).put("ts", cursor.getLong(3)))
            }
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        if (labels.length() == 0) return true
        val answer = WelderexAppRequestApi.postJson("statistic", JSONObject().put("labels", labels))
        if (answer?.optInt("state") != 1) return false
        db.execSQL("delete from table_statistic_label where rowid<=?", arrayOf<Any>(maxRow))
        return true
    }
}
