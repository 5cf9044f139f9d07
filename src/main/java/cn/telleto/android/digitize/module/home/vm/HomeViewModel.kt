package cn.telleto.android.digitize.module.home.vm

import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.RecommendTodayInfo
import cn.telleto.android.digitize.pojo.VideoMicrolessonInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ModuleInfoStore
import welderex.hub.PreferenceDelegate
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import org.json.JSONObject

/**
 * 课程视图模型: today's recommendation of each study module and the resources of the lesson pages
 * (the downloaded lesson files first, the lesson lexicon second).
 */
class HomeViewModel : BaseViewModel() {

    companion object {
        private const val LOCAL_HOST = "https://localhost/"

        private fun lessonDir(dtype: String?): String =
            WelderexAppFileApi.getFileStoragePath("lesson/") + (dtype ?: "") + "/"

        private fun readLessonFile(dtype: String?, path: String?): ByteArray? {
            if (path.isNullOrEmpty()) return null
            val file = File(lessonDir(dtype) + path)
            return if (file.isFile) file.readBytes() else null
        }

        /**
         * A lesson page resource: the downloaded copy of the lesson when there is one, else the
         * entry of the lesson lexicon.
         */
        @JvmStatic
        fun getWebResource(dtype: String?, lessonSource: String?, lessonKey: String?, lessonVersion: String?, fileName: String?): ByteArray? {
            if (fileName.isNullOrEmpty()) return null
            readLessonFile(dtype, if (lessonVersion.isNullOrEmpty()) fileName else "$lessonVersion/$fileName")?.let { return it }
            readLessonFile(dtype, fileName)?.let { return it }
            val dict = lessonSource?.let { WelderexAppLexiconApi.getADict(it) }
                ?: lessonKey?.let { WelderexAppLexiconApi.getADict("$it.lesson") }
            return dict?.getData(fileName)
        }

        /**
         * The file of dataKey as the downloaded index names it, else as the built-in index of the
         * lexicon names it.
         */
        @JvmStatic
        fun getWebResource2(
            dtype: String?,
            dict: LexiconDictionary?,
            lessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo?,
            buildInLessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo?,
            dataKey: String?
        ): ByteArray? {
            if (dataKey.isNullOrEmpty()) return null
            lessonIndexInfo?.pathMap?.get(dataKey)?.let { path ->
                readLessonFile(dtype, path)?.let { return it }
            }
            val builtInPath = buildInLessonIndexInfo?.pathMap?.get(dataKey) ?: dataKey
            return dict?.getData(builtInPath)
        }

        @JvmStatic
        fun readLessonImageBytes(
            dtype: String?,
            aDict: LexiconDictionary?,
            cachedIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo?,
            indexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo?,
            img: String?
        ): ByteArray? = getWebResource2(dtype, aDict, cachedIndexInfo, indexInfo, img)
    }

    var dtype: String? = null
    var lessonSource: String? = null
    var lessonKey: String? = null
    var lessonVersion: String? = null

    /** The open lesson's lexicon and its file indexes: the downloaded one (keyed by file name) and the built-in one. */
    var dict: LexiconDictionary? = null
    var lessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo? = null
    var buildInLessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo? = null

    var videoMicrolesson: VideoMicrolessonInfo? = null
    val loadState = MutableLiveData<List<Any?>>()
    val errorState = MutableLiveData<Any?>()

    val typeface: Typeface? by lazy { ResourceBuilder.loadTypeface("font/kai.ttf") }

    /**
     * Today's recommended word of a study module, with the module's ids; null when the module
     * has no dtype.
     */
    fun getRecommendTodayInfoByModule(module: String?, dtype: String?, grant: String?, id: String?): RecommendTodayInfo? {
        if (dtype.isNullOrEmpty()) return null
        val uwid = try {
            StudyHistoryIdAction(dtype, this).invoke()
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        }
        return RecommendTodayInfo().also {
            it.uwid = uwid
            it.dtype = dtype
            it.module = module
            it.grant = grant
            it.id = id
            it.title = uwid?.let { u -> getKeyByUwid(u) }
        }
    }

    /**
     * Chooses the lesson a lesson page shows: its lexicon, key and the version of its downloaded
     * resources.
     */
    fun initLessonData(dtype: String?, lessonId: String?) {
        this.dtype = dtype
        val intro = ModuleInfoStore.loadModuleIntro(dtype, gson)
        val id = intro?.id ?: lessonId
        lessonKey = id
        lessonSource = id?.let { "$it.lesson" }
        lessonVersion = intro?.v
        dict = lessonSource?.let { WelderexAppLexiconApi.getADict(it) }
        val buildInIndexJson = dict?.readFile("index.json")
        val lessonIndexJson by PreferenceDelegate(String.format("data_home_lesson_resource_list_%s", dtype), buildInIndexJson ?: "")
        lessonIndexInfo = parseLessonIndex(lessonIndexJson, true)
        buildInLessonIndexInfo = parseLessonIndex(buildInIndexJson, false)
    }

    /** A lesson index with its pathMap: by file name (a downloaded index) or by full path (the built-in one). */
    private fun parseLessonIndex(json: String?, byFileName: Boolean): HomeModuleInfo.HomeModuleLessonIndexInfo? {
        if (json.isNullOrEmpty()) return null
        return gson.fromJson(json, HomeModuleInfo.HomeModuleLessonIndexInfo::class.java)?.apply {
            file_list?.let { list ->
                pathMap = list.associateBy { if (byFileName) it.substring(it.lastIndexOf("/") + 1) else it }
            }
        }
    }

    /**
     * Requests of a lesson page for https://localhost/... are served from the lesson resources;
     * anything else is left to the WebView.
     */
    fun handleLessonUrlRequest(url: String?, params: JSONObject?): InputStream? {
        if (url.isNullOrEmpty() || !url.startsWith(LOCAL_HOST)) return null
        val path = url.substring(LOCAL_HOST.length).substringBefore("?")
        val bytes = getWebResource(dtype, lessonSource, lessonKey, lessonVersion, path) ?: return null
        return ByteArrayInputStream(bytes)
    }

    /**
     * The index of a lesson: the downloaded one when present, else index.json of its lexicon.
     */
    fun getLessonIndexJson(dtype: String?, id: String?, fileName: String?): String? {
        if (id.isNullOrEmpty()) return null
        val name = fileName ?: "index.json"
        readLessonFile(dtype, name)?.let { return String(it, Charsets.UTF_8) }
        return WelderexAppLexiconApi.getADict("$id.lesson")?.getData(name)?.let { String(it, Charsets.UTF_8) }
    }

    fun getLessonData(dtype: String?, packageId: String?, path: String?): String? {
        val bytes = getWebResource(dtype, packageId?.let { "$it.lesson" }, packageId, null, path) ?: return null
        return String(bytes, Charsets.UTF_8)
    }
}
