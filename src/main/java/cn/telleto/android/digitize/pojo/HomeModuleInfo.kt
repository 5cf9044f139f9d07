/*
 * Holds the JSON shape of a home-screen module entry, read and written by the Moshi adapters
 * generated for each @JsonClass type. The outer class holds each section in two forms: a parsed
 * object (priceInfo, introInfo) and a raw string (price_data, intro_data), and nothing here links
 * the two. Price options nest as lists of HomeModulePriceSubInfo. Intro entries also serve as rows
 * for the multi-type adapter of BaseRecyclerViewAdapterHelper through getItemType. The companion
 * object holds the string and integer codes that the field comments describe, such as left/right,
 * autopay/onetime and normal/bold/italic.
 */
package cn.telleto.android.digitize.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a key missing from the JSON keeps that default.
 */
@JsonClass(generateAdapter = true)
class HomeModuleInfo {

    var grant: String? = null
    var dtype: String? = null

    /**
     * Nothing here fills priceInfo from price_data or price_data from priceInfo; each is read from
     * its own JSON key.
     */
    var priceInfo: HomeModulePriceInfo? = null
    var price_data: String? = null

    var introInfo: HomeModuleIntroInfo? = null
    var intro_data: String? = null

    @JsonClass(generateAdapter = true)
    class HomeModulePriceInfo {
        var grant: String? = null
        var dtype: String? = null
        var title: String? = null
        var quantity_subs: List<HomeModulePriceSubInfo>? = null
        /**
         * This Int is not nullable, so an explicit JSON null for isFree makes the generated Moshi
         * adapter throw instead of keeping 0.
         */
        var isFree: Int = 0
        var price: String? = null
        var vip_price: String? = null
        var dependence: List<String>? = null

        @JsonClass(generateAdapter = true)
        class HomeModulePriceSubInfo {
            var grant: String? = null
            var vipType: Int = 0
            var title: String? = null
            var unlimited: Boolean? = null
            var unlimitedCert: String? = null
            var quantity: Int = 0
            /**
             * Each read turns every newline into an HTML line break, for example "a\nb" becomes
             * "a<br/>b". The stored field keeps the raw text, so repeated reads do not convert it
             * twice. The generated adapter also reads through this getter, so the converted text
             * is what gets serialized back.
             */
            var priceInfo: String? = null
                get() = field?.replace("\n", "<br/>")
            var priceTip: String? = null
            /**
             * price and priceOriginal are non-null Floats that default to 0, while the font sizes
             * below are nullable, so an absent size stays null rather than 0.
             */
            var price: Float = 0f
            var priceOriginalText: String? = null
            var priceOriginal: Float = 0f
            var priceName: String? = null
            var priceText: String? = null
            var priceStyle: String? = null
            var priceColor: String? = null
            var priceFontSize: Float? = null
            var priceNameStyle: String? = null
            var priceNameColor: String? = null
            var priceNameFontSize: Float? = null
            var priceInfoStyle: String? = null
            var priceInfoColor: String? = null
            var priceInfoSelectedColor: String? = null
            var priceInfoFontSize: Float? = null
            var priceRecommend: String? = null
            var priceUnitText: String? = null
            var priceUnitStyle: String? = null
            var priceUnitColor: String? = null
            var priceUnitType: String? = null  //左或右显示，left/right
            var priceUnitFontSize: Float? = null
            var buyConfirmText: String? = null  //支付确认框文字
            var payType: String? = null  //支付类型  autopay:自动续费类型  onetime:一次性购买
            var needLogin: Boolean = false //进入界面时，是否需要登录
            var ctype: List<String>? = null  //拆分章节权限后，所有拆分章节的权限标识
            var select: Boolean = false //默认是否选择
            var limitTimePurchaseInfo: String? = null
            var limitTimePurchaseCouponPrice: Int = 0
            var addicon: String? = null //此权限购买后，权益图标
            /**
             * The list holds the same type, so each entry can carry its own upgradebatch; Moshi
             * parses the nesting to any depth the JSON has.
             */
            var upgradebatch: List<HomeModulePriceSubInfo>? = null //批量权益升级
            var upcoupon: Boolean = false //是否存在升级券
            var upcouponCert: String? = null //升级券所需的补充权益
            var broadcastText: String? = null
            var broadcastFontStyle: String? = null//广播文字加粗样式 normal/bold
            var broadcastFontSize: String? = null
            var broadcastColor: String? = null
            var showbanner: String? = null

            /**
             * Copies only the price-unit and price-name display fields, grant, payType and the
             * unlimited pair; price, quantity, priceInfo, the colors of other parts and all other
             * fields keep their current values. Values are overwritten even when the source holds
             * null.
             */
            fun copyFrom(otherInfo: HomeModulePriceSubInfo) {
                priceUnitText = otherInfo.priceUnitText
                priceUnitColor = otherInfo.priceUnitColor
                priceUnitStyle = otherInfo.priceUnitStyle
                priceUnitFontSize = otherInfo.priceUnitFontSize
                priceUnitType = otherInfo.priceUnitType
                priceName = otherInfo.priceName
                priceNameColor = otherInfo.priceNameColor
                priceNameStyle = otherInfo.priceNameStyle
                grant = otherInfo.grant
                payType = otherInfo.payType
                unlimited = otherInfo.unlimited
                unlimitedCert = otherInfo.unlimitedCert

                // select can only be switched on here, never off. For example, this=false with
                // other=true gives true, while this=true with other=false stays true.
                if (!select && otherInfo.select) select = true
            }
        }
    }

    @JsonClass(generateAdapter = true)
    class HomeModuleIntroInfo: MultiItemEntity {
        var uid: String? = null
        var classify: List<AppModuleIntroClassifyInfo>? = null
        var grade: String? = null
        var free: List<String>? = null
        var trialcourse: List<String>? = null//试听课程
        var id: String? = null
        var pkDtype: String? = null
        var language: String? = null
        var gate: String? = null
        var grant: String? = null
        var isForce: Int = 0
        //基础字段
        var parent: String? = null
        var module: String? = null
        var key: String? = null
        var dtype: String? = null
        var dtypeName: String? = null
        var v: String? = null
        var modifyTime: Long = 0L

        var category: String? = null
        var categoryname: String? = null

        //课程数据字段
        @JsonClass(generateAdapter = true)
        class StudyColumnChild {
            var key: String? = null
            var value: String? = null
        }

        var list: List<StudyColumnChild>? = null
        var total: String? = null
        var durl: String? = null
        var dlurl: String? = null
        var list_path: String? = null
        var file: String? = null

        //recycleView itemType
        var layoutItemType: Int = 0

        /**
         * Returns layoutItemType unchanged, which is 0 unless code sets it after parsing.
         */
        override fun getItemType(): Int {
            return layoutItemType
        }

        //intro
        var title: String? = null
        var subtitle: String? = null
        var titleEn: String? = null
        var customer: String? = null
        var chapter_count: Int = 0
        var cover: String? = null
        var banner: String? = null
        var press: String? = null
        var chapterProgress: Int = 0
        var publisher: String? = null
        var type: List<String>? = null
        var progress: Float = 0f
        var content: String? = null
        var introduction: String? = null
        var bookName: String? = null
        var bookId: String? = null
        var booktype: String? = null
        var recommend_path: String? = null
        var author: List<String>? = null //作者相关
        @JsonClass(generateAdapter = true)
        class AppModuleIntroDirectoryInfo {
            var title: String? = null
            var audio: String? = null
            var chapter: Int = 0
            var start: Int = 0
            var length: Int = 0
        }

        /**
         * The entries carry chapter, start and length as Ints that default to 0 when the JSON
         * omits them.
         */
        var directory: List<AppModuleIntroDirectoryInfo>? = null

        @JsonClass(generateAdapter = true)
        class AppModuleIntroClassifyInfo {
            var title: String? = null
            var type: String? = null
            var typeID: String? = null
        }

        //是否有小红点提醒
        var redPoint: Boolean ? = null
        var updateApp: Int = 0
        var updateInfo: String? = null

        var groupKey: String? = null

        //广播文字属性
        var broadcastText: String? = null
        var broadcastFontStyle: String? = null//广播文字加粗样式 normal/bold/italic
        var broadcastFontSize: String? = null
        var broadcastColor: String? = null

        //点击学习后，弹框购买提示
        var buyConfirmText: String? = null

        var chapterName: String? = null

        var recommendTodayInfo: RecommendTodayInfo? = null
        //目录中，是不是包含有 古诗词等title， 1 包含，其他不包含
        var include_title: Int? = null
        //父类的子dtypes
        var childDtypes: List<String>? = null
        //拆分的子项
        var childItems: List<HomeModuleIntroInfo>? = null

        var children: List<Int>? = null

        var checked: Boolean = false
        var layoutViewAll: Boolean = false
    }

    @JsonClass(generateAdapter = true)
    class HomeModuleLessonIndexInfo {
        var grant: String? = null
        var dtype: String? = null
        var ver: String? = null
        var host: String? = null
        var file_list: List<String>? = null

        /**
         * Parsed from a JSON object with string keys and string values.
         */
        var pathMap: Map<String, String>? = null

    }

    companion object {
        /**
         * A single string literal whose bracketed tokens match the values of ITEM_TYPE_WORD_STUDY,
         * ITEM_TYPE_IDIOM_STUDY and ITEM_TYPE_POETRY. It is not a list constant.
         */
        const val HOME_STRUCT_SORT_DEFAULT = "[word,idiom,poetry]"

        /////=================module 字段 start ================
        const val HOME_LESSON_GROUP_BOUTIQUE = "boutique"
        const val HOME_LESSON_GROUP_CALLIGRAPHY = "calligraphy"
        const val HOME_LESSON_GROUP_WORD = "word"
        const val HOME_LESSON_GROUP_BANNER = "banner"
        const val HOME_LESSON_GROUP_OTHER = "other"
        /// =================module 字段 end ================


        //------intro item start---
        const val ITEM_CATEGORY_IDIOM = 13
        const val ITEM_CATEGORY_WORD = 12
        const val ITEM_CATEGORY_ANCIENT = 14
        const val ITEM_CATEGORY_POETRY = 15

        const val ITEM_CATEGORY_CHARACTERISTIC = 0
        const val ITEM_CATEGORY_DAILY = 1
        const val ITEM_CATEGORY_SPECIAL = 2
        const val ITEM_CATEGORY_MEMORIZE = 3
        const val ITEM_COLUMN_TITLE = 4
        const val ITEM_CATEGORY_SYNCHRO = 5
        const val ITEM_CATEGORY_INTERPRET = 6
        const val ITEM_CATEGORY_CESPECIAL = 7
        const val ITEM_CATEGORY_ECSPECIAL = 8
        //今日内容展开的子类
        const val ITEM_CATEGORY_DAILY_WORD = 111
        const val ITEM_CATEGORY_DAILY_SENTENCE = 112
        const val ITEM_CATEGORY_DAILY_IMAGE = 113
        const val ITEM_CATEGORY_DAILY_BIANXI = 114


        /**
         * These Int type codes reuse values from the category codes above, for example 1 is both
         * ITEM_TYPE_BANNER and ITEM_CATEGORY_DAILY. A single number therefore cannot tell the two
         * groups apart.
         */
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_GROUP = 2
        const val ITEM_TYPE_LESSON = 3
        const val ITEM_TYPE_GAME = 4

        /**
         * String codes that share the ITEM_TYPE_ prefix with the Int codes above, but form a
         * separate set of values.
         */
        const val ITEM_TYPE_INTERPRET = "interpret"
        const val ITEM_TYPE_SYNCHRO = "synchro"
        const val ITEM_TYPE_SPECIAL = "special"
        const val ITEM_TYPE_DAILY = "daily"
        const val ITEM_TYPE_PUPIL = "pupil"
        const val ITEM_TYPE_CESPECIAL = "cespecial"
        const val ITEM_TYPE_ECSPECIAL = "ecspecial"
        const val ITEM_TYPE_CHARACTERISTIC = "characteristic"
        const val ITEM_TYPE_MEMORIZE_CY = "memorizecy"
        const val ITEM_TYPE_MEMORIZE = "memorize"


        const val ITEM_TYPE_POETRY = "poetry"
        const val ITEM_TYPE_WORD_STUDY = "word"
        const val ITEM_TYPE_IDIOM_STUDY = "idiom"
        //------intro item end---

        const val TEXT_STYLE_BOLD = "bold"
        const val TEXT_STYLE_NOMAL = "normal"
        const val TEXT_STYLE_ITALIC = "italic"

        //物价信息装饰字段
        const val PRICE_UNIT_SHOW_LEFT = "left"
        const val PRICE_UNIT_SHOW_RIGHT = "right"

        //自动续费
        const val PAY_TYPE_AUTO_PAY = "autopay"
        //一次性购买
        const val PAY_TYPE_ONE_TIME = "onetime"
    }

}
