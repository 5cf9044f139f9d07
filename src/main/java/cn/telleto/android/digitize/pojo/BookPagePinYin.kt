package cn.telleto.android.digitize.pojo

/**
 * The page range of one pinyin initial in a book's index: first page s, last page e.
 */
class BookPagePinYin {
    var s: Int = 0
    var e: Int = 0
}
