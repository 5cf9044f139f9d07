package cn.telleto.android.digitize.pojo

/**
 * A sentence saved in a collection: its uwid, the folder it sits in and the dictionary entry that
 * holds the sentence.
 */
class FavoriteSentence {
    var uwid: String? = null
    var fid: Int = 0
    var sentence: DictWord? = null
}
