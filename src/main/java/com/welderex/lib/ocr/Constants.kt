package com.welderex.lib.ocr

/**
 * Values of the OCR text compare screens: the symbols that end a sentence, where a translation came
 * from, and the floating ball's visibility.
 */
object Constants {
    const val _SYMBOL_NEWLINE = '\n'
    const val _SYMBOL_PERIOD_CHINESE = '。'

    /** A translation the user typed in himself. */
    const val USER_MANUAL = 1

    const val IS_FLOATING_SHOW = true
    const val IS_FLOATING_HIDE = false
}
