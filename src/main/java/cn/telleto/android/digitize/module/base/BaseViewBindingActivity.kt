package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.welderex.log.api.WelderexLogApi

import welderex.hub.inflateActivityBinding

abstract class BaseViewBindingActivity<VB : ViewDataBinding> : BaseActivity() {
    lateinit var binding: VB

    /** The same binding, under the other names the pages read it by. */
    val mBinding: VB
        get() = binding

    val mViewBinding: VB
        get() = binding

    val viewBinding: VB
        get() = binding

    val mViewBind: VB
        get() = binding

    override fun getLayoutId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate so the base class already sees binding mode there.
        isBindingMode = true
        super.onCreate(savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        val viewBinding: VB? = inflateActivityBinding(layoutInflater) as VB?
        // A null binding finishes the activity without running initViews or initData.
        if (viewBinding == null) {
            WelderexLogApi.eLog("$logTag->getViewBinding() failed binding=null!")
            this@BaseViewBindingActivity.finish()
            return
        }
        binding = viewBinding

        // 子类未设置点击事件时，默认给返回键绑定 finish()
        binding.root.findViewById<View>(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_back)?.let { backBtn ->
            if (!backBtn.hasOnClickListeners()) {
                backBtn.setOnClickListener { finish() }
            }
        }

        // Runs after the default back handler is set. A listener set in initView/initViews
        // replaces that default. Same order as AppBaseActivity: initView, initViews, initData.
        initView()
        initViews()
        initData()
    }

    companion object {
        const val FLAG_UNUSED = 0x0
    }
}
