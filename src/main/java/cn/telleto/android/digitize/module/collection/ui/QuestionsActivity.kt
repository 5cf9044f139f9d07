/*
 * Shows the my-questions screen from the activity_questions layout. It loads no data and only sets
 * the included toolbar's title to the study_my_question string.
 */
package cn.telleto.android.digitize.module.collection.ui

import cn.telleto.android.digitize.databinding.ActivityQuestionsBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * 学习 - 我的提问页
 */
public class QuestionsActivity : BaseViewBindingActivity<ActivityQuestionsBinding>() {

    override fun initData() {}
    public override fun getLayoutResId(): Int = R.layout.activity_questions

    public override fun initView() {
        binding.includeToolbarLayout.let {
            it.tvToolbarTitle.text = getString(R.string.study_my_question)
        }
    }
}
