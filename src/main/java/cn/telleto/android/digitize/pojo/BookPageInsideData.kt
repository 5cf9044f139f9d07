/*
 * Holds one clickable region of a textbook page: its page, source image hash, text, selectable
 * words, per-word BookPageData entries and an org.json array of extra data.
 */
package cn.telleto.android.digitize.pojo

import org.json.JSONArray

/**
 * 课本的触发点击位置的数据
 */
class BookPageInsideData {
    var absNo: String? = null
    var modify_time:Long=0
    var page: String? = null // 页码
    var pyS: String? = null
    var isCheck:Boolean=false //是否被选择
    var pyE: String? = null
    var l: String? = null
    var bookmark: String? = null
    var srcImage: String? = null //课本图片的md5值
    var des: String? = null
    /**
     * touchable and background are plain Ints defaulting to 0.
     */
    var touchable: Int = 0 // 可以被点击
    var background:Int = 0
    var text: String? = null
    var words: List<String>? = null //点击可以使用的词语
    var extendJsonData: JSONArray? = null //合成数据的json串后面的数据
    var data: List<BookPageData>? = null //课本页面的一些基本数据
}
