package com.welderex.lib.ocr.bean

/** One label that an image labeller gave a picture, with its confidence. */
data class FirebaseVisionImageLabel(val text: String, val confidence: Float)
