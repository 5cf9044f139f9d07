/*
 * Identifies which of the two books is shown, each tied to a fixed source key string.
 */
package cn.telleto.android.digitize.module.nativebook.repo

enum class NativeBookSource(val value: String) {
    BOOK_XHZD("swg_xhzd"),
    BOOK_XDHYCD("swg_xdhycd")
}
