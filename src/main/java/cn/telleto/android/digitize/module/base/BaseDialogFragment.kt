package cn.telleto.android.digitize.module.base

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.core.content.ContextCompat

import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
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
    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(
            context
                ?: AppContextHolder.context, colorId
        )
    }

    /** The colour under the call form getResColor(id) some dialogs use. */
    fun getResColor(colorId: Int): Int = getColor(colorId)

    /** The dialog's content view under the call form rootView(). */
    fun rootView(): View = getRootView()

    /** The loading dialog of the host page (a dialog has none of its own). */
    fun showLoading(messageResId: Int, cancelable: Boolean) {
        (activity as? AppBaseActivity)?.showLoading(messageResId, cancelable)
    }

    fun hideLoading() {
        (activity as? AppBaseActivity)?.hideLoading()
    }

    fun dismissLoading() = hideLoading()

    /**
     * The view model / config triple some dialogs answer (all of them with null; nothing in the
     * base reads it): one hook under the three names the dialogs override.
     */
    open fun getTriple(): Triple<*, *, *>? = null

    open fun getConfig(): Triple<*, *, *>? = getTriple()

    open fun getTripleState(): Triple<*, *, *>? = getTriple()

    fun showToast(msg: String) {
        WelderexAppUiApi.showToast(msg)
    }

    /**
     * Back press dismisses this dialog.
     */
    override fun onBackPressed() {
        dismiss()
    }

    /** Run when the dialog is dismissed (the page that opened it refreshes itself). */
    var onResultListener: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResultListener?.invoke()
    }

    /** Dim amount of the window behind the dialog, set by the page's script (null keeps the window's own). */
    var dimAmount: Float? = null
        set(value) {
            field = value
            value?.let { dialog?.window?.setDimAmount(it) }
        }

    override fun onStart() {
        super.onStart()
        dimAmount?.let { dialog?.window?.setDimAmount(it) }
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
