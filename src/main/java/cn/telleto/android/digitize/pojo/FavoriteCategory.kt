package cn.telleto.android.digitize.pojo

/**
 * A collection category (folder) of the user's favorites: one row of table_scb_categoery_new plus
 * the number of live entries counted for it.
 */
class FavoriteCategory {
    var type: Int = 0
    var fid: Int = 0
    var state: Int = 0
    var name: String? = null
    var modify_time: Long = 0
    var num: Int = 0
    var dtype: String? = null
    var isSelect: Boolean = false
}
