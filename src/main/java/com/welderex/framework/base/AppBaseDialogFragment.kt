package com.welderex.framework.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's dialogs: the layout of [getLayoutId] (or a subclass's own view), then the
 * set-up hooks; [getWindowParams] (width, height, dim amount) sizes the window; the back key
 * goes to [onBackPressed].
 */
abstract class AppBaseDialogFragment : DialogFragment(), CoroutineScope {

    /** Work the dialog launches runs on the main thread and ends with the dialog's view. */
    private var job: Job = Job()

    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val logTag: String by lazy { this::class.java.simpleName }

    fun logTag(): String = logTag

    open fun getLayoutId(): Int = 0

    /** The dialog's content view (after onCreateView). */
    fun getRootView(): View = requireView()

    /** Window width, height (px or a LayoutParams constant) and dim amount; null keeps the theme's. */
    open fun getWindowParams(): Triple<Int, Int, Float>? = null

    open fun initView() {}
    open fun initViews() {}
    open fun initData() {}

    /** The back key closes the dialog unless a subclass decides otherwise. */
    open fun onBackPressed() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                this@AppBaseDialogFragment.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        return if (layoutId > 0) inflater.inflate(layoutId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runSetUp()
    }

    /** Runs the view hooks, then the data hooks. */
    internal open fun runSetUp() {
        initView()
        initViews()
        initData()
    }

    override fun onDestroyView() {
        job.cancel()
        job = Job()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        applyWindowParams(windowParams())
    }

    internal open fun windowParams(): Triple<Int, Int, Float>? = getWindowParams()

    private fun applyWindowParams(params: Triple<Int, Int, Float>?) {
        params ?: return
        try {
            dialog?.window?.let { window ->
                window.setLayout(params.first, params.second)
                window.setDimAmount(params.third)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
    }
}
