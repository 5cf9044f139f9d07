package com.welderex.lib.ocr.bean

/** One block of text that the text analyser found in a frame. */
data class HmsApiTextResult(val text: String)
