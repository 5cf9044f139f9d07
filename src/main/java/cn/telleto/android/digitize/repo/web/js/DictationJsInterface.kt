/*
 * Script bridge that releases the inherited web view when it is released.
 */
package cn.telleto.android.digitize.repo.web.js

import cn.telleto.android.digitize.module.base.BaseActivity

class DictationJsInterface(context: BaseActivity?): BaseJsInterface(context) {
    override fun release() {
        webView?.release()
    }

    fun createHomeWork(homeword_id: String) {
    }

    companion object {
        private val TAG: String by lazy { "DictationJsInterface" }
    }
}
