/*
 * Holds the state of a photo translation screen: the last recognised and translated text, plus
 * LiveData flags for drawing mode, camera mode, the failure hint and loading. Recognised text from
 * ML Kit is turned into nested JSON, and HMS text is cut down to its confident blocks. Lists of
 * strings are sent in one batch to TranslationRequestApi on the IO dispatcher, and the replies are
 * matched back by their index strings. After a translation, saveImageAfterTranslate stores the
 * result and, when autoSave is on, writes the bitmap as a PNG and adds a history row through
 * historyDao.
 */
package com.welderex.lib.ocr.vm

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.base.AppBaseViewModel
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.ocr.api.OcrSharedPreferenceApi
import com.welderex.lib.ocr.api.TranslationRequestApi
import com.welderex.lib.ocr.bean.OcrTranslationInfo
import com.welderex.lib.ocr.bean.TranslationHistoryDao
import com.welderex.lib.ocr.database.OcrDatabaseHolder
import com.welderex.lib.ocr.database.OcrRoomDatabase
import com.welderex.lib.ocr.paddle.OcrResultModel
import com.welderex.log.api.WelderexLogApi
import com.huawei.hms.mlsdk.text.MLText
import com.huawei.hms.mlsdk.text.entity.MLPlateType
import com.huawei.hms.mlsdk.text.entity.textplate.MLTextPlate

import welderex.hub.LogFormatter
import welderex.hub.MiscUtils
import com.google.mlkit.vision.text.Text

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Vector

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoEditViewModel : AppBaseViewModel() {

    val TAG = "PhotoEditViewModel"
    /**
     * Set only by saveImageAfterTranslate, and before its autoSave check, so it holds the last
     * result even when nothing is saved.
     */
    var currentTranslateResult: String? = null
    /** The text recognised in the last picture. */
    var currentRecognizeResult: String? = null
    val drawingMode = MutableLiveData<Boolean>()
    val cameraMode = MutableLiveData<Boolean>(true)
    val failHint = MutableLiveData<Boolean>(false)

    val loading = MutableLiveData<Boolean>(false)
    /**
     * Used as the default doubleLang in translateHmsLabels, and copied into every history row that
     * saveImageAfterTranslate writes.
     */
    var translateDoubleLang = true

    /**
     * Looked up on first use, which happens inside the IO coroutine of saveImageAfterTranslate;
     * the cast throws if the holder's value is not an OcrRoomDatabase.
     */
    val historyDao: TranslationHistoryDao by lazy {
        (OcrDatabaseHolder.database.value as OcrRoomDatabase).translationHistoryDao()
    }

    /**
     * When this reads false, saveImageAfterTranslate returns right after storing the translation
     * result.
     */
    val autoSave by OcrSharedPreferenceApi("00002", true)

    // Builds a plates/blockList/textLineList/words JSON from the scanned text,
    // keeping only blocks with a confident line in the wanted language.
    fun convertMlKitToCustomFormat(
        mlKitText: Text,
        wantLanguage: String
    ): String {
        val textBlocks = mlKitText.textBlocks
        // A block passes if any one of its lines matches the wanted language with confidence above
        // 0.59, and then all of its lines are kept; for example, with wantLanguage "en", a block
        // with lines (en, 0.9) and (fr, 0.3) keeps both lines.
        val plateTypeText = textBlocks.filter { block ->
            block.lines.any { line ->
                line.recognizedLanguage == wantLanguage &&
                        line.confidence > 0.59
            }
        }

        val blockList = plateTypeText.map { block ->
            val lineList = block.lines.map { line ->
                val wordList = synchronized(line) {
                    // The line's monitor is held only while its element list is fetched; mapping
                    // the words happens after the lock is released.
                    line.elements
                }.map { word ->
                    mapOf(
                        "confidence" to word.confidence,
                        "languageList" to listOf(
                            mapOf(
                                "language" to line.recognizedLanguage
                            )
                        ),
                        "points" to word.cornerPoints,
                        "rect" to word.boundingBox?.let {
                            mapOf(
                                "bottom" to it.bottom,
                                "left" to it.left,
                                "right" to it.right,
                                "top" to it.top
                            )
                        },
                        "value" to word.text
                    )
                }

                mapOf(
                    "words" to wordList,
                    "confidence" to line.confidence,
                    "languageList" to listOf(
                        mapOf(
                            "language" to line.recognizedLanguage
                        )
                    ),
                    "points" to line.cornerPoints,
                    "rect" to line.boundingBox?.let {
                        mapOf(
                            "bottom" to it.bottom,
                            "left" to it.left,
                            "right" to it.right,
                            "top" to it.top
                        )
                    },
                    "value" to line.text
                )
            }

            // Block confidence is the fixed value 0.8, not a measured one; words and lines carry
            // their scanned confidence.
            mapOf(
                "textLineList" to lineList,
                "confidence" to 0.8,
                "languageList" to listOf(
                    mapOf(
                        "language" to block.recognizedLanguage
                    )
                ),
                "points" to block.cornerPoints,
                "rect" to block.boundingBox?.let {
                    mapOf(
                        "bottom" to it.bottom,
                        "left" to it.left,
                        "right" to it.right,
                        "top" to it.top
                    )
                },
                "value" to block.text
            )
        }

        // All kept blocks go into one plate; if no block passes the filter, the JSON holds a
        // single plate with an empty blockList.
        val customFormat = mapOf(
            "plates" to listOf(
                mapOf(
                    "blockList" to blockList
                )
            )
        )

        val gson = GsonBuilder().setPrettyPrinting().create()

        return gson.toJson(customFormat)
    }

    /**
     * Keeps only plates of type TEXT, each rebuilt with the blocks whose confidence is non-null
     * and above 0.59; a plate with no passing block stays in the result as an empty plate.
     */
    fun getHighConfidenceHmsData(mlText: MLText): MLText {
        return MLText(
            mlText.plates.filter { it.mlPlateType == MLPlateType.TEXT }
                .map { plate ->
                    (plate.mlPlate as MLTextPlate).blockList.filter { block ->
                        when {
                            block.confidence != null && block.confidence!! > 0.59f -> true
                            else -> false
                        }
                    }.let {
                        MLTextPlate(it)
                    }
                }
        )
    }


    fun saveImageAfterTranslate(
        bitmap: Bitmap,
        recognizeData: String,
        translationResult: String
    ) {
        currentTranslateResult = translationResult
        if (!autoSave) return
        viewModelScope.launch(Dispatchers.IO) {
            // The file is named from WelderexAppEnvApi.ts, so two saves that read the same ts
            // value write to the same PNG.
            val imagePath =
                MiscUtils.concat3(
                    WelderexAppFileApi.getFileStoragePath("ocrhistory/"),
                    WelderexAppEnvApi.ts,
                    ".png"
                )
            // mkdir creates only the last directory level of the path.
            if (!WelderexAppFileApi.isFileExist(
                    WelderexAppFileApi.getFileStoragePath("ocrhistory/")
                )
            )
                WelderexAppFileApi.getFileStoragePath("ocrhistory/")?.let {
                    File(it).mkdir()
                }
            val imageFile = File(imagePath)
            var fos: FileOutputStream? = null
            // If opening or writing the file throws IOException, the coroutine returns and no
            // history row is written; the finally block still flushes and closes the stream.
            try {
                fos = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: IOException) {
                e.printStackTrace()
                return@launch
            } finally {
                fos?.flush()
                fos?.close()
            }
            // The row is written only after the PNG write succeeds, and links the current user,
            // the atype id, the image path, both texts and the double-language flag.
            historyDao.saveData(
                OcrTranslationInfo(
                    WelderexAppAccountApi.currentLoginUserUid,
                    "${WelderexAppEnvApi.atypeId}",
                    imagePath,
                    recognizeData,
                    translationResult,
                    translateDoubleLang
                )
            )
            LogFormatter.log("saved:ImagePath:", imagePath, WelderexLogApi, TAG)
        }
    }


    /**
     * Clears loading, shows the hint, and hides it again after 1600 ms.
     */
    fun showOcrFailHint() = viewModelScope.launch {
        loading.postValue(false)
        failHint.postValue(true)
        delay(1600)
        failHint.postValue(false)
    }

    fun translateHmsLabels(
        results: List<String>,
        doubleLang: Boolean? = translateDoubleLang,
        resultCallback: (Any?) -> Unit
    ) {
        viewModelScope.launch {
            val resultGroup = withContext(Dispatchers.IO) {
                // Without a listener the type is an empty string; a null doubleLang counts as
                // true, because only an explicit false turns it off.
                TranslationRequestApi.translateInfoBatch(
                    content = results,
                    type = WelderexOcrPpModule.photoTextSearchListener?.getDtype() ?: "",
                    doubleLang = doubleLang != false
                )
            }

            // Keys are the index strings from the reply, and entries with a null index are
            // dropped; if translatedList is null, the callback gets an empty map.
            val labels = mutableMapOf<String, String?>()
            resultGroup.translatedList?.forEach { data ->
                data.index?.let {
                    labels[it] = data.translated
                }
            }

            resultCallback(labels)
        }
    }

    fun translateLabels(
        results: List<OcrResultModel>,
        labels: Vector<String>,
        resultCallback: (Any?) -> Unit
    ) {
        viewModelScope.launch {
            // Each result's text is rebuilt by joining labels at its wordIndex positions with no
            // separator; for example, wordIndex [2, 0] with labels ["a", "b", "c"] gives "ca".
            val plainList = results.map { bean ->
                bean.wordIndex.joinToString(separator = "") { index ->
                    labels?.get(index) ?: ""
                }
            }

            val resultGroup = withContext(Dispatchers.IO) {
                // doubleLang is not passed here, so the call uses translateInfoBatch's own
                // default.
                TranslationRequestApi.translateInfoBatch(
                    content = plainList,
                    type = WelderexOcrPpModule.photoTextSearchListener?.getDtype() ?: ""
                )
            }

            val translatedLabels = mutableMapOf<String, String?>()
            resultGroup.translatedList?.forEach { data ->
                data.index?.let {
                    translatedLabels[it] = data.translated
                }
            }
            // Replies are matched by position: result i gets the entry keyed "i", or null if none
            // came back; the results are changed in place, and that same list goes to the
            // callback.
            results.forEachIndexed { index, bean ->
                bean.translatedLabel = translatedLabels["$index"]
            }
            resultCallback(results)
        }

    }

}
