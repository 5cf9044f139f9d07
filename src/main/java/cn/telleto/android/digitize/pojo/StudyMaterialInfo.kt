/*
 * Holds one study item for a list screen and turns its server category and grant codes into a
 * view-type constant stored in bookType. createFromIntro copies a home-module intro into a new
 * instance, then calls convertBookType on it. grant must already be set when that call runs.
 * collectProgressText reads bookType together with the download and progress fields to build a
 * status line. Equality, hashing and toString use only bookType, title and introduction.
 */
package cn.telleto.android.digitize.pojo

import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils

import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.AppContextHolder

import java.io.Serializable

/**
 * POJO class for Study Material.
 *
 * @param bookType //类型
 * @param title //内容标题
 * @param introduction //课本简介
 */
data class StudyMaterialInfo(var bookType: Int, val title: String, var introduction: String) : Serializable {
    var dtype: String? = null

    /**
     * 标识这间书的唯一id
     */
    var id: String = ""
    var pkDtype: String? = null
    var dtypeName: String? = null
    var bookId: String? = null
    var isForce = 0
    var updateInfo: String? = null
    var v: String? = null
    var durl: String? = null
    var grant: String? = null
    var cover: String? = null
    var banner: String? = null
    var publisher: String? = null
    var gate: String? = null
    var updateApp = 0
    var state = 0
    var todayRecommend: String? = null
    var todayRecommendId: String? = null
    var scbWordCount: Int = 0
    var scbSentenceCount: Int = 0
    var isFree = 0
    var modify_time: Long = 0
    var progress = 0
    /**
     * 当前已选择学习
     */
    var isSelect = false
    var gameLevelMax = 0
    var bookGoldCount: Int = 0
    /**
     * 当前关卡
     */
    var gameLevelProgress = 0
    var studyProgress: Int = 0
    /**
     * 是否有内容更新
     */
    var hasNew = false
    var hasDownload = false
    /**
     * 是否展示红点
     */
    var showRedPoint = false

    var subTitle: String? = null

    /**
     * Defaults to the challenge view type, and nothing in this class reassigns it.
     */
    var childType = VIEW_TYPE_CHALLENGE


    /**
     * Changes bookType as well as returning it. The category sets a first value, then any matching
     * grant overwrites it, so grant wins. An empty or unknown category with no matching grant
     * leaves bookType unchanged. Example: category "2" with grant "1283840" first sets
     * VIEW_TYPE_GAME, then returns VIEW_TYPE_QSHZ (6209).
     */
    fun convertBookType(category: String): Int {
        if (!TextUtils.isEmpty(category)) {
            when (category) {
                "1" -> bookType = VIEW_TYPE_BOOK
                "2" -> bookType = VIEW_TYPE_GAME
                "5" -> bookType = VIEW_TYPE_DICTATION
            }
        }

        if (grant == "1282816") {// 听写
            bookType = VIEW_TYPE_DICTATION
        }

        if (grant in arrayOf("5376769", "5410816", "5378048")) {
            bookType = VIEW_TYPE_BOOK
        }

        if (grant == "1283840") {
            bookType = VIEW_TYPE_QSHZ
        }

        if (grant == "1284096") {
            bookType = VIEW_TYPE_CYMM
        }

        if (grant == "1290496") {
            bookType = VIEW_TYPE_CHALLENGE
        }

        if (grant in arrayOf("1282304", "1281792")) {
            bookType = VIEW_TYPE_GAME
        }

        return bookType
    }

    companion object {
        /**
         * 书本
         */
        const val VIEW_TYPE_BOOK = 6202
        const val VIEW_TYPE_GAME = 6203
        /**
         * 听写
         */
        const val VIEW_TYPE_DICTATION = 6205
        /**
         * 录入生词展现
         */
        const val VIEW_TYPE_SCB = 6201
        /**
         * 增加一个类型
         */
        const val VIEW_TYPE_ADD = 6204
        /**
         * 机器人交互
         */
        const val VIEW_TYPE_ROBOT = 6207
        /**
         * 类别展示
         */
        const val VIEW_TYPE_CATEGORY = 6206

        const val VIEW_TYPE_CHALLENGE = 6208

        // grant=1283840
        const val VIEW_TYPE_QSHZ = 6209
        // grant=1284096
        const val VIEW_TYPE_CYMM = 6210

        fun createFromIntro(introInfo: HomeModuleInfo.HomeModuleIntroInfo): StudyMaterialInfo {
            // VIEW_TYPE_GAME survives only when a category is present but neither it nor grant
            // matches, e.g. category "3" with a null grant.
            val item = StudyMaterialInfo(VIEW_TYPE_GAME, introInfo.title.toString(), introInfo.subtitle.toString()).apply {
                dtype = introInfo.dtype
                id = introInfo.id.toString()
                dtypeName = introInfo.dtypeName
                bookId = introInfo.bookId
                isForce = introInfo.isForce
                updateInfo = introInfo.updateInfo
                v = introInfo.v
                // Falls back to dlurl when durl is null.
                durl = introInfo.durl ?: introInfo.dlurl
                // Assigned before the bookType line below because convertBookType reads grant.
                grant = introInfo.grant
                cover = introInfo.cover
                banner = introInfo.banner
                publisher = introInfo.publisher
                introduction = introInfo.introduction.toString()
                gate = introInfo.gate
                updateApp = introInfo.updateApp
                // A null category skips convertBookType, so grant is ignored and the item becomes
                // VIEW_TYPE_BOOK.
                bookType = introInfo.category?.let { convertBookType(it) }
                        ?: StudyMaterialInfo.VIEW_TYPE_BOOK
            }
            return item;
        }
    }



    /**
     * Items with different id or progress are still equal when these three fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StudyMaterialInfo) return false

        if (bookType != other.bookType) return false
        if (title != other.title) return false
        if (introduction != other.introduction) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal items hash alike. Changing bookType or introduction
     * changes the hash of an item already held in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = bookType
        result = 31 * result + title.hashCode()
        result = 31 * result + introduction.hashCode()
        return result
    }

    /**
     * 获取收藏提示文本
     *
     * @return 提示文本
     */
    val collectProgressText: Spanned?
        get() = when (bookType) {
            VIEW_TYPE_SCB -> {
                // Renders the count in a colored font span, e.g. 12 gives 生字：12个.
                WelderexAppStringApi.text2Html("生字：<font color='#E4504F'>" + scbWordCount + "</font>个")
            }
            VIEW_TYPE_GAME -> {
                if (hasDownload) {
                    // Shows levels passed over gate, e.g. 3 and "20" give 已闯关：3/20.
                    WelderexAppStringApi.text2Html("已闯关：<font color='#FFA112'>" + gameLevelProgress + "</font>/" + gate)
                } else {
                    // Zero or negative progress shows the not-downloaded string. Otherwise the
                    // value is formatted with a percent sign, e.g. 45 becomes "45%".
                    if (progress <= 0) {
                        SpannedString.valueOf(AppContextHolder.getContext().getString(R.string.ciku_undown))
                    } else {
                        SpannedString.valueOf(AppContextHolder.getContext().getString(R.string.download_progress_show, "$progress%"))
                    }
                }
            }
            else -> {
                // Types other than SCB and GAME have no status text.
                null
            }
        }

    override fun toString(): String {
        return "StudyMaterialInfo(bookType=$bookType, title=$title, introduction=$introduction)"
    }

}
