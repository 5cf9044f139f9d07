/*
 * Because both calls pass one object, a reference kept from onRequest also sees the translation.
 */
package com.welderex.lib.ocr.callback

import com.welderex.lib.ocr.bean.TranslationChatContentInfo

/**
 * 一条语音翻译请求：发出时（还没有译文）与译文回来后各回调一次，两次是同一个对象。
 */
interface TranslationRequestCallback {
    fun onRequest(info: TranslationChatContentInfo)

    fun onResult(info: TranslationChatContentInfo)
}
