package com.welderex.lib.ocr.bean

/** What a translation request translates: a camera capture (OCR) or a picture from the gallery. */
enum class TranslationRequestType {
    OCR,
    PICTURE
}
