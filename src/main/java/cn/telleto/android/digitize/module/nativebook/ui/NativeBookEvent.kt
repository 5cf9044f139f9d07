package cn.telleto.android.digitize.module.nativebook.ui

/**
 * Fragment-result keys of the paper book's side menu.
 */
object NativeBookEvent {
    /** A bookmark row was chosen; the 1-based page travels under "nextItem". */
    const val MENU_MARK_PAGE_CHANGED_ACTION_KEY = "menu_mark_page_changed"
}
