/*
 * Shows one daily two-option question: initData takes the BianxiWordInfo stored for moduleDtype,
 * fills both option buttons and a list, and wires the clicks. A click adds a label, records the
 * answer and paints both buttons through setOptionState. The last-seen login uid is compared in
 * onResume and in a login listener, and either one calls refreshData when the uid changes, which
 * clears the painted state.
 */
package cn.telleto.android.digitize.module.daily.ui

import androidx.lifecycle.lifecycleScope
import cn.telleto.android.digitize.databinding.LayoutDailyYicuoContentBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepositoryHolder
import cn.telleto.android.digitize.pojo.BianxiWordInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.AppServiceHelper
import welderex.hub.IoRepoHolder
import welderex.hub.SeeAdapter
import welderex.hub.SeeItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DailyYicuoFragment : BaseDailyModuleFragment<LayoutDailyYicuoContentBinding>() {

    override fun getContentLayoutId() = R.layout.layout_daily_yicuo_content

    /**
     * Uid read when the fragment is built; a different uid later means the account changed.
     */
    var userUid: String? = WelderexAppAccountApi.currentLoginUserUid

    override fun onResume() {
        super.onResume()
        val newUserUid = WelderexAppAccountApi.currentLoginUserUid
        // Same uid means nothing to reload, so the current state stays.
        if (userUid == newUserUid) return
        userUid = newUserUid
        refreshData()
    }

    override fun initView() {
        super.initView()
        (activity as? BaseActivity)?.registerUserLoginListener {
            val uid = WelderexAppAccountApi.currentLoginUserUid
            if (userUid == uid) return@registerUserLoginListener
            userUid = uid
            refreshData()
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val seeAdapter by lazy { SeeAdapter(requireContext(), R.layout.layout_simple_text_item) }

    override fun initData() {
        super.initData()
        // Returns without binding anything when the map holds no entry for moduleDtype.
        val info = dailyModuleViewModel.bianxiWordByDtype[moduleDtype] as BianxiWordInfo? ?: return

        // -1 when there are no options or none matches the answer
        val answerPos = info.option?.indexOf(info.answer) ?: -1
        lifecycleScope.launch(Dispatchers.Main) {
            val binding = this@DailyYicuoFragment.contentBinding
            binding.setInfo(info)
            binding.btnOptionOne.setTypeface(ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            binding.btnOptionTwo.setTypeface(ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            // Missing options leave the button text empty, not null.
            binding.btnOptionOne.text = info.option?.firstOrNull() ?: ""
            binding.btnOptionTwo.text = info.option?.getOrNull(1) ?: ""
            ViewHelper.setOnClick(binding.btnOptionOne) {
                // When this returns true the click goes no further, so nothing is labelled or
                // recorded.
                if (AppServiceHelper.redirectToLogin(requireActivity())) return@setOnClick
                if (!moduleDtype.isNullOrEmpty()) {
                    // The label is only added when moduleDtype is non-empty, since it is built
                    // from that value.
                    IoRepoHolder.getIoRepo().addLabel(
                        "app_404_${moduleDtype}"
                    )
                }
                ReadGoalRepositoryHolder.getInstance().recordDailyYicuoAnswered()
                setOptionState(0, answerPos)
            }
            ViewHelper.setOnClick(binding.btnOptionTwo) {
                if (AppServiceHelper.redirectToLogin(requireActivity())) return@setOnClick
                if (!moduleDtype.isNullOrEmpty()) {
                    IoRepoHolder.getIoRepo().addLabel(
                        "app_404_${moduleDtype}"
                    )
                }
                ReadGoalRepositoryHolder.getInstance().recordDailyYicuoAnswered()
                setOptionState(1, answerPos)
            }

            // 看/题目
            binding.rvYicuoSee.setAdapter(seeAdapter)
            seeAdapter.items = info.see
            // The click listener gets both the info and this fragment.
            seeAdapter.onItemClick = SeeItemClickListener(info, this@DailyYicuoFragment)
        }
    }

    /**
     * The background depends only on the clicked index and answerPos; any answerPos other than 0
     * or 1, such as -1, gives the normal background on both buttons.
     */
    fun setOptionState(clickedOption: Int, answerPos: Int) {
        val binding = contentBinding
        // Marks the bound layout as answered; refreshData resets this.
        binding.select = 1
        binding.btnOptionOne.setBackgroundResource(
            when {
                // 选错了
                clickedOption == 0 && answerPos == 0 -> R.mipmap.ic_incorrect
                // 选对了
                clickedOption == 0 && answerPos == 1 -> R.mipmap.ic_correct
                else -> R.drawable.bg_yicuo_normal
            }
        )
        binding.btnOptionTwo.setBackgroundResource(
            when {
                // 选错了
                clickedOption == 1 && answerPos == 1 -> R.mipmap.ic_incorrect
                // 选对了
                clickedOption == 1 && answerPos == 0 -> R.mipmap.ic_correct
                else -> R.drawable.bg_yicuo_normal
            }
        )
    }

    override fun refreshData() {
        super.refreshData()
        // reset both options to the normal background
        setOptionState(0, -1)
        setOptionState(1, -1)
        val binding = contentBinding
        // Must come after the two setOptionState calls, since each of them sets select back to 1.
        binding.setSelect(0)
    }

}
