/*
 * Shows a dictionary's cover image and name in a dialog, with a close button and a member button
 * that only shows a toast. onCreate copies the dictionary's type id and name from the fragment
 * arguments into fields, and initView later uses them to look up the image and set the title.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.View
import cn.telleto.android.digitize.databinding.LayoutDialogDictionaryInfoBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi

class DialogDictionaryInfo : BaseViewBindingDialogFragment<LayoutDialogDictionaryInfoBinding>(),
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_dictionary_info
    }

    /**
     * Both stay null when the dialog is created without arguments or without the matching keys.
     */
    private var dictionaryName: String? = null
    private var dtypeId: String? = null

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    override fun initView() {
        val loadRes = ResourceBuilder.default()
        // The drawable name is built by formatting dtypeId into the image_name_cover string
        // pattern, then resolved to a resource id by that name.
        val drawable = getString(R.string.image_name_cover, dtypeId)
        val res = WelderexAppResApi.getDrawableIdByName(drawable)
        binding.dictionaryInfoImage.setImageResource(res)
        binding.dictionaryInfoName.text = dictionaryName
        binding.fabClose.setOnClickListener(this)
        binding.openMemberBtn.setOnClickListener(this)
    }


    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab_close -> {
                dismiss()
            }

            R.id.open_member_btn -> {
                WelderexAppUiApi.showToast(R.string.activate_beta_tip)
            }

            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the keys "DICTATION_DTYPEID" and "dname"; this happens before super.onCreate is
        // called.
        if (arguments != null) {
            dtypeId = arguments?.getString("DICTATION_DTYPEID")
            dictionaryName = arguments?.getString("dname")
        }
        super.onCreate(savedInstanceState)
    }
}
