/*
 * Inflates a dialog's view from the ViewBinding named as its type argument and widens the base
 * dialog's set-up and sizing hooks. onCreateView finds the binding class up the class chain and
 * calls its static inflate(LayoutInflater, ViewGroup, Boolean) with attach set to false. On
 * failure it logs, leaves viewBinding null and returns the superclass view. The base onViewCreated
 * then calls runSetUp, and the base onStart applies windowParams.
 */
package com.welderex.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welderex.log.api.WelderexLogApi
import java.lang.reflect.ParameterizedType

/**
 * A dialog whose view is the ViewBinding [VB] (VB.inflate(inflater, parent, false), found from the
 * subclass's type argument). The subclasses name their set-up hooks in several ways; all of them
 * run once the view exists: first the view hooks, then the data hooks.
 */
abstract class AppBaseViewBindingDialogFragment<VB : ViewBinding> : AppBaseDialogFragment() {

    var viewBinding: VB? = null
        private set

    val binding: VB
        @JvmName("bindingValue") get() = viewBinding!!

    fun getBinding(): VB = viewBinding!!

    // size hooks (width, height, dim)
    open fun dialogSize(): Triple<Int, Int, Float>? = null
    open fun getDialogParams(): Triple<Int, Int, Float>? = null
    open fun getDialogConfig(): Triple<Int, Int, Float>? = null

    // view hooks
    open fun setupListeners() {}
    open fun updateCloseButtons() {}

    // data hooks
    open fun loadPage() {}
    open fun loadAdImage() {}
    open fun observeHistory() {}
    open fun observeViewModel() {}
    open fun onPrepared() {}

    /**
     * The first non-null size wins, in this order; a subclass that overrides only getDialogConfig
     * is still sized, but one returning a value from getWindowParams hides the rest.
     */
    override fun windowParams(): Triple<Int, Int, Float>? =
        getWindowParams() ?: dialogSize() ?: getDialogParams() ?: getDialogConfig()

    /**
     * Every view hook runs before any data hook, so loaders find listeners and buttons already
     * set; the whole chain runs once per created view.
     */
    override fun runSetUp() {
        initView()
        initViews()
        setupListeners()
        updateCloseButtons()
        initData()
        loadPage()
        loadAdImage()
        observeHistory()
        observeViewModel()
        onPrepared()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vb = inflateBinding(inflater, container)
        if (vb == null) {
            WelderexLogApi.eLog("$logTag->getViewBinding() failed binding=null!")
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        viewBinding = vb
        return vb.root
    }

    /**
     * Cleared after the base has cancelled the dialog's coroutine job, so binding throws until the
     * next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == AppBaseViewBindingDialogFragment::class.java) {
                val vbClass = superType.actualTypeArguments[0] as? Class<*> ?: return null
                return try {
                    // The lookup needs the primitive boolean class; a binding class without this
                    // three-argument inflate throws here and is logged.
                    vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, container, false) as VB
                } catch (e: Exception) {
                    WelderexLogApi.exception(logTag, e)
                    null
                }
            }
            type = type.superclass
        }
        return null
    }
}
