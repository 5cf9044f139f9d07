/*
 * A mutable chat line; its texts start null and its type 0.
 */
package com.welderex.lib.ocr.bean

/**
 * 语音翻译对话里的一条：原文、译文，类型 0 为说中文、1 为说外文（提示行为 2）。
 */
class TranslationChatContentInfo {
    var content: String? = null
    var translation: String? = null
    var type: Int = 0
}
