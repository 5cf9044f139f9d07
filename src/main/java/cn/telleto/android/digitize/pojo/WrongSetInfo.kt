/*
 * Holds one entry's word, uwid, time, lessonId and uwidIndex, each a nullable string.
 */
package cn.telleto.android.digitize.pojo

/**
 * 错题集
 */
class WrongSetInfo {
    var uwid: String? = null
    var time: String? = null
    var word: String? = null
    var lessonId: String? = null
    var uwidIndex: String? = null
}
