package welderex.hub

/** The text without surrounding blanks, as sent in a chat message. */
fun String.normalizeText(): String = trim()

/**
 * A spoken command reduced to its words: blanks and punctuation (which the recognizer adds, such
 * as a closing full stop) are removed, so "开始。" matches "开始".
 */
fun normalizeCommandText(text: String?): String =
    text?.replace(Regex("[\\s\\p{P}\\p{S}]+"), "") ?: ""
