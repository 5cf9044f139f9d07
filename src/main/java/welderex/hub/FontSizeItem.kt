package welderex.hub

/** One row of the font-size setting list: its title, preview size in sp and position. */
class FontSizeItem {
    var title: String? = null
    var size: Float? = null
    var index: Int? = null
}
