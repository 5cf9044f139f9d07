package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.LayoutDialogCommonSelectListBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.adapter.IndexCategorySublistAdapter
import welderex.hub.DensityUtils
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * 通用列表筛选对话框
 */
class DialogCommonSelectionList : BaseViewBindingDialogFragment<LayoutDialogCommonSelectListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        val TAG: String by lazy { "DialogCommonSelectionList" }
    }

    private var adapter: IndexCategorySublistAdapter? = null
    private var title: String? = null
    private var names: ArrayList<String?>? = null
    private var currentName: String? = null
    /** Told the position and the name of the tapped item. */
    var onItemSelected: ((Int, String?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_common_select_list
    }

    override fun setupViews() {
    }

    /**
     * An item tap passes the item to onItemSelected and dismisses; the close icon just dismisses.
     * The list is laid out vertically with dividers between rows.
     */
    override fun initView() {
        binding!!.tvCommonSelectTitle.text = title
        adapter = IndexCategorySublistAdapter().apply {
            setOnItemClickListener { _, _, position ->
                onItemSelected?.invoke(position, getItem(position))
                dismiss()
            }
        }
        adapter?.selectedTitle = currentName
        adapter?.setNewData(names)
        binding!!.rvCommonSelectList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.rvCommonSelectList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding!!.rvCommonSelectList.adapter = adapter
        binding!!.ivCommonSelectClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Read before super.onCreate. The title, current name and name list each stay null when their
     * key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            title = it.getString("extra_list_title")
            currentName = it.getString("extra_cur_name")
            names = it.getStringArrayList("extra_name_list")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Width is the screen width minus DensityUtils.dpToPx(context, 20f). For example, if that
     * returns 60 on a 1080px-wide screen, the width is 1020px. The height wraps content.
     */
    override fun getWindowParams(): Triple<Int, Int, Float>? =
            Triple(resources.displayMetrics.widthPixels - DensityUtils.dpToPx(context, 20f), ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f)
}
