package welderex.hub

/**
 * The vocabulary categories of the category screen, in the order of its buttons: the index
 * types each opens, under which a tap is also counted ("app_311_<key>").
 */
object VocabularyCategoryKeys {
    @JvmField
    val KEYS = arrayOf("fla01", "fla02", "fla03", "fla04", "fla05", "fla06")
}
