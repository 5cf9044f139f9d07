/*
 * Shows the study column as a tabbed pager of two StudyColumnFragment pages, one created with
 * extra_type "page_all" and one with "page_edit". initData builds the fragment list, pairs it by
 * position with the titles from array_study_column_tabs through FragmentTabAdapter, and then
 * attaches the pager to the tab layout. initView hides the edit button, observes the word list
 * with a ViewUpdateObserver tagged 1 and wires the back icon.
 */
package cn.telleto.android.digitize.module.home.column

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.databinding.ActivityStudyColumnLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.FragmentTabAdapter
import welderex.hub.StudyViewModelFactory
import welderex.hub.ViewUpdateObserver
import java.util.ArrayList

/**
 * 学习栏目Page页面
 */
class StudyColumnActivity : BaseViewBindingActivity<ActivityStudyColumnLayoutBinding>() {
    private var pagerAdapter: FragmentTabAdapter? = null
    var pageAllFragment: StudyColumnFragment? = null
    var pageEditFragment: StudyColumnFragment? = null

    /* 获取HomeModelViewModel */
    private val homeModelViewModel: HomeModelViewModel by lazy {
        // Created on first access, which is the observe call in initView, and scoped to this
        // activity.
        ViewModelProvider(this, StudyViewModelFactory()).get(HomeModelViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_study_column_layout

    override fun initData() {
        //设置返回图标颜色
        WelderexAppUiApi.setTint(
            binding.layoutCommonBack.ivBack,
            ContextCompat.getColor(this@StudyColumnActivity, R.color.base_white)
        )
        val tabNames = resources.getStringArray(R.array.array_study_column_tabs)  //TAB标题
        val fragments = ArrayList<StudyColumnFragment>() //TAB fragment列表
        pageAllFragment = StudyColumnFragment().apply {
            arguments = Bundle().apply { putString("extra_type", "page_all") }
        }
        // List order sets tab order, so page_all is the first tab and page_edit the second. The
        // fragments are also kept in public fields so other code can reach them.
        fragments.add(pageAllFragment!!)
        pageEditFragment = StudyColumnFragment().apply {
            arguments = Bundle().apply { putString("extra_type", "page_edit") }
        }
        fragments.add(pageEditFragment!!)
        //设置adapter
        pagerAdapter = FragmentTabAdapter(supportFragmentManager, fragments, tabNames)
        //设置viewpager
        binding.viewPager.adapter = pagerAdapter
        //绑定viewpager
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun initView() {
        //隐藏编辑按钮
        binding.ivEdit.visibility = View.GONE
        homeModelViewModel.wordListLiveData.observe(this, ViewUpdateObserver(this, 1))
        //设置返回键事件响应
        ViewHelper.setClickListener(binding.layoutCommonBack.ivBack) { onBackPressed() }
    }

    companion object {
        const val startTab = 0
    }
}
