package cn.telleto.android.digitize.repo.web.js

import welderex.hub.VoidCallback

/**
 * Returns the same constant tag on every call and holds no state.
 */
object WordPageTagProvider : VoidCallback {
    override fun invoke(): String {
        return "WordPageJsInterface"
    }
}
