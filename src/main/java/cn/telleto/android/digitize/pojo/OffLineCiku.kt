/*
 * Serializable holder of an offline dictionary package's identifiers, paths, version, size,
 * counters and an attached DsdBean; every field is mutable and unchecked.
 */
package cn.telleto.android.digitize.pojo

import java.io.Serializable

class OffLineCiku : Serializable {
    var id: String? = null
    /**
     * 词典名
     */
    var summary: String? = null
    var package_name: String? = null
    /**
     * 版本号
     */
    var version: String? = null
    var downLoadKey: String? = null
    var name: String? = null
    var packagePath: String? = null
    var tempPath: String? = null
    var durl: String? = null
    var sdk_durl: String? = null
    /**
     * 简写
     */
    var prefix: String? = null
    /**
     * 带.的词典包后缀
     */
    var extension: String? = null
    var size: String? = null
    var stat = 0
    /**
     * Starts at -1, while stat, progress and dtypeId start at 0.
     */
    var package_type = -1
    var progress = 0
    var bookId: String? = null

    var dtypeId = 0

    var dsdBean: DsdBean? = null

}
