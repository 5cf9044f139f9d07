/*
 * Filled by XmlResultParser from the first read_ element under rec_paper. words gets one Word per
 * word tag, in document order, and a missing or non-numeric score stays 0.
 */
package com.welderex.ase.result

/**
 * 评测结果：语种、题型、总分，以及每个字 / 词的得分。
 */
class Result {
    @JvmField
    var language: String? = null

    @JvmField
    var category: String? = null

    @JvmField
    var content: String? = null

    @JvmField
    var total_score: Float = 0f

    /** 每个字 / 词：内容与得分 */
    @JvmField
    val words: MutableList<Word> = ArrayList()

    class Word(
        @JvmField val content: String?,
        @JvmField val totalScore: Float
    )

    override fun toString(): String = "Result(language=$language, category=$category, content=$content, total_score=$total_score, words=${words.size})"
}
