package cn.telleto.android.digitize.widgets.dialog

/**
 * One book of the default-book grid (DialogBookDefault), as json/book_list.json lists it under
 * its group key ("zi", "ci"): the dictionary type it opens, its title (for dtype 0 the format
 * argument of [sourceTitleId]), the code naming its own file json/book_<code>.json, and the
 * source dictionary it is drawn from with that source's colour, code and title.
 */
class BookEntity {
    var dtype: Int = 0
    var title: String? = null
    var code: Int = 0
    var pattern: String? = null
    var sourceDtype: Int = 0
    var sourceCode: String? = null
    var sourceTitleId: Int = 0
    var sourceColorId: Int = 0
}
