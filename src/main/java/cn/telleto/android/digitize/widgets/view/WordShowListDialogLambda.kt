/*
 * Builds a dialog handler that dismisses the dialog if present, calls AppContextHolder.prepare,
 * then opens sign-on with the view's context.
 */
package cn.telleto.android.digitize.widgets.view

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication
import welderex.hub.AppContextHolder

internal fun WordShowListDialogLambda(view: EnglishWordShowView): (DialogInterface?) -> Unit = { di: DialogInterface? ->
        di?.dismiss()
        AppContextHolder.prepare()
        BaseApplication.openSignOn(view.context)
    }
