package welderex.hub

/**
 * Told the daily word list a page opens (StudyViewModel.getDailyWordUwidList): the page title,
 * the content's dtype and the word uwids in their order.
 */
fun interface UwidListCallback {
    fun onUwidList(title: String?, contentDtype: String?, uwidList: ArrayList<String>)
}
