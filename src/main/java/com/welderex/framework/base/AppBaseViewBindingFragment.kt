/*
 * Gives a fragment a view built from its binding type argument and a main-thread coroutine scope
 * tied to that view. onCreateView finds the type argument given to AppBaseViewBindingFragment up
 * the class chain. Only if it is a ViewBinding class does it call inflate(LayoutInflater,
 * ViewGroup, Boolean); otherwise, or on failure, viewBinding stays null and the superclass view is
 * used. onViewCreated records whether a binding exists, then runs initView, bindData and initData.
 * onDestroyView cancels and replaces the scope's job and clears the binding.
 */
package com.welderex.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext

/**
 * A fragment whose view comes from its binding type [VB] (VB.inflate(inflater, parent, false));
 * a type without inflate leaves the view empty. [initView] then [bindData] run once the view exists.
 */
abstract class AppBaseViewBindingFragment<VB> : Fragment(), CoroutineScope {

    /**
     * Replaced after each cancel, because launches in a scope whose Job is cancelled would end at
     * once.
     */
    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val tagLazy = lazy { this::class.java.simpleName }

    val logTag: String
        @JvmName("logTagValue") get() = tagLazy.value

    fun getLogTag(): String = tagLazy.value

    fun logTag(): String = tagLazy.value

    /** True once the view binding exists. */
    var viewBindingInited: Boolean = false
        /**
         * Lets subclasses check for a binding without reading binding, which throws while
         * viewBinding is null.
         */
        private set

    var viewBinding: VB? = null
        private set

    val binding: VB
        @JvmName("bindingValue") get() = viewBinding!!

    fun getBinding(): VB = viewBinding!!

    open fun initView() {}

    open fun bindData() {}

    open fun initData() {}

    /** Shows the child fragment [other] in the container [container] of this fragment's view. */
    fun switchChildFragment(container: Int, other: androidx.fragment.app.Fragment?) {
        // Looks in this fragment's view first, then in the hosting activity; when neither has the
        // id, a null container is passed on.
        val containerView = view?.findViewById<ViewGroup>(container) ?: activity?.findViewById(container)
        com.welderex.framework.api.WelderexAppUiApi.switchFragment(childFragmentManager, containerView, other, null, false, null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vb = inflateBinding(inflater, container)
        viewBinding = vb
        return (vb as? ViewBinding)?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBindingInited = viewBinding != null
        initView()
        bindData()
        initData()
    }

    override fun onDestroyView() {
        job.cancel()
        job = Job()
        viewBinding = null
        viewBindingInited = false
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB? {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == AppBaseViewBindingFragment::class.java) {
                val vbClass = superType.actualTypeArguments[0] as? Class<*> ?: return null
                // VB has no upper bound, so this check stands in for one; a fragment declared
                // with, for example, a String type argument gets no binding and the default view.
                if (!ViewBinding::class.java.isAssignableFrom(vbClass)) return null
                return try {
                    vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, container, false) as VB
                } catch (e: Exception) {
                    WelderexLogApi.exception(getLogTag(), e)
                    null
                }
            }
            type = type.superclass
        }
        return null
    }
}
