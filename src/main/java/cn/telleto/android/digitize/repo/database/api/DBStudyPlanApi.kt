package cn.telleto.android.digitize.repo.database.api

import cn.telleto.android.digitize.pojo.BookStructureEntity
import cn.telleto.android.digitize.pojo.StudyBookEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.log.api.WelderexLogApi

/**
 * 学习计划: the index structure of the study books (json/index_structure.json), the books and the
 * products the user added.
 */
object DBStudyPlanApi {
    private val TAG by lazy { DBStudyPlanApi::class.java.simpleName }

    /**
     * The book categories of the index; empty when the asset is missing or unreadable.
     */
    @JvmStatic
    fun loadIndexStructure(): ArrayList<BookStructureEntity> {
        val text = WelderexAppFileApi.getAssetFileText("json/index_structure.json")
        if (text.isNullOrEmpty()) return ArrayList()
        return try {
            val type = object : TypeToken<ArrayList<BookStructureEntity>>() {}.type
            Gson().fromJson<ArrayList<BookStructureEntity>>(text, type) ?: ArrayList()
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            ArrayList()
        }
    }

    @JvmStatic
    fun getStudyBookById(bookId: String): StudyBookEntity? = DBStudyBookApi.getStudyBookById(bookId)

    @JvmStatic
    fun getUserProductTypes() = DBStudyBookApi.getUserProductTypes()
}
