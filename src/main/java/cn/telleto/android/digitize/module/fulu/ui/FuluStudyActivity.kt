/*
 * Runs a paged study screen with a search box. initData asks the view model to load the root
 * structure for the intent key and attaches FuluStudyObserver instances to the collection task and
 * content info. initView wires the pager, its adapter and page callback, the text watcher and both
 * search buttons. Each text change toggles the delete button and posts (true, text) to
 * loadingStateLiveData; onPause clears the box and posts (false, "").
 */
package cn.telleto.android.digitize.module.fulu.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.telleto.android.digitize.databinding.ActivityFuluStudyBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.reduceSwipeSensitivity
import welderex.hub.BindingConfig
import welderex.hub.FuluStudyObserver
import welderex.hub.FuluStudyPageChangeCallback
import welderex.hub.FuluStudyPagerAdapter
import welderex.hub.SearchClickListener

internal class FuluStudyActivity : BaseBindingActivity<ActivityFuluStudyBinding>(),
    TextWatcher {

    val viewModel by lazy {
        getViewModel(FuluStudyViewModel::class.java)
    }

    /**
     * Null when the intent has no key, in which case no structure is requested.
     */
    private var fuluKey: String? = null

    val adapter by lazy {
        FuluStudyPagerAdapter(this).apply { mode = 0 }
    }

    override fun initData() {
        fuluKey = intent.getStringExtra("extra_fulu_key")
        fuluKey?.let {
            viewModel.loadRootStructure(it)
        }
        viewModel.initialized = false
        // Skipped when baseViewModel is null; the two observers differ only by the number passed.
        baseViewModel?.collectionTask?.observe(this, FuluStudyObserver(this, 0))
        viewModel.contentInfoLiveData.observe(this, FuluStudyObserver(this, 1))

    }

    override fun initView() {
        reduceSwipeSensitivity(binding.vpFuluPager)
        binding.vpFuluPager.adapter = adapter
        binding.vpFuluPager.registerOnPageChangeCallback(FuluStudyPageChangeCallback(this))
        binding.searchInputLayout.tvSearchContent.addTextChangedListener(this)
        binding.searchInputLayout.deleteInputBtn.setOnClickListener(SearchClickListener(this, 0))
        binding.searchInputLayout.inputCancelBtn.setOnClickListener(SearchClickListener(this, 1))
    }

    override fun getDataBindingConfig(): BindingConfig {
        //数据绑定变量id：10为标题栏配置
        return BindingConfig(R.layout.activity_fulu_study, viewModel).apply {
            addBindingParam(10, this@FuluStudyActivity.viewModel.toolbarConfigLiveData)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onPause() {
        super.onPause()
        // Removing the watcher first stops setText("") from calling onTextChanged and posting a
        // (true, "") search; the watcher is added back afterwards.
        binding.searchInputLayout.tvSearchContent.removeTextChangedListener(this)
        binding.searchInputLayout.tvSearchContent.setText("")
        binding.searchInputLayout.tvSearchContent.addTextChangedListener(this)
        // Marks loading as finished with an empty query once the box is cleared.
        viewModel.loadingStateLiveData.postValue(Pair(false, ""))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The lowercased copy is used only to test for empty input; the posted value keeps the
        // original case, so typing "ABC" posts "ABC".
        val content = s.toString().lowercase()
        if (content.isEmpty()) {
            binding.searchInputLayout.deleteInputBtn.visibility = View.GONE
        } else {
            binding.searchInputLayout.deleteInputBtn.visibility = View.VISIBLE
        }
        // Posts on every change, including deleting down to empty, which posts (true, "").
        viewModel.loadingStateLiveData.postValue(Pair(true, s.toString()))
    }

}
