/*
 * Shows a top-anchored, full-width quick-search panel without a title bar and turns taps into
 * navigation. The blank area closes it, and the robot icon opens the chat screen. The write icon
 * opens word search with extra_search_type 2, and the Chinese or English search fields open word
 * search with no extras. The window layout is adjusted as a side effect of getLayoutResId, and the
 * no-title feature is requested before super.onCreate. The tab strip is wired to this class but
 * hidden, and its callbacks do nothing.
 */
package cn.telleto.android.digitize.module.set

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import cn.telleto.android.digitize.databinding.ActivityQuickSeearchBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.android.material.tabs.TabLayout

class QuickSearchActivity : BaseViewBindingActivity<ActivityQuickSeearchBinding>(), View.OnClickListener, TabLayout.OnTabSelectedListener {

    override fun initViews() {

    }

    /**
     * Each call also pins the window to the top and stretches it to full width before returning
     * the layout id; when there is no window, only the id is returned.
     */
    override fun getLayoutResId(): Int {
        if (window != null) {
            val params = window.attributes
            params.gravity = android.view.Gravity.TOP
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        return R.layout.activity_quick_seearch
    }

    override fun initView() {
        binding.viewBlank.setOnClickListener(this)
        binding.includeInputCn.ivRobot.setOnClickListener(this)
        binding.includeInputCn.ivWrite.setOnClickListener(this)
        binding.includeInputCn.tvSearchContent.setOnClickListener(this)
        binding.includeInputEn.tvSearchContentEn.setOnClickListener(this)
        binding.includeInputEn.root.setOnClickListener(this)
        binding.tlQuickTab.addOnTabSelectedListener(this)
        binding.tlQuickTab.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_blank -> {
                // 点击空白区域关闭页面
                finishPage()
            }
            R.id.iv_robot -> {
                startActivity(Intent(currentActivity, RobotChatActivity::class.java))
            }
            R.id.iv_write -> {
                val intent = Intent(currentActivity, WordSearchActivity::class.java)
                intent.putExtra("extra_search_type", 2)
                startActivity(intent)
            }
            R.id.tv_search_content,
            R.id.ll_search -> {
                startActivity(Intent(currentActivity, WordSearchActivity::class.java))
            }
            R.id.tv_search_content_en,
            R.id.include_input_en -> {
                startActivity(Intent(currentActivity, WordSearchActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window.requestFeature must run before any content is set, so it comes ahead of
        // super.onCreate.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
