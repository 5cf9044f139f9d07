package welderex.hub

import com.welderex.framework.api.WelderexAppEnvApi
import org.json.JSONArray

/**
 * The free-use count of the robot chats whose daily limit goes by the words asked (confusable
 * words, synonyms/antonyms, radicals, word building): the number of different inputs asked in
 * [chatType] today before this one. Asking a word again does not use another free look-up; every
 * input asked is kept for the day (in the preferences, so deleting chat rows changes nothing).
 */
object RobotInputResolver {

    @JvmStatic
    fun resolve(chatType: Int, input: String?): Int? {
        val word = input?.trim()
        if (word.isNullOrEmpty()) return null
        // One list per chat type and day, like TrialLimits' daily counters.
        val key = "robot_inputs_" + chatType + "_" + WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
        synchronized(this) {
            val asked = try {
                JSONArray(PreferenceStore[key] ?: "[]")
            } catch (e: Exception) {
                JSONArray()
            }
            val words = (0 until asked.length()).map { asked.optString(it) }
            if (word in words) return words.size - 1
            asked.put(word)
            PreferenceStore[key] = asked.toString()
            return words.size
        }
    }
}
