/*
 * Dismisses the dialog passed in, skipping null, then runs ApiInitializer.initialize and opens the
 * account module with the owner's context.
 */
package cn.telleto.android.digitize.repo.web.js

import android.content.DialogInterface

import cn.telleto.android.digitize.app.BaseApplication

import welderex.hub.ApiInitializer
import welderex.hub.BooleanCallback

class ScbDismissCallback(private val owner: WordPageJsInterface) : BooleanCallback {
    override fun invoke(di: Any?) {
        (di as DialogInterface?)?.dismiss()
        ApiInitializer.initialize()
        BaseApplication.openAccountModule(owner.context, null, null, null)
    }
}
