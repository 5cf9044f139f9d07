package welderex.hub

/**
 * The dictionary search key of a recognised text (speech or OCR result): the text in lower case
 * without blanks, punctuation and symbols, or null when nothing usable is left.
 */
fun String.toSearchKey(): String? {
    val key = lowercase().replace(Regex("[\\p{P}\\p{S}\\s]+"), "")
    return key.ifEmpty { null }
}
