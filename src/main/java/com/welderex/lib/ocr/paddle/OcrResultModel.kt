package com.welderex.lib.ocr.paddle

/**
 * 一行识别结果：识别出的文字、它在字典里的字序号，以及译文（翻译后填入）。
 */
class OcrResultModel {
    /** 识别出的文字 */
    var label: String = ""

    /** 每个字在识别字典里的序号 */
    var wordIndex: MutableList<Int> = ArrayList()

    /** 译文 */
    var translatedLabel: String? = null
}
