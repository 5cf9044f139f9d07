/*
 * A bottom-sheet dialog base that inflates a fixed data-binding layout, ties the binding to the
 * fragment's lifecycle, then gets the view model from the class's VM type argument and hands over
 * to the subclass's initView. onCreateView sets mDatabind first and onViewCreated then sets
 * viewModel, so initView can read both. Both steps are final, which leaves initView as the only
 * hook.
 */
package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import welderex.hub.TypeArgumentResolver

abstract class BaseVmDbBottomDialogFragment<VM : BaseViewModel, DB : ViewDataBinding>
    : BottomSheetDialogFragment() {
    lateinit var mDatabind: DB
    lateinit var viewModel: VM

    abstract fun initView()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mDatabind = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_cross_dtypes, container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays registered and runs on every layout pass until the root has a nonzero height, then
        // removes itself.
        val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view?.let {
                    if (it.height > 0) {
                        it.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }

            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // Set before initView so the subclass can use it there; ViewModelProvider(this) scopes it
        // to this fragment.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get(TypeArgumentResolver.superTypeArgument(this) as Class<VM>)
        initView()
    }

}
