/*
 * Lets the user pick one of three display modes for brief definitions, stored as 0, 1 or 2 in a
 * preference-backed property. initView wires the three option rows to onClick and then calls
 * updateCheckState, which shows only the check mark matching the stored value. Each click stores
 * the new choice, refreshes the marks and sets result code 1122, with the value under the extra
 * "brief", for the calling screen.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.databinding.ActivityBriefInterpretationLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * @des：简要 解释
 * */
class BriefInterpretationActivity : BaseViewBindingActivity<ActivityBriefInterpretationLayoutBinding>(), View.OnClickListener {

    /**
     * Backed by SharedPreferenceDelegate with key "072" and default argument 1, so writes here
     * persist across launches.
     */
    private var briefInterpretation by SharedPreferenceDelegate("072", 1)

    override fun getLayoutResId() = R.layout.activity_brief_interpretation_layout

    override fun initData() {

    }

    override fun initView() {
        binding.run {
            chineseEnglish.setOnClickListener(this@BriefInterpretationActivity)
            chinese.setOnClickListener(this@BriefInterpretationActivity)
            english.setOnClickListener(this@BriefInterpretationActivity)

            includeToolbarLayout.tvToolbarTitle.text=getString(R.string.word_define_show)
        }
        updateCheckState()
    }

    /**
     * A stored value outside 0 to 2 matches no branch and leaves every check mark as it was.
     */
    fun updateCheckState() {
        when (briefInterpretation) {
            0 -> {
                binding.run {
                    chineseEnglishCheck.visibility=View.VISIBLE
                    chineseCheck.visibility = View.GONE
                    englishCheck.visibility = View.GONE
                }
            }
            1 -> {
                binding.run {
                    chineseEnglishCheck.visibility=View.GONE
                    chineseCheck.visibility = View.VISIBLE
                    englishCheck.visibility = View.GONE
                }
            }
            2 -> {
                binding.run {
                    chineseEnglishCheck.visibility=View.GONE
                    chineseCheck.visibility = View.GONE
                    englishCheck.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        val intent = Intent()
        when (v?.id) {
            R.id.chinese_english -> {
                briefInterpretation = 0
                updateCheckState()
            }
            R.id.chinese -> {
                briefInterpretation = 1
                updateCheckState()
            }
            R.id.english -> {
                briefInterpretation = 2
                updateCheckState()
            }
        }
        // The result is set on every click, even from a view with none of the three ids, in which
        // case it carries the unchanged stored value; the last click before finishing decides what
        // the caller gets.
        intent.putExtra("brief", briefInterpretation)
        setResult(1122, intent)
    }
}
