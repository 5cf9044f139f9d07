package welderex.hub

/** Log tag of the lookup history list (its history queries log their failures under it). */
object LookupHistoryLogTag {
    @JvmStatic
    fun getTag(): String = "LookupEnglishHistoryAdapter"
}
