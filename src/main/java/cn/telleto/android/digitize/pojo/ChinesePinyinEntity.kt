/*
 * Pairs a character with its pinyin and its display state. Because this is a data class, equals
 * and copy use only wordKey and wordPinyin.
 */
package cn.telleto.android.digitize.pojo

data class ChinesePinyinEntity(val wordKey: String, val wordPinyin: String) {
    //此汉字错位的真实位置,包括偏旁、部首
    var realPos: Int = 0

    //此汉字是否没有svg文件可看
    var noSvgFlag: Boolean = false

    //此汉字是否无需练字
    var noWriteFlag: Boolean = false

    /**相关的演示svg文件*/
    var svgFileString: String? = null

    /**相关的演示笔顺实体*/
    var writeGuideEntity: WriteGuideEntity? = null
}
