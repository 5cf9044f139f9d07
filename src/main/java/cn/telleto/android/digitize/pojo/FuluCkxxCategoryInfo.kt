package cn.telleto.android.digitize.pojo

/** A category of json/fulu_ckxx.json: its name ([key]) and its words. */
class FuluCkxxCategoryInfo {
    var key: String = ""
    var list: List<FuluCkxxInfo> = emptyList()
}
