package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import welderex.hub.BindingConfig

@Deprecated("推荐使用BaseBindingFragment")
abstract class DeprecatedBaseBindingFragment : BaseFragment() {
    lateinit var dataBinding: ViewDataBinding

    final override fun getLayoutId(): Int = 0

    /**
     * onActivityCreated follows onViewCreated, so loadFragmentData runs after initViews.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadFragmentData()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingConfig = getDataBindingConfig()
        // getDataBindingConfig is called on every view creation and supplies the layout and the
        // variables.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, bindingConfig.layoutId, container, false)
        binding.lifecycleOwner = this
        // 将ViewModel设置为binding.setVariable第一个参数对应的变量
        binding.setVariable(70, bindingConfig.viewModel)
        // 将除了ViewModel外的其他变量设置给binding
        val sparseArray = bindingConfig.variables
        if (sparseArray != null) for (i in 0..sparseArray.size()) {
            for (j in 0 until sparseArray.size()) {
                // Each key is a binding variable id and each value is the object bound to it.
                binding.setVariable(sparseArray.keyAt(j), sparseArray.valueAt(j))
            }
        }
        // dataBinding is only set here, so reading it before onCreateView throws.
        dataBinding = binding
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * 获取binding配置项
     */
    /** The page's binding config; pages name it either way and override one of the two. */
    open fun getDataBindingConfig(): BindingConfig = getBindingConfig()

    open fun getBindingConfig(): BindingConfig = getDataBindingConfig()
}
