package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindingConfig

import kotlinx.coroutines.CoroutineScope

abstract class BaseBindingDialogFragment<VB : ViewDataBinding> : BaseDialogFragment(),
        CoroutineScope {
    lateinit var viewModelProvider: ViewModelProvider

    private var _binding: VB? = null

    /** The data binding of the dialog, under the name the dialogs read it by (set in onCreateView). */
    val binding: VB
        get() = _binding!!

    final override fun getLayoutId(): Int {
        return -1
    }

    /** The page's binding config; pages name it either way and override one of the two. */
    protected open fun getDataBindingConfig(): BindingConfig = getBindingConfig()

    protected open fun getBindingConfig(): BindingConfig = getDataBindingConfig()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val config = getDataBindingConfig()
        // attachToParent is false because the returned root is attached by the fragment.
        val binding: VB? = DataBindingUtil.inflate(inflater, config.layoutRes, container, false)
        _binding = binding
        // A null binding gives a null view, and no variables are set.
        if (_binding == null) {
            WelderexLogApi.eLog("$logTag->getViewBinding() failed _binding=null!")
            return null
        }
        _binding!!.lifecycleOwner = this
        // 70: binding variable id of the view model
        _binding!!.setVariable(70, config.viewModel)
        // Applied after the view model, so an entry with the same id overrides it.
        for (i in 0 until (config.variables?.size() ?: 0)) {
            _binding!!.setVariable(config.variables!!.keyAt(i), config.variables!!.valueAt(i))
        }
        return _binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive its views. It is null between onDestroyView and
        // the next onCreateView.
        _binding = null
    }
}
