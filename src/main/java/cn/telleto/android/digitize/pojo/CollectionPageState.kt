/*
 * Favorites page state; sortType sits outside the constructor, so equals ignores it.
 */
package cn.telleto.android.digitize.pojo

data class CollectionPageState(var fid: Int, var favType: Int) {
    var sortType: Int? = null
}
