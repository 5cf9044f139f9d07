/*
 * Shows a column-editing screen made of two instances of the same edit fragment, each placed in
 * its own container. The extra_type argument sets up one as the edit page and the other as the
 * full list. initView builds and attaches both fragments and wires the back button to close the
 * page.
 */
package cn.telleto.android.digitize.module.daily.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.databinding.ActivityDailyColumnLayoutBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppUiApi

class DailyColumnEditActivity : BaseVmDbActivity<HomeModelViewModel, ActivityDailyColumnLayoutBinding>() {

    /**
     * Assigned in initFragments (run by initView); reading either field earlier throws.
     */
    lateinit var allFragment:DailyColumnEditFragment
    lateinit var editFragment:DailyColumnEditFragment

    override fun getLayoutId(): Int = R.layout.activity_daily_column_layout

    private fun initFragments() {
        // Tints the back arrow white before the fragments are attached.
        WelderexAppUiApi.setTint(mDatabind.layoutCommonBack.ivBack, ContextCompat.getColor(this, R.color.base_white))
        // The two fragments differ only in the value of their extra_type argument, "page_all" here
        // and "page_edit" below.
        allFragment = DailyColumnEditFragment().apply {
            arguments = Bundle().apply {
                putString("extra_type", "page_all")
            }
        }
        editFragment = DailyColumnEditFragment().apply {
            arguments = Bundle().apply {
                putString("extra_type", "page_edit")
            }
        }
        // editFragment goes into the my-container and allFragment into the recommend-container, so
        // swapping the ids would swap where each page appears.
        addFragment(R.id.fl_my_container, editFragment)
        addFragment(R.id.fl_recommend_container, allFragment)
    }

    override fun initView() {
        initFragments()
        ViewHelper.setOnClick(mDatabind.layoutCommonBack.ivBack) {
            closePage()
        }
    }

}
