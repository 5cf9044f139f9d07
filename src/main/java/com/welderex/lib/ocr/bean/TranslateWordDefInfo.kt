package com.welderex.lib.ocr.bean

/**
 * A key word of a translated sentence with its definition (here the part of speech the split gives).
 */
class TranslateWordDefInfo(var word: String? = null, var def: String? = null)
