package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import welderex.hub.TypeArgumentResolver

/**
 * VM must be a concrete BaseViewModel class, because the ViewModel is resolved from this type
 * argument when the view is created.
 */
abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB: ViewDataBinding> :
    BaseDialogFragment() {
    private lateinit var dialogViewModel: VM
    lateinit var mDatabind: DB

    /** The view model, read as viewModel or getViewModel(). */
    val viewModel: VM
        @JvmName("viewModelValue") get() = dialogViewModel

    fun getViewModel(): VM = dialogViewModel

    /** The data binding under the names the dialogs read it by. */
    val mDataBind: DB
        get() = mDatabind

    val mDataBinding: DB
        get() = mDatabind

    val dataBinding: DB
        get() = mDatabind

    val themeRes: Int
        get() = 0

    fun onPreCreate() {
    }

    fun onStartup() {
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the returned root is attached by the fragment, not here.
        mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //根据泛型参数实例化出对应的viewModel
        dialogViewModel =
            ViewModelProvider(this).get(TypeArgumentResolver.superTypeArgument(this) as Class<VM>)
        // viewModel is assigned first, so initViews (run by the base's setup in onViewCreated),
        // initListeners and initObservers may all use it.
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    /**
     * 初始化view
     */
    abstract override fun initViews()

    /**
     * 初始化view监听器
     */
    abstract fun initListeners()

    /**
     * 初始化LiveData监听器
     */
    abstract fun initObservers()
}
