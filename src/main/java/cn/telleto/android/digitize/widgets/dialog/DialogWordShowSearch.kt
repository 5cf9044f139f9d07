/*
 * Shows an English word lookup for the keyword passed under extra_key, in a dialog whose content
 * area hosts an EnglishWordShowView built in code. onCreate stores the keyword, and initViews
 * creates the view and adds it to the binding's content container. initData then gives the view
 * this dialog as its coroutine scope and a fragment-scoped view model, and asks it to show words.
 * The view closes the dialog through DialogWordShowSearchDismissCallback.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.LayoutDialogWordShowEngBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.view.EnglishWordShowView
import welderex.hub.ViewModelFactory

class DialogWordShowSearch : BaseViewBindingDialogFragment<LayoutDialogWordShowEngBinding>(),
    View.OnClickListener {

    companion object {
        private val TAG by lazy {
            "DialogWordShowSearch"
        }
    }

    private var keyword: String? = null
    private var searchView: EnglishWordShowView? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_word_show_eng
    }

    override fun initViews() {
        // Without an activity no view is added. initData then does nothing, because
        // searchView stays null.
        if (activity == null)
            return
        searchView =  EnglishWordShowView(requireActivity()).apply {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            dismissCallBack = DialogWordShowSearchDismissCallback(this@DialogWordShowSearch)
        }
        binding.content.addView(searchView)
    }

    override fun onClick(v: View?) {
        val vId = v?.id

        if (vId == null)
            return

        when (vId) {
            R.id.fab_close -> {
                dismiss()
            }
            else -> {
                //nothing to do
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Read before super.onCreate. It stays null without arguments, and a null keyword is
            // still passed to showWords.
            keyword = this.arguments?.getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        val key = keyword
        searchView?.coroutineScope = this
        searchView?.showWords(key,  false, viewModel)
    }

    /**
     * Created on first use in initData and scoped to this dialog's own ViewModelStore.
     */
    private val viewModel: BaseViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(BaseViewModel::class.java)
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        val width = resources.displayMetrics.widthPixels
        // Full screen width, height wrapping the content, and 0f as the third value.
        return Triple(width, ViewGroup.LayoutParams.WRAP_CONTENT , 0f)
    }
}
