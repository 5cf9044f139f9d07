/*
 * Moshi-mapped model for a structure response. items maps a string key to intro data, order is a
 * string list, reading holds a nested index map and en/cn tabs, and lesson maps a string key to a
 * string list. Each nested class carries @JsonClass, so Moshi generates its own adapter, which the
 * enclosing adapter reaches through Moshi. All fields default to null.
 */
package cn.telleto.android.digitize.pojo

import com.welderex.framework.repo.network.pojo.AppBaseRequestBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeModuleStructInfo : AppBaseRequestBean() {
    /**
     * items 中的items map
     * key：item_id
     * value：item的数据
     */
    var items: Map<String, HomeModuleInfo.HomeModuleIntroInfo>? = null

    /**
     * items 中的order
     */
    var order: List<String>? = null

    /**
     * 阅读数据
     */
    var reading: HomeReadingStructInfo? = null

    /**
     * 课程数据
     */
    var lesson: Map<String, List<String>>? = null

    @JsonClass(generateAdapter = true)
    class HomeReadingStructInfo {

        /**
         * Keyed by string; each value holds a title and a list of book strings.
         */
        var index: Map<String, HomeReadingIndexInfo>? = null
        var en: HomeReadingTabInfo? = null
        var cn: HomeReadingTabInfo? = null

        /**
         * en and cn share this shape: a list of banner entries, a list of category entries and a
         * title.
         */
        @JsonClass(generateAdapter = true)
        class HomeReadingTabInfo {
            var banner: List<HomeReadingBannerInfo>? = null
            var category: List<HomeReadingCategoryInfo>? = null
            var title: String? = null

            @JsonClass(generateAdapter = true)
            class HomeReadingBannerInfo {
                var cover: String? = null
                var index: String? = null
            }

            @JsonClass(generateAdapter = true)
            class HomeReadingCategoryInfo {
                var title: String? = null
                var icon: String? = null
                var book: List<String>? = null
            }
        }

        @JsonClass(generateAdapter = true)
        class HomeReadingIndexInfo {
            var title: String? = null
            var book: List<String>? = null
        }
    }
}
