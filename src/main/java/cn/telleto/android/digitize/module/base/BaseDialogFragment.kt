package cn.telleto.android.digitize.module.base

import android.content.Context

import androidx.core.content.ContextCompat

import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseDialogFragment

import welderex.hub.AppContextHolder

abstract class BaseDialogFragment : AppBaseDialogFragment() {

    /**
     * Falls back to the app context when the fragment is not attached, so colour lookup still
     * works then.
     */
    protected fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(
            context
                ?: AppContextHolder.context, colorId
        )
    }

    fun showToast(msg: String) {
        WelderexAppUiApi.showToast(msg)
    }

    /**
     * Back press dismisses this dialog.
     */
    override fun onBackPressed() {
        dismiss()
    }

}
