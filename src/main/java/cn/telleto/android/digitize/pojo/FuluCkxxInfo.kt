package cn.telleto.android.digitize.pojo

/**
 * A row of the appendix list of comparatives and superlatives (参考信息, json/fulu_ckxx.json): a
 * word with its phonetic symbol, Chinese meaning and its forms ([variant]), or, with [viewType] 0,
 * the header of a category ([name], [childCount] words).
 */
class FuluCkxxInfo {
    var viewType: Int = 1
    var childCount: Int = 0
    var name: String? = null

    var word: String? = null
    var symbol: String? = null
    var chn: String? = null
    var variant: MutableList<VariantInfo>? = null

    /** One form of the word: its text ([def], marked up with <ci>) and the name of its recording. */
    class VariantInfo {
        var def: String? = null
        var pron: String? = null
    }
}
