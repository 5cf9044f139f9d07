/*
 * Groups a book category's identifiers, type, list and modification time with optional middle and
 * primary sub-entries.
 */
package cn.telleto.android.digitize.pojo

class BookStructureEntity(
    var cateId: String,
    var category: String,
    var type: Int,
    var list: ArrayList<String>?,
    var modifyTime: Long
) {
    var middle: SchoolBookSubEntity? = null
    var primary: SchoolBookSubEntity? = null

    /**
     * Declared inner, so each instance holds a reference to its outer BookStructureEntity.
     */
    inner class SchoolBookSubEntity {
        var name: String? = null
        var list: ArrayList<String>? = null
    }
}
