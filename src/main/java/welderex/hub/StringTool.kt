package welderex.hub

/**
 * Small text helpers: null-safe emptiness, the stored key of a product resource and the SVG text
 * of a stroke order entry.
 */
object StringTool {

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""

    /** The key a product resource is stored under in table_product_res_info (see AppDbHelper.saveResourceData). */
    @JvmStatic
    fun encodeKey(key: String?): String = HashUtils.hashKey(key)

    /** The SVG document held in a stroke order entry's svgFileString ("" for none). */
    @JvmStatic
    fun toSvgContent(svgFileString: String?): String = svgFileString ?: ""
}
