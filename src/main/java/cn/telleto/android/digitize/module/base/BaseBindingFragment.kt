package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.forEach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.telleto.android.digitize.module.base.fragment.BaseFragment

import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindingConfig

abstract class BaseBindingFragment<VB : ViewDataBinding> : BaseFragment() {
    private var _binding: VB? = null

    /** The data binding of the page, under the names the pages read it by (set in onCreateView). */
    val binding: VB
        get() = _binding!!

    val dataBinding: VB
        get() = _binding!!

    final override fun getLayoutId(): Int {
        return -1
    }

    /** The page's binding config; pages name it either way and override one of the two. */
    protected open fun getDataBindingConfig(): BindingConfig = getBindingConfig()

    protected open fun getBindingConfig(): BindingConfig = getDataBindingConfig()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        WelderexLogApi.debug(getLogTag(), "[LIFECYCLE]=${this::class.java.simpleName} --> onCreateView(${this.activity?.javaClass?.simpleName})")
        val config = getDataBindingConfig()
        val binding = DataBindingUtil.inflate<VB>(inflater, config.layoutRes, container, false)
        _binding = binding
        // The view lifecycle makes layout observers stop at onDestroyView rather than when the
        // fragment is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // 70: binding variable id of the view model
        binding.setVariable(70, config.viewModel)
        // Entries sharing the view model's id override it, because they are set afterwards.
        config.variables?.forEach { key, value ->
            binding.setVariable(key, value)
        }
        return binding.root
    }

    /**
     * Final, so subclasses hook in through initViews, createObserver, initEvents and loadFragmentData, called in that
     * order once the view exists.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WelderexLogApi.debug(getLogTag(), "[LIFECYCLE]=${this::class.java.simpleName} --> onViewCreated(${this.activity?.javaClass?.simpleName})")
        initViews()
        createObserver()
        initEvents()
        loadFragmentData()
    }

    open fun initEvents() {}
}
