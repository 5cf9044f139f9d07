/*
 * Pairs a tag and content string with optional data of type T.
 */
package cn.telleto.android.digitize.pojo

class UserTagInfo<T> {

    var tag: String? = null
    var content: String? = null
    var data: T? = null

}
