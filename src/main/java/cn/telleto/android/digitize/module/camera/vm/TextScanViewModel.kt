/*
 * Supports a camera text-scan screen: it decodes scanned codes into page numbers, keeps a per-user
 * scan history in SQLite, checks preview sizes and switches the flash mode of a legacy Camera. It
 * also owns one Tesseract OCR engine for the screen's lifetime. The companion functions are static
 * and share no state; only the engine field ties initTesseract to onCleared. initTesseract must
 * run before tessBaseApi is used, and onCleared ends the engine and nulls it so a later init
 * builds a new one.
 */
package cn.telleto.android.digitize.module.camera.vm

import android.database.Cursor
import android.hardware.Camera
import android.text.TextUtils

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.repo.database.impl.DaoBookScanHistoryImplHolder

import com.googlecode.tesseract.android.TessBaseAPI
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import welderex.hub.FileUtils
import welderex.hub.LogUtils
import welderex.hub.ConcatUtils

import java.util.HashMap
import java.util.Locale

import kotlin.math.pow

class TextScanViewModel : BaseViewModel() {

    companion object {
        private val TAG by lazy {
            TextScanViewModel::class.java.simpleName
        }

        /**
         * 解析扫码结果中的编号，无效时返回-1
         */
        @JvmStatic
        fun decodeScanCode(result: String): Int {
            // The prefix is uppercased with Locale.ROOT so the device locale cannot change it, but
            // startsWith is case-sensitive, so input must carry the prefix in exactly this case.
            val FIXED = "https://b.qrcode.example/A".uppercase(Locale.ROOT)
            if (!TextUtils.isEmpty(result) && result.startsWith(FIXED)) {
                // A bare prefix with nothing after it counts as code 0, not as invalid.
                if (result.equals(FIXED, ignoreCase = true)) return 0
                var hex = result.replace(FIXED, "")
                val numbers = HashMap<String, Int>()
                // Each character maps to its index in digitAlphabet, so the suffix is read as a
                // base-36 number whose digit values follow that table's order.
                for (i in digitAlphabet.indices) {
                    numbers[digitAlphabet[i]] = i
                }
                var backNum = 0
                for (index in hex.indices) {
                    val key = hex[index].toString()
                    if (numbers.containsKey(key)) {
                        var intValue = numbers[key]!!
                        // po is the place value from the right. For a three-character suffix whose
                        // characters sit at indices 1, 0 and 2, the positions are 2, 1 and 0,
                        // giving 1*1296 + 0*36 + 2 = 1298.
                        val po = hex.length - index - 1
                        var v = 0
                        if (po == 0) {
                            v = intValue
                        } else if (po > 0) {
                            v = intValue * (36.0.pow(po.toDouble()).toInt())
                        }
                        backNum += v
                    } else {
                        return -1
                    }
                }
                return backNum
            }
            return -1
        }

        /**
         * Exactly 36 entries, one per base-36 digit value; reordering them changes every decoded
         * number.
         */
        val digitAlphabet =
            arrayOf(
                "W",
                "1",
                "Q",
                "L",
                "4",
                "5",
                "N",
                "7",
                "S",
                "Y",
                "V",
                "Z",
                "D",
                "C",
                "U",
                "I",
                "G",
                "R",
                "T",
                "O",
                "P",
                "3",
                "X",
                "6",
                "J",
                "K",
                "2",
                "H",
                "8",
                "F",
                "E",
                "A",
                "0",
                "M",
                "9",
                "B"
            )

        @JvmStatic
        fun loadScanHistory(): ArrayList<Int> {
            // History rows are keyed by the logged-in user, so each account sees only its own
            // pages.
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            var result = ArrayList<Int>()
            var cursor: Cursor? = null
            try {
                AppContextHolder.getContext()
                // A read-only database is requested. If it is null, the cursor stays null and an
                // empty list is returned.
                var db = DatabaseProvider.getDatabase(false)
                if (db != null) {
                    // Rows with state 3 are left out, and newest-modified pages come first.
                    cursor =
                        db.rawQuery(
                            "select * from table_scan_history_info where uid=? and state!=? order by modify_time desc;",
                            arrayOf(uid, "3")
                        )
                }
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    //遍历游标
                    cursor!!.moveToFirst()
                    while (!cursor.isAfterLast) {
                        result.add(
                            cursor.getInt(cursor.getColumnIndex("page"))
                        )
                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                // On any failure the error is logged and the pages collected so far are returned
                // rather than thrown.
                WelderexLogApi.exception(DaoBookScanHistoryImplHolder.tag.value, e)
            } finally {
                // The cursor is closed on every path, including after an exception.
                WelderexAppDBApi.closeCursor(cursor)
            }
            return result
        }

        @JvmStatic
        fun  saveScanHistory( page:Int){
            val dao = DaoBookScanHistoryImplHolder.dao
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            // Locking on the shared dao object serialises this write with any other code that
            // synchronises on the same dao.
            synchronized(dao) {
                try {
                    AppContextHolder.getContext()
                    var db = DatabaseProvider.getDatabase(true)
                    // SQLite REPLACE deletes any row that conflicts on a unique constraint and
                    // then inserts, so rescanning a page refreshes its modify_time and sets state
                    // to 2.
                    db?.execSQL(
                        "replace into table_scan_history_info(uid,page,modify_time,state) values (?,?,?,?);",
                        arrayOf(uid, page.toString(), WelderexAppEnvApi.getTs(), 2)
                    )
                } catch (e: Exception) {
                    WelderexLogApi.exception(DaoBookScanHistoryImplHolder.tag.value, e)
                }
            }
        }

        @JvmStatic
        fun hasPreviewSize(
            cameraParameters: Camera.Parameters,
            height: Int,
            width: Int
        ): Boolean {
            // Only an exact width and height match counts; note that the parameter order is height
            // first, then width.
            for (s in cameraParameters.supportedPreviewSizes) {
                WelderexLogApi.debug(LogUtils.tag(), "supportedPreviewSizes() width=" + s.width + " height=" + s.height)
                if (s.width == width && s.height == height) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun turnFlashOff(camera: Camera?): Boolean {
            camera?.also {
                val params = it.parameters
                if (params != null) {
                    val flashModes: List<String>? = params.supportedFlashModes
                    // Check if camera flash exists
                    if (flashModes != null) {
                        val flashMode = params.flashMode
                        if (Camera.Parameters.FLASH_MODE_OFF != flashMode) {
                            if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                                params.flashMode = Camera.Parameters.FLASH_MODE_OFF
                                // Changing the Parameters copy has no effect until it is written
                                // back to the camera here.
                                it.parameters = params
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun turnTorchOn(camera: Camera?): Boolean {
            camera?.also {
                val params = it.parameters
                if (params != null) {
                    val flashModes: List<String>? = params.supportedFlashModes
                    // Check if camera flash exists
                    if (flashModes != null) {
                        // Turn on the flash
                        val flashMode = params.flashMode
                        if (Camera.Parameters.FLASH_MODE_TORCH != flashMode) {
                            if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                                params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                                it.parameters = params
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    private val tessDataFilePath by lazy {
        ConcatUtils.join(ConcatUtils.pathOf(BaseApplication, "tessdata/"), "chi_sim.traineddata")
    }

    val tessDataEnglishFilePath by lazy {
        ConcatUtils.join(ConcatUtils.pathOf(BaseApplication, "tessdata/"), "chi_sim.traineddata")
    }
    var tessBaseApi: TessBaseAPI? = null;

    /** What the text scan reads: 1 one text line, 2 a single character, 3 the word box at the centre. */
    var ocrType = 1

    var initState = 1  // 1未初始化;  2初始化中
    /**
     * Builds the engine only once; later calls reuse it and return true. If init fails,
     * tessBaseApi stays null and false is returned, so a caller may retry.
     */
    fun initTesseract(): Boolean {
        WelderexLogApi.error(LogUtils.tag(), "initTesserate: " + System.currentTimeMillis())
        initState = 2
        var isSuccess = true
        if (tessBaseApi == null) {
            val tessBaseAPI = TessBaseAPI()
            isSuccess = tessBaseAPI.init(FileUtils.getStoragePath(AppContextHolder.getContext()), "chi_sim", 0)
            if (isSuccess) tessBaseApi = tessBaseAPI
        }
        // Applied on every call when an engine exists, including when it was already initialised.
        tessBaseApi?.setVariable("textord_use_cjk_fp_model", "1")
        WelderexLogApi.error(LogUtils.tag(), "initTesserate end: " + System.currentTimeMillis())
        return isSuccess
    }

    override fun onCleared() {
        super.onCleared()
        WelderexLogApi.info(LogUtils.tag(), "TextScanViewModel cache onCleared()")
        // The engine is stopped, cleared and ended in that order, then dropped so no reference to
        // it outlives the ViewModel.
        tessBaseApi?.also {
            it.stop();
            it.clear();
            it.end();
            tessBaseApi = null;
        }
    }
}
