/*
 * Describes a microlesson: cover, grant, title, dtype, update and content counts kept as strings,
 * and its video entries.
 */
package cn.telleto.android.digitize.pojo

class VideoMicrolessonInfo() {
    var cover: String? = null
    var grant:String? = null
    var title: String? = null
    var dtype:String? = null
    var update_count: String? = null
    var content_count: String? = null
    var content: List<VideoMicrolessonContentInfo>? = null
}
