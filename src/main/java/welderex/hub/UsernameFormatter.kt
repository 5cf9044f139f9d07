package welderex.hub

/**
 * The user name shown on screen: an 11-digit mobile number is shown with its middle four digits
 * masked (138****5678); other names are shown as they are; no name gives "".
 */
object UsernameFormatter {

    private val MOBILE = Regex("^1\\d{10}$")

    @JvmStatic
    fun formatUserName(username: String?): String {
        if (username.isNullOrEmpty()) return ""
        return if (MOBILE.matches(username)) {
            username.substring(0, 3) + "****" + username.substring(7)
        } else {
            username
        }
    }

    @JvmStatic
    fun format(username: String?): String = formatUserName(username)
}

/** The same formatter under the name the study home uses. */
typealias UserNameFormatter = UsernameFormatter
