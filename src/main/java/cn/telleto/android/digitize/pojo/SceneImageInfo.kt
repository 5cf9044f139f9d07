package cn.telleto.android.digitize.pojo

/**
 * A scene picture of json/scenejson.json: the picture ([compPic]), its thumbnail and its English
 * and Chinese titles.
 */
class SceneImageInfo {
    var compPic: String? = null
    var thumbNail: String? = null
    var title: String? = null
    var title_cn: String? = null
}
