package cn.telleto.android.digitize.pojo

/**
 * An error-prone spot of a character's entry (易错): the pronunciation, the notes on reading and
 * writing, the characters of the example word, and the uwid of the related entry.
 */
class DictYicuoInfo {
    var py: String? = null
    var pinfo: String? = null
    var winfo: String? = null
    var hfuwid: String? = null
    var word: ArrayList<DictYicuoWordInfo>? = null
}
