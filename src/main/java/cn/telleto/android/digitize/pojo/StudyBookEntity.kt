/*
 * Describes one study book for the app's listings. Gson maps the JSON keys cover, type, name and
 * count onto differently named properties and all other keys by their own names. The companion
 * constants give the values bookType and status are compared against. clone returns a copy made by
 * Object.clone, and unitMasterd compares progress against the word count.
 */
package cn.telleto.android.digitize.pojo

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName

class StudyBookEntity : Cloneable {

    @SerializedName("cover")
    var coverSrc: String? = null
    var grant: String? = null
    var dtype: String? = null

    @SerializedName("type")
    var bookType = 0

    @SerializedName("name")
    var title: String? = null
    @SerializedName("count")
    var wordCount = 0

    var bookId: String? = null
    var list: List<String>? = null

    var thinTitle: String? = null
    var subtitle: String? = null

    var introduction: String? = null
    /**
     * A new book starts as not started until status is set to one of the other constants.
     */
    var status = STATUS_NOT_START//NOT START

    var number = 0

    var colorValue: String? = null
    var todayPlan = 0 //今日计划

    var todayNeedLearn: String? = null //今日需要学习

    var todayReviewCount = 0//今日复习题总数
    var course: List<BookCourse>? = null
    var yh: List<BookCourse>? = null
    var hy: List<BookCourse>? = null

    var masterdCount = 0

    var learningCount: Int = 0

    var added: Boolean = false//是否已加入
    var coverBitmap: Bitmap? = null

    var coverData: ByteArray? = null

    /**
     * Equality, not greater-or-equal, is tested, so a book with 0 words and 0 mastered counts as
     * mastered, and one with more mastered than words does not.
     */
    fun unitMasterd(): Boolean {
        return masterdCount == wordCount
    }

    /**
     * Object.clone copies fields one by one, so the copy shares its lists, bitmap and byte array
     * with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): StudyBookEntity {
        return super.clone() as StudyBookEntity
    }

    /**
     * Entry type for the course, yh and hy lists; being inner, each instance belongs to an
     * enclosing StudyBookEntity.
     */
    inner class BookCourse {
        var index: String? = null
        var name: String? = null
        var count: Int = 0
    }

    companion object {
        const val BOOK_TEACHING_MATERIAL = 0
        const val BOOK_EXAM_BOOK = 1
        const val BOOK_SUBJECT_BOOK = 2
        const val BOOK_SCHOOL_BOOK = 3
        const val BOOK_DICTIONARY = 9
        const val STATUS_NOT_START = 0
        const val STATUS_LEARNING = 1
        const val STATUS_FINISH = 2
    }

}
