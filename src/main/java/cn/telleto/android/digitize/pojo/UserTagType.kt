/*
 * Integer codes that identify kinds of user tag, such as red points, notices and quick-search
 * counters; no constant has the value 19.
 */
package cn.telleto.android.digitize.pojo

object UserTagType {

    const val USER_TAG_TYPE_INDEX = 0
    const val USER_TAG_TYPE_FAVORITE = 1
    const val USER_TAG_TYPE_ORDER_BY = 2
    const val USER_TAG_TYPE_DEFAULT_SCB = 3
    const val USER_TAG_WEB_DETAIL_SETTING = 4 //网页详情的设置
    const val USER_TAG_RED_POINT_SCB = 5
    const val USER_TAG_RED_POINT_FX = 6
    const val USER_TAG_APP_NEW_VERSION = 7 //新版本提示
    const val USER_TAG_RED_POINT_SENTENCE = 8
    const val USER_TAG_TYPE_FID_SETTING = 9
    const val USER_TAG_TYPE_STROKE_ANIM_COUNT = 10
    const val USER_TAG_TYPE_QUICK_SEARCH_CIZU_COUNT = 11
    const val USER_TAG_TYPE_BOOK_DETAIL_COUNT = 12
    const val USER_TAG_TYPE_NOTICE_OFFLINE_DOWNLOAD = 13
    const val USER_TAG_TYPE_NOTICE_BOOK_DETAIL = 14
    const val USER_TAG_TYPE_NOTICE_ADD_BOOK = 15
    const val USER_TAG_TYPE_NOTICE_FEED_BACK = 16
    const val USER_TAG_TYPE_QUICK_SEARCH_FANJIAN_COUNT = 17
    const val USER_TAG_TYPE_QUICK_SEARCH_BUSHOU_COUNT = 18
    const val USER_TAG_TYPE_NOTICE_MY_HONGBAO = 20
    const val USER_TAG_TYPE_NOTICE_MY_COUPON = 21
    const val USER_TAG_TYPE_DICTATION_NEW = 22
    const val USER_TAG_TYPE_QUICK_SEARCH_ZAOJU_COUNT = 23
    const val USER_TAG_TYPE_QUICK_SEARCH_JINFAN_COUNT = 24
    const val USER_TAG_TYPE_QUICK_SEARCH_GESHI_COUNT = 25
    const val USER_TAG_TYPE_QUICK_SEARCH_JIELONG_COUNT = 26
    const val USER_TAG_TYPE_QUICK_SEARCH_BIANXI_COUNT = 27
    /**
     * USER_TAG_TYPE_CHALLENGE has the same value, 23, as USER_TAG_TYPE_QUICK_SEARCH_ZAOJU_COUNT,
     * so code that matches on the number alone cannot tell the two apart.
     */
    const val USER_TAG_TYPE_CHALLENGE = 23
    /**
     * USER_TAG_TYPE_QSHZ likewise shares the value 24 with
     * USER_TAG_TYPE_QUICK_SEARCH_JINFAN_COUNT.
     */
    const val USER_TAG_TYPE_QSHZ = 24
}
