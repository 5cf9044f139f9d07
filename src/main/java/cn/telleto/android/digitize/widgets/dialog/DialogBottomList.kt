/*
 * Shows a list of titles, taken from the "extra_titles" argument, as a sheet anchored to the
 * bottom of the screen with dividers between rows. onCreate reads the titles before calling super,
 * so they are already set when setupViews builds the adapter and marks the first title through its
 * payload. onActivityCreated pins the window to the bottom with a wrapped height, and initData
 * caps the content at half the screen height.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.LayoutDialogBottomListBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.DispatchListener
import welderex.hub.ThemeOptionAdapter

class DialogBottomList : BaseViewBindingDialogFragment<LayoutDialogBottomListBinding>() {
    companion object {
        private val TAG by lazy { "DialogBottomList" }
        const val defaultIndex = 0
    }

    var adapter: ThemeOptionAdapter? = null
    var titles: ArrayList<String>? = null

    override fun getLayoutId(): Int = R.layout.layout_dialog_bottom_list
    override fun setupViews() {
        binding!!.recycleView.layoutManager = LinearLayoutManager(context)
        adapter = ThemeOptionAdapter(R.layout.item_bottom_list,titles)
        // A non-null titles list needs at least one entry, because index 0 is read here; a null
        // list leaves payload null.
        adapter?.payload = titles?.get(defaultIndex)
        binding!!.recycleView.adapter = adapter
        binding!!.recycleView.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
        adapter?.setOnItemClickListener(DispatchListener(this, 13))
    }

    override fun getWindowParams(): Triple<Int, Int, Float>? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        window?.run {
            setWindowAnimations(R.style.ui_style_anim_dialog_fragment_bottom)
            val params = this.attributes
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            this.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            titles = it.getStringArrayList("extra_titles")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        if (dialog!!.window == null) return
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val height = dm.heightPixels // 屏幕高度
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) // 对于viewGroup，不限制大小
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) // 对于viewGroup，不限制大小
        // Measuring with unspecified specs gives the content's natural height. For example, 1200
        // px of content on a 2000 px screen exceeds the 1000 px cap, so the root is set to 1000 px
        // high and full width, while shorter content keeps its own size.
        getRootView().measure(widthSpec, heightSpec)
        val viewHeight = getRootView().measuredHeight
        val maxHeight = height / 2
        if (viewHeight > maxHeight) {
            getRootView().layoutParams.height = height / 2
            getRootView().layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
