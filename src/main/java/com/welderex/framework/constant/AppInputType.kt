package com.welderex.framework.constant

/**
 * Input modes of the search panel.
 */
enum class AppInputType {
    TYPE_KEYBOARD,
    TYPE_ASR,
    TYPE_HWR,
    TYPE_OCR,
    TYPE_FUZZY_QUERY,
    TYPE_USE_HELP
}
