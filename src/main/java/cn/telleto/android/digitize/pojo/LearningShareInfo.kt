/*
 * Holds two optional nested share entries, each with nullable title, desc, url and img strings;
 * generated Moshi adapters read and write both classes.
 */
package cn.telleto.android.digitize.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LearningShareInfo {
    var toteacher: ShareDetailInfo? = null
    var toparent: ShareDetailInfo? = null

    @JsonClass(generateAdapter = true)
    class ShareDetailInfo {
        var title: String? = null
        var desc: String? = null
        var url: String? = null
        var img: String? = null
    }
}
