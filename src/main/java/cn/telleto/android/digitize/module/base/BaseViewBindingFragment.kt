/*
 * Gives a fragment its view from an inflated data binding instead of a layout id, then tints the
 * toolbar and runs the subclass hooks. onCreateView inflates the binding, ties it to the view
 * lifecycle owner and returns its root. onViewCreated then colors whichever toolbar views the
 * layout has. Both getBinding and binding read the one stored binding, so they work only once
 * onCreateView has set it.
 */
package cn.telleto.android.digitize.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.inflateFragmentBinding

/**
 * 功能介绍：对baseFragment进行viewBinding的封装
 *
 */
abstract class BaseViewBindingFragment<VB : ViewDataBinding> : BaseFragment() {

    /**
     * The view comes from the binding built in onCreateView, not from this id.
     */
    override fun getLayoutId(): Int = -1
    private var fragmentBinding: VB? = null

    /**
     * The binding as a property, for subclasses that read `binding`; the same as [getBinding].
     */
    @get:JvmName("bindingValue")
    val binding: VB
        get() = getBinding()

    fun getBinding(): VB {
        // A null binding is logged and the host activity finished, yet the !! below still throws.
        if (fragmentBinding == null) {
            WelderexLogApi.eLog("${getLogTag()}——Binding == null!")
            finishHostActivity()
        }
        return fragmentBinding!!
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used, not the inflater passed in.
        val mInflater = layoutInflater
        @Suppress("UNCHECKED_CAST")
        fragmentBinding = inflateFragmentBinding(mInflater, container) as VB?
        fragmentBinding?.lifecycleOwner = viewLifecycleOwner
        // Going through getBinding sends a null inflation result down the log-and-finish path.
        return getBinding().root
    }

    /**
     * Empty by default; it runs after initViews and before createObserver.
     */
    open fun setupViews() {}

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and icons use the same color selector.
        val colorTitle = getColor(R.color.color_font_toolbar_selector)
        val colorIcon = getColor(R.color.color_font_toolbar_selector)

        val imgBack = view.findViewById<ImageView>(R.id.iv_back)
        val imgRight1 = view.findViewById<ImageView>(R.id.iv_toolbar_right1)
        val imgRight2 = view.findViewById<ImageView>(R.id.iv_toolbar_right2)

        // Views missing from the layout come back null, so the text colors are set with ?.
        val txtCenter = view.findViewById<TextView>(R.id.tv_toolbar_title)
        val txtRight1 = view.findViewById<TextView>(R.id.tv_toolbar_right1)
        val txtRight2 = view.findViewById<TextView>(R.id.tv_toolbar_right2)

        WelderexAppUiApi.setTint(imgBack, colorIcon)
        WelderexAppUiApi.setTint(imgRight1, colorIcon)
        WelderexAppUiApi.setTint(imgRight2, colorIcon)

        txtCenter?.setTextColor(colorTitle)
        txtRight1?.setTextColor(colorIcon)
        txtRight2?.setTextColor(colorIcon)
        // Subclass hooks run after the toolbar is tinted, in the order initViews, setupViews,
        // createObserver, loadFragmentData.
        initViews()
        setupViews()
        createObserver()
        loadFragmentData()
    }


}
