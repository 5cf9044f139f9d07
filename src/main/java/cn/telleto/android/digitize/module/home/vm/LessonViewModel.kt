package cn.telleto.android.digitize.module.home.vm

import android.graphics.Typeface
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.RecommendTodayInfo
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary

/**
 * The lessons of the study pages (video lessons, the digitize study list): lesson index files,
 * the lesson font and today's recommended entry of a lesson module. The files are read the way
 * HomeViewModel reads them (downloaded copy first, then the lesson lexicon).
 */
class LessonViewModel : BaseViewModel() {

    companion object {
        /**
         * The bytes of the lesson font at [path] (e.g. "fonts/<dtype>.ttf"), looked up in the
         * downloaded index first, then in the built-in index of the lesson lexicon [dict].
         */
        @JvmStatic
        fun loadLessonFont(
            dtype: String?,
            dict: LexiconDictionary?,
            lessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo?,
            buildInLessonIndexInfo: HomeModuleInfo.HomeModuleLessonIndexInfo?,
            path: String?
        ): ByteArray? = HomeViewModel.getWebResource2(dtype, dict, lessonIndexInfo, buildInLessonIndexInfo, path)
    }

    /** Word lookups of the recommendations (HomeViewModel's, which they are written against). */
    private val homeLookups: HomeViewModel by lazy { HomeViewModel() }

    /** The font of the open lesson, once loaded. */
    var typeface: Typeface? = null

    /**
     * A file of the lesson [id] of [dtype] as text: the downloaded copy when present, else the
     * entry of the lesson lexicon.
     */
    fun getLessonIndexJson(dtype: String?, id: String?, fileName: String?): String? {
        if (id.isNullOrEmpty()) return null
        val name = fileName ?: "index.json"
        HomeViewModel.getWebResource(dtype, "$id.lesson", id, null, name)?.let { return String(it, Charsets.UTF_8) }
        return WelderexAppLexiconApi.getADict("$id.lesson")?.getData(name)?.let { String(it, Charsets.UTF_8) }
    }

    /** Today's recommended word of the lesson module [id] ([dtype], its [grant]). */
    fun getTodayRecommend(dtype: String?, grant: String?, id: String?): RecommendTodayInfo? {
        return homeLookups.getRecommendTodayInfoByModule(id, dtype, grant, id)
    }
}
