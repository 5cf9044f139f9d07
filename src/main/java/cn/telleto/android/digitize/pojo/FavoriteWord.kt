package cn.telleto.android.digitize.pojo

/**
 * A word saved in a collection: one row of table_scb_word_new, with its familiarity level and the
 * dictionary entry found for its uwid.
 */
class FavoriteWord {
    var uwid: String? = null
    var type: Int = 0
    var fid: Int = 0
    var modify_time: Long = 0
    var state: Int = 0
    var familiar: Int = 0
    var insideData: DictWord? = null
}
