/*
 * Holds a book's name, cover, icon and an optional type.
 */
package cn.telleto.android.digitize.pojo

class WordDetailBookInfo{
    var name:String?=null
    var cover:String?=null
    var icon:String?=null
    var type:Int?=null
}
