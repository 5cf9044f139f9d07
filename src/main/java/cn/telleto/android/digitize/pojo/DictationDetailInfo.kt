package cn.telleto.android.digitize.pojo

import java.io.Serializable

/**
 * One word of a dictation task, or (with [isHead]) the title row of a lesson in the result list.
 * score keeps the result bit: 1 right, 0 wrong, -1 or null not yet answered.
 */
class DictationDetailInfo(
    var task_id: String? = null,
    var word: String? = null,
    var lesson: String? = null,
    var pinyin: String? = null,
    var pinyinList: List<String>? = null
) : Serializable {
    var audio_url: String? = null
    var isword: Int = 0
    var score: Int? = null
    var isHead: Boolean = false
    var isSelect: Boolean = false
    var isChecked: Boolean = false

    /** Whether the word's answer is shown (cleared when a new round starts). */
    var show: Boolean = false

    /**
     * The audio files of the word; audio_url holds them joined by commas.
     */
    val audioUrlList: List<String>
        get() = audio_url?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
