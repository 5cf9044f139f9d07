package welderex.hub

/**
 * The module type code of a page type (dtype): the dtypes are the numeric codes of the modules
 * ("114" the word analysis, "127" the idiom classes ...); a dtype that is no number gives the
 * word-analysis code 114.
 */
object ModuleTypeUtils {
    @JvmStatic
    fun dtype2type(dtype: String?): Int = dtype?.trim()?.toIntOrNull() ?: 114
}
