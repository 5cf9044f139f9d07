package cn.telleto.android.digitize.repo.web.js

import welderex.hub.VoidCallback

/**
 * Invoking it has no effect, and it holds no state.
 */
object GetRecorderNoOp : VoidCallback {
    override fun invoke() {
        // This is intentionally left empty
    }
}
