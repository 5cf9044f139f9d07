package cn.telleto.android.digitize.pojo

/**
 * 课本页面的一些基本数据
 */
class BookPageData {
    /**
     * Sizes and coordinates are held as strings, so they must be parsed before any arithmetic.
     */
    var height: String? = null // 图像缩放后的高度
    var width: String? = null // 图像缩放后的宽度
    var x: String? = null //词汇在图像中的坐标x
    var y: String? = null //词汇在图像中的坐标y
    var word: String? = null //可点击的词汇，对应上面的x y
    var uwid: String? = null //词汇的uwid，对应上面的x y
    var absNo: String? = null //词汇的absno，对应上面的x y
    var page: String? = null //页码
    var alpha: String? = null
    var pinyin: String? = null // 词汇对应到拼音
}
