package cn.telleto.android.digitize.module.base

import android.content.Context

import androidx.core.content.ContextCompat

import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseDialogFragment

import welderex.hub.AppContextHolder

abstract class BaseDialogFragment : AppBaseDialogFragment() {

    /** The log tag in the call form getLogTag() the subclasses use (the logTag getter keeps the JVM name getLogTag). */
    @JvmName("logTagOf")
    fun getLogTag(): String = logTag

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

    /** Width, height and dim amount of the dialog window (null keeps the window as it is); applied in onStart. */
    open fun getDialogSize(): Triple<Int, Int, Float>? = null

    override fun getWindowParams(): Triple<Int, Int, Float>? = getDialogSize()

    /** View hook of the dialogs, run after initView/initViews and before initData. */
    open fun setupViews() {}

    override fun runSetUp() {
        initView()
        initViews()
        setupViews()
        initData()
    }

}
