package welderex.hub

import org.json.JSONArray

/**
 * JSON arrays for request parameters.
 */
object JsonArrayUtils {
    /** A JSON array holding the one uwid (empty when it is null). */
    @JvmStatic
    fun toJsonArray(uwid: String?): JSONArray {
        val array = JSONArray()
        if (uwid != null) array.put(uwid)
        return array
    }

    /** A JSON array of uwids: the text itself when it is a JSON array, else the one uwid. */
    @JvmStatic
    fun parseArray(uwid: String?): JSONArray {
        if (uwid != null && uwid.trim().startsWith("[")) {
            try {
                return JSONArray(uwid)
            } catch (e: Exception) {
                // Not an array after all: it is taken as one uwid below.
            }
        }
        return toJsonArray(uwid)
    }
}
