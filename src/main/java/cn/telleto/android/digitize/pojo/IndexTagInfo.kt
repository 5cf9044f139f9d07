/*
 * A mutable record for one index tag. Every field is a nullable string that defaults to null.
 */
package cn.telleto.android.digitize.pojo

class IndexTagInfo {

    var key: String? = null
    var classify: String? = null
    var position:String?=null
    var parentName:String?=null
    var uwid: String? = null
    var indexKey: String? = null

    var modify_time: String? = null

}
