package com.welderex.lib.ocr.callback

import com.welderex.framework.base.AppBaseActivity
import com.welderex.lib.ocr.bean.TranslationRequestType

/** The host app's side of the translation screens: its membership check and its text lookup. */
interface OnTranslationListener {
    /** True when the user may make a request of this type (the host checks the membership). */
    fun onUserAuthCheck(activity: AppBaseActivity, type: TranslationRequestType): Boolean

    fun onTextTranslateClick(text: String?)
}
