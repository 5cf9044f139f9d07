/*
 * Shows the my-notes screen from the activity_notes layout. It loads no data and only sets the
 * included toolbar's title from a string resource.
 */
package cn.telleto.android.digitize.module.collection.ui

import cn.telleto.android.digitize.databinding.ActivityNotesBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * 学习 - 我的笔记页
 */
public class NotesActivity : BaseViewBindingActivity<ActivityNotesBinding>() {

    override fun initData() {}
    public override fun getLayoutResId(): Int = R.layout.activity_notes

    public override fun initView() {
        binding.includeToolbarLayout.let {
            it.tvToolbarTitle.text = getString(R.string.study_my_notes)
        }
    }
}
