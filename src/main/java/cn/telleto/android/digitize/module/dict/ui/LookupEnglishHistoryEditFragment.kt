/*
 * Edit mode for the English lookup history. It loads history words on a background dispatcher into
 * a selectable list. The toolbar offers cancel, a select-all toggle and delete. Selection lives in
 * the adapter's selectionMap, keyed by word: the toggle rebuilds it as all true or all false, and
 * delete collects the true entries. After the user confirms, each word is deleted through the view
 * model, and the host LookupHistoryActivity switches back to the plain list and reloads it. The
 * host must be LookupHistoryActivity, because both navigation paths cast to it.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.databinding.LookupHistoryFragmentBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.adapter.LookupEnglishHistoryAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppDialogs
import welderex.hub.WordSearchViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LookupEnglishHistoryEditFragment : BaseViewBindingFragment<LookupHistoryFragmentBinding>(),
    View.OnClickListener {
    /**
     * Built once on the first loadFragmentData and reused on later calls, which only reattach it
     * and reload.
     */
    var adapter: LookupEnglishHistoryAdapter? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is a separate instance from
     * the activity's, created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, WordSearchViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.lookup_history_fragment
    }

    override fun loadFragmentData() {
        if (adapter == null) {
            adapter = LookupEnglishHistoryAdapter("edit_fragment", viewModel).apply {
                // The adapter's callback sets the right toolbar label, and onClick compares that
                // same label text to choose between the select and deselect branches.
                onSelectionChanged = { isAllSelected ->
                    binding.includeToolbarLayout.tvToolbarRight1.text =
                        getString(if (isAllSelected) R.string.select_all else R.string.cancel_select_all)
                }
            }
        }
        binding.contentRv.adapter = adapter
        binding.contentRv.layoutManager = LinearLayoutManager(context)
        loadData()
    }

    override fun initViews() {
        val selectTit = getString(R.string.select_all)
        setupToolbar(selectTit)
    }

    override fun setupViews() {}
    fun loadData() {
        // A hidden fragment skips the query entirely, so calls made before it is shown load
        // nothing.
        if (!this.isVisible) {
            return
        }
        WelderexLogApi.info(this.getLogTag(), "getData() gtype = " + viewModel.gtype)
        // The query runs on Dispatchers.IO, and the result is applied on the scope's main
        // dispatcher; the job is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            val wordList = async(Dispatchers.IO) {
                viewModel.getHistoryWordsAsync()
            }.await()
            // Selections are reset before new data arrives: an existing map is cleared in place,
            // and a null or empty one is replaced, so no stale checks carry over.
            adapter?.let { adapter ->
                if (!adapter.selectionMap.isNullOrEmpty()) {
                    adapter.selectionMap?.clear()
                } else {
                    adapter.selectionMap = HashMap()
                }
                adapter.setNewData(wordList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called again on every toggle with the new label; it reapplies all toolbar text, visibility
     * and listeners each time.
     */
    fun setupToolbar(selectTit: String) {
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.search_history_english)
        binding.includeToolbarLayout.ivBack.visibility = View.GONE
        binding.includeToolbarLayout.tvToolbarLeft1.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarLeft1.text = getString(R.string.title_cancel)
        binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarRight1.text = selectTit
        binding.includeToolbarLayout.tvToolbarRight2.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarRight2.text = getString(R.string.title_delete)
        binding.includeToolbarLayout.tvToolbarRight2.setTextColor(getColor(R.color.theme_color))
        binding.includeToolbarLayout.tvToolbarLeft1.setOnClickListener(this)
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(this)
        binding.includeToolbarLayout.tvToolbarRight2.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_toolbar_left1) {
            (activity as LookupHistoryActivity).showEnglishFragment()
            return
        }
        if (id == R.id.tv_toolbar_right1) {
            // The branch is chosen by the current label text: a label equal to select_all marks
            // everything, and any other text unmarks everything.
            if (binding.includeToolbarLayout.tvToolbarRight1.text ==
                getString(R.string.select_all)
            ) {
                // Every word is mapped to true; for example, data ["a","b"] gives {a=true,
                // b=true}.
                val selectMap = HashMap<String, Boolean>()
                adapter?.data?.forEach { item ->
                    selectMap[item] = true
                }
                adapter?.run {
                    this.selectionMap = selectMap
                    notifyDataSetChanged()
                }
                val cancelSelectTit = getString(R.string.cancel_select_all)
                setupToolbar(cancelSelectTit)
            } else {
                // Every non-null word is mapped to false, so delete then finds nothing selected.
                val selectMap = HashMap<String, Boolean>()
                adapter?.data?.forEach { item ->
                    if (item != null) {
                        selectMap[item] = false
                    }
                }
                adapter?.run {
                    this.selectionMap = selectMap
                    notifyDataSetChanged()
                }

                val selectTit = getString(R.string.select_all)
                setupToolbar(selectTit)
            }
            return
        }
        if (id == R.id.tv_toolbar_right2) {
            // Only entries whose value is true are counted and listed; for example, {a=true,
            // b=false, c=true} gives a count of 2 and the list [a, c].
            var deleteCount = 0
            var isDeleteList = ArrayList<String>()
            adapter?.selectionMap?.forEach { it ->
                if (it.value) {
                    deleteCount++
                    isDeleteList.add(it.key)
                }
            }
            // With nothing selected, a hint toast is shown instead of the confirm dialog.
            if (deleteCount == 0) {
                showToastText(getString(R.string.delete_history_hint))
                return
            }

            AppDialogs.showCommonDialogRes(
                context,
                null,
                R.string.is_delete_search_history,
                R.string.title_confirm
            ) {
                // This block runs only when the user confirms; it dismisses the dialog first and
                // then deletes.
                it?.dismiss()
                for (item in isDeleteList) {
                    viewModel.delete(item)
                    // After each word is deleted, the emptyState LiveData is posted a map of three
                    // keys, all set to true.
                    componentProvider?.emptyState?.postValue(
                        hashMapOf(
                            "home_main_activity" to true,
                            "suggestion_activity" to true,
                            "home_pad_detail" to true
                        )
                    )
                }
                (activity as LookupHistoryActivity).showEnglishFragment()
                // 更新英汉历史记录数据
                (activity as LookupHistoryActivity).englishFragment?.getData()
            }
        }
    }
}
