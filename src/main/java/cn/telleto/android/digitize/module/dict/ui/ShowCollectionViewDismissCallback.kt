/*
 * Dismisses the passed dialog if there is one, runs ApiInitializer.initialize(), then opens the
 * account module on the fragment's activity with the other three arguments null.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.DialogInterface

import cn.telleto.android.digitize.app.BaseApplication

import welderex.hub.ApiInitializer

internal class `ShowCollectionViewDismissCallback`(
    private val fr: WordPagePadFragment,
) : Function1<DialogInterface?, Unit> {
    override fun invoke(p1: DialogInterface?) {
        p1?.dismiss()
        ApiInitializer.initialize()
        BaseApplication.openAccountModule(
            fr.requireActivity(),
            null,
            null,
            null
        )
    }
}
