package welderex.hub

/** A list row was tapped: its [index] and its [item] (the audio queue's rows). */
fun interface ItemClickCallback {
    fun onItemClick(index: Int, item: Any?)
}
