/*
 * A dialog base whose content comes from inflateFragmentBinding in onCreateView. The binding's
 * lifecycle owner is the dialog's view lifecycle, and the binding's root is returned as the view.
 * The binding getter asserts non-null, so it can be read only after onCreateView has set it;
 * reading it earlier throws a NullPointerException.
 */
package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.welderex.log.api.WelderexLogApi

import welderex.hub.inflateFragmentBinding

abstract class BaseViewBindingDialogFragment<VB : ViewDataBinding> : BaseDialogFragment() {
    private var _binding: VB? = null

    /** The view binding of the dialog (set in onCreateView); the dialogs read it as non-null. */
    val binding: VB
        get() = _binding!!
    override fun getLayoutId() = -1

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        WelderexLogApi.debug(logTag, "[LIFECYCLE]=${this::class.java.simpleName} --> onCreateView(${this.activity?.javaClass?.simpleName})")
        @Suppress("UNCHECKED_CAST")
        _binding = inflateFragmentBinding(layoutInflater, container) as VB?
        if(_binding != null){
            _binding!!.lifecycleOwner = viewLifecycleOwner
        }
        return _binding!!.root
    }
}
