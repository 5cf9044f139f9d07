package welderex.hub

/**
 * A mobile number with its middle four digits hidden, e.g. 13812345678 -> 138****5678. Text that
 * is not an 11-digit number is returned as it is.
 */
fun String?.maskMobile(): String {
    val text = this ?: return ""
    if (text.length != 11 || !text.all { it.isDigit() }) return text
    return text.substring(0, 3) + "****" + text.substring(7)
}
