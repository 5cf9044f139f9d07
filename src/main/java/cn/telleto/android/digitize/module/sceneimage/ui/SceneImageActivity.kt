/*
 * Hosts the daily image list: one list fragment inside a pager with its tab strip hidden, plus a
 * toolbar search box that stays hidden until the search icon is tapped. initView builds the views
 * and the fragment, initData tints the icon and starts observing study stats, and onResume asks
 * the view model to publish those stats again. The public fragments list and searchListener let
 * SearchInputHandler reach the list fragment at index 0 whenever the search text changes.
 */
package cn.telleto.android.digitize.module.sceneimage.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.ActivityWordImagelistBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.oxford.vm.SceneImageViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.TitlePagerAdapter
import welderex.hub.ViewUpdateObserver

class SceneImageActivity : BaseViewBindingActivity<ActivityWordImagelistBinding>() {

    /**
     * Scoped to this activity, so SceneImageListFragment, which asks ViewModelProvider with
     * requireActivity(), gets this same instance.
     */
    private val viewModel: SceneImageViewModel by lazy {
        ViewModelProvider(this).get(SceneImageViewModel::class.java)
    }
    /**
     * Public because SearchInputHandler casts fragments[0] to SceneImageListFragment, and this
     * list only ever receives that one fragment.
     */
    val fragments = arrayListOf<Fragment>()
    private lateinit var pagerAdapter: TitlePagerAdapter
    private var listFragment: SceneImageListFragment? = null
    val searchListener = SearchInputHandler(this)


    override fun initView() {
        mBinding.includeToolbarLayout.tvToolbarTitle.text =
            getString(R.string.title_daily_image)
        mBinding.includeToolbarLayout.ivToolbarRight1.visibility = View.VISIBLE
        mBinding.includeToolbarLayout.ivToolbarRight1.setImageResource(R.drawable.ic_scb_search)
        // Reveals the search box, gives it focus and the keyboard, enables it and moves the cursor
        // after any text already in it.
        mBinding.includeToolbarLayout.ivToolbarRight1.setOnClickListener { e ->
            mBinding.searchInputLayout.root.visibility = View.VISIBLE
            mBinding.searchInputLayout.tvSearchContent.requestFocus()
            WelderexAppKeyboardApi.showKeyboard(mBinding.searchInputLayout.tvSearchContent)
            mBinding.searchInputLayout.tvSearchContent.isEnabled = true
            mBinding.searchInputLayout.tvSearchContent.setSelection(mBinding.searchInputLayout.tvSearchContent.length())
        }
        mBinding.searchInputLayout.root.visibility = View.GONE
        if (listFragment == null) {
            listFragment = SceneImageListFragment()
            val bundle = Bundle()
            bundle.putInt("index_type", 1021)
            listFragment!!.arguments = bundle
        }
        if (listFragment != null) {
            fragments.add(listFragment!!)
        }
        // One title for the one page, and the tab strip is set to GONE just below, so the title
        // does not appear.
        pagerAdapter = TitlePagerAdapter(supportFragmentManager, fragments, arrayOf("A-Z"))
        mBinding.vpImagelist.adapter = pagerAdapter
        mBinding.tabLayout.setViewPager(mBinding.vpImagelist)
        mBinding.tabLayout.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.activity_word_imagelist

    override fun finish() {
        // Hides the keyboard from the search field before closePage() runs.
        WelderexAppKeyboardApi.hideKeyboard(mBinding.searchInputLayout.tvSearchContent)
        closePage()
    }

    override fun initData() {
        WelderexAppUiApi.setTint(
            mBinding.includeToolbarLayout.ivToolbarRight1,
            ContextCompat.getColor(this, R.color.title_search_color)
        )
        mBinding.includeToolbarLayout.progressToolbar.visibility = View.VISIBLE
        viewModel.statsLiveData.observe(this, ViewUpdateObserver(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the stats are published again each time.
        viewModel.publishStudyStats()
    }
}
