package cn.telleto.android.digitize.pojo

/**
 * One character of an error-prone example word, with its pinyin; isKey marks the character the
 * entry is about, isSmall a word shown in the small size.
 */
class DictYicuoWordInfo {
    var zi: String? = null
    var py: String? = null
    var isKey: Int = 0
    var isSmall: Int = 0
}
