package cn.telleto.android.digitize.repo.tool

/** Rules on word texts. */
object WordTool {

    /**
     * A word that does not begin with a Latin letter (a Chinese word, for instance) takes its index
     * head from the dictionary (its collect head) rather than from its first letter.
     */
    @JvmStatic
    fun needsCollectHead(word: String?): Boolean {
        val first = word?.firstOrNull() ?: return false
        return first !in 'a'..'z' && first !in 'A'..'Z'
    }
}
