package welderex.hub

/** A tag shown on a dictionary index entry; [type] is the tag's kind. */
data class IndexTag(val type: Int)
