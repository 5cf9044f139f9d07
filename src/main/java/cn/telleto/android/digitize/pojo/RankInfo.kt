/*
 * Holds one ranking entry plus the int codes that tell rankings apart: scope codes 1 to 4 and
 * score categories 5 to 7, so the two ranges never overlap.
 */
package cn.telleto.android.digitize.pojo

/**
 * Description 排行信息
 */
class RankInfo {
    companion object {

        /**
         * 排行内类型
         */
        const val RANK_CLASS = 1
        const val RANK_SCHOOL = 2
        const val RANK_PROVINCE = 3
        const val RANK_COUNT = 4

        /**
         * 默认名称
         */
        const val RANK_DEFAULT_NAME = "DEFAULT_NAME"


        /**
         * 排行榜分数类别
         */
        const val RANK_SCORE_TYPE_LESSON = 5
        const val RANK_SCORE_TYPE_BOOK = 6
        const val RANK_SCORE_TYPE_ALL = 7

    }

    var head: String? = null
    var name: String? = null
    var score: String? = null


    var uid: String? = null
    var type: Int = 0

    var seat: Int = 0

    /**
     * 用来标识排行榜类型
     */
    var score_type: Int = 0

    /**
     * 当次排行id
     */
    var lessonid: String? = null
    var current_uid: String? = null
    var dtypeId: Int = 0

}
