/*
 * Builds the ordered exam question list for a book. It reads the review plan and plan words from
 * rec, picks the new-study or review word group, and copies it into five buckets, one per question
 * type. It then queries table_learning_info to drop words already answered today up to their
 * recorded type, and to drop from type 1 any word with a learning record. The remaining words
 * become ExamQuizInfo entries for each type in the book's quiz setting; these are sorted, get an
 * empty end entry and are published to questionGroups and questionList.
 */
package cn.telleto.android.digitize.module.exam.vm

import android.database.Cursor
import android.util.SparseArray

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.pojo.ExamQuizInfo

import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ApiInitializer
import welderex.hub.ListOrderComparator
import welderex.hub.ExamRepositoryHolder.rec
import welderex.hub.LearningTaskQuery
import welderex.hub.ListSorter

/**
 * 获取测试题列表
 */
suspend fun ExamHomeViewModel.loadExamQuestions(bookId: String, studyNew: Boolean) {
    val reviewPlan = rec.getReviewPlanBean(bookId)
    var unitIndex = 0
    // Only when the plan's order is 501 does unitData pick the unit, converted from 1-based to
    // 0-based; for example "3" gives unitIndex 2, and a non-numeric value leaves 0.
    if (reviewPlan?.order == 501) {
        reviewPlan.unitData?.toIntOrNull()?.apply { unitIndex = this - 1 }
    }
    val planWords =
        rec.getPlanWords(unitIndex, bookId, true)
    // A missing plan falls back to page sizes of 1.
    val pageSize = reviewPlan?.limit ?: 1
    val reviewPageSize = reviewPlan?.limitReview ?: 1

    val group = rec.buildReviewSparseArray(
        reviewPlan?.indexkey.toString(), pageSize,
        reviewPageSize, planWords ?: ArrayList()
    )

    // 新学和复习分别返回
    @Suppress("UNCHECKED_CAST")
    val plan = if (studyNew) ArrayList(group!!.get(7) as List<String>) else ArrayList(group!!.get(8) as List<String>)
    plan.shuffle()
    val uid = WelderexAppAccountApi.currentLoginUserUid

    // Each type 1 to 5 gets its own copy, so removing a word for one type leaves it in the others.
    val phaseGroup = SparseArray<ArrayList<String>>()
    phaseGroup.put(1, ArrayList(plan))
    phaseGroup.put(2, ArrayList(plan))
    phaseGroup.put(3, ArrayList(plan))
    phaseGroup.put(4, ArrayList(plan))
    phaseGroup.put(5, ArrayList(plan))


    // uwid 以占位符传入查询
    val sb = StringBuilder()
    // Builds one ? placeholder per word, then drops the last comma; three words give "(?,?,?)".
    sb.append("(")
    plan.forEach {
        sb.append("?").append(",")
    }
    sb.deleteCharAt(sb.length - 1)
    sb.append(")")
    val words = plan.toTypedArray()

    val cal = System.currentTimeMillis()
    // Start-of-day value for the current time, divided by 1000 and bound as zero_time, so the
    // first query matches only today's rows.
    val time = (WelderexAppEnvApi.getZeroTime(cal) / 1000).toString()
    var cursor: Cursor? = null
    try {
        // A null database makes the !! below throw; the catch logs it and every bucket stays full.
        ApiInitializer.initialize()
        val database = DbApiRegistry.getDatabase(false)
        // Arguments bind as uid, time, then the words in the same order as the placeholders.
        cursor =
            database?.rawQuery("select distinct uwid,type from table_learning_info where uid=? and zero_time=? and uwid in $sb order by type DESC;",
                arrayOf(uid, time, *words))!!
        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
            var word: String
            var type: Int
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                word = cursor.getString(0)
                type = cursor.getInt(1)
                // 今天已答到第 type 类题，移除 2..type 类中的该单词
                if (type >= 2) {
                    // For example, a word with type 3 is removed from buckets 2 and 3, leaving its
                    // type 4 and 5 questions; bucket 1 is handled by the second query.
                    for (i in 2..type) {
                        phaseGroup.get(i, null)?.remove(word)
                    }
                }
                cursor.moveToNext()
            }
        }
        // Closed before the variable is reused for the second query; finally closes whichever
        // cursor is current.
        WelderexAppDBApi.closeCursor(cursor)

        // 有学习记录的单词从第 1 类题中移除
        cursor = database.rawQuery(
            "select uwid from table_learning_info where uid=? group by uwid having uwid in $sb;",
            arrayOf(uid, *words))
        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
            var word: String
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                word = cursor.getString(0)
                phaseGroup.get(1).remove(word)
                cursor.moveToNext()
            }
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
    } finally {
        WelderexAppDBApi.closeCursor(cursor)
    }

    val questions = ArrayList<ExamQuizInfo>()
    // Types follow the quiz setting's order; a type outside 1 to 5 finds no bucket and adds
    // nothing.
    rec.getExamQuizSetting(bookId).forEach { type ->
        val words = phaseGroup.get(type.toInt())
        // Type 1 keeps the plan's shuffle, while each later type is reshuffled on its own.
        if (type > 1 && words != null) {
            words.shuffle()
        }
        words?.forEach { w ->
            questions.add(
                ExamQuizInfo(
                    type.toInt(),
                    w
                )
            )
        }
    }
    if (questions.size > 1) {
        ListSorter.sortWith(
            questions,
            ListOrderComparator(7)
        )
    }
    // Appended after sorting, so the marker stays last.
    questions.add(ExamQuizInfo()) // 这个结束标记
    questionGroups.addAll(questions)
    questionList.postValue(questions)
}
