/*
 * Builds an activity's content from the ViewBinding class named as its type argument. onCreate
 * sets isBindingMode before the base onCreate, then finds the first type argument given to
 * AppBaseViewBindingActivity up the class chain and calls that class's static
 * inflate(LayoutInflater) by reflection. With no binding the page logs and finishes; otherwise the
 * root becomes the content and the three set-up hooks run in order.
 */
package com.welderex.framework.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welderex.log.api.WelderexLogApi
import java.lang.reflect.ParameterizedType

/**
 * A page whose view is the ViewBinding [VB] (inflated through VB.inflate(LayoutInflater), found
 * from the subclass's type argument); then [initView], [initViews] and [initData] run.
 */
abstract class AppBaseViewBindingActivity<VB : ViewBinding> : AppBaseActivity() {

    private var viewBinding: VB? = null

    val binding: VB
        /**
         * This getter, getBinding and getViewBinding throw until onCreate has stored a binding,
         * and keep throwing if inflation failed.
         */
        @JvmName("bindingValue") get() = viewBinding!!

    fun getBinding(): VB = viewBinding!!

    fun getViewBinding(): VB = viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        isBindingMode = true
        super.onCreate(savedInstanceState)
        val vb = inflateBinding()
        if (vb == null) {
            WelderexLogApi.eLog("$logTag->getViewBinding() failed binding=null!")
            finish()
            return
        }
        viewBinding = vb
        setContentView(vb.root)
        initView()
        initViews()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB? {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == AppBaseViewBindingActivity::class.java) {
                // A type argument that is not a concrete class, such as a type variable passed on
                // by a generic subclass, ends the search with null.
                val vbClass = superType.actualTypeArguments[0] as? Class<*> ?: return null
                return try {
                    vbClass.getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, layoutInflater) as VB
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
