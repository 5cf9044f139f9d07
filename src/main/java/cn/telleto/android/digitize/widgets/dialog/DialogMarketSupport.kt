/*
 * Shows a full-screen rating prompt whose title and two buttons start from string resources and
 * can be overridden by a JSON list stored under "market_popup". initData fills in the texts, hides
 * any view left empty, and wires all three clickable views to onClick. It also records each
 * showing in three persisted values. onClick sends the confirm button to the app market and the
 * cancel button to the feedback page, each only when its action string matches exactly.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.View
import android.view.WindowManager
import cn.telleto.android.digitize.databinding.DialogMarketSupportLayoutBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.pojo.MarketPopUpInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.repo.io.api.GsonProvider
import com.welderex.policy.api.WelderexUserPolicyApi
import welderex.hub.PreferenceDelegate

class DialogMarketSupport : BaseViewBindingDialogFragment<DialogMarketSupportLayoutBinding>(), View.OnClickListener {
    private var title: String? = null
    private var sureText: String? = null
    private var cancelText: String? = null
    private var sureAction: String? = null
    private var cancelAction: String? = null
    private val gson: Gson by lazy {
        GsonProvider.gson
    }

    /**
     * These three values persist across launches; initData updates them on every showing, and
     * onClick also overwrites allNum.
     */
    private var todayNum by SharedPreferenceDelegate("079_0", 0)
    private var allNum by SharedPreferenceDelegate("079_1", 0)
    private var showTime by SharedPreferenceDelegate("083", 0L)


    override fun getLayoutId(): Int {
        return R.layout.dialog_market_support_layout
    }

    override fun initView() {
    }

    override fun initData() {
        title = getString(R.string.support_market_content, getString(com.mobile.auth.R.string.app_name))
        sureText = getString(R.string.support_market_ok)
        cancelText = getString(R.string.support_market_cancel)
        sureAction = "market"
        cancelAction = "feedback"

        // Entries with pos 0 replace the title, pos 1 the confirm label and action, and pos 2 the
        // cancel label and action; any other pos is ignored. For two entries with the same pos,
        // the later one wins.
        val marketPopup: String by PreferenceDelegate("market_popup", "")
        if (marketPopup.isNotEmpty()) {
            val list =
                gson.fromJson<ArrayList<MarketPopUpInfo>>(marketPopup, object : TypeToken<ArrayList<MarketPopUpInfo>>() {}.type)
            if (list != null && list.isNotEmpty()) {
                list.forEach {
                    when (it.pos) {
                        0 -> {
                            title = it.label
                        }
                        1 -> {
                            sureText = it.label
                            sureAction = it.action
                        }
                        2 -> {
                            cancelText = it.label
                            cancelAction = it.action
                        }
                    }
                }
            }
        }
        // A label overridden with null or an empty string hides its view here instead of showing a
        // blank button.
        binding.marketSupportTitle.visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.marketSupportSureBtn.visibility = if (!sureText.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.marketSupportCancelBtn.visibility = if (!cancelText.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.marketSupportTitle.text = title ?: ""
        binding.marketSupportSureBtn.text = sureText ?: ""
        binding.marketSupportCancelBtn.text = cancelText ?: ""
        binding.marketSupportSureBtn.setOnClickListener(this)
        binding.marketSupportCancelBtn.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // todayNum is reset to 1 and allNum grows by one each time the dialog fills its data, for
        // example 0 becomes 1 on the first showing.
        todayNum = 1
        allNum += 1
        showTime = WelderexAppEnvApi.getTs().toLong()
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        // Both dimensions fill the window.
        return Triple(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0.7f)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.market_support_sure_btn -> {
                // 点击了去评分
                if (sureAction.equals("market", false)) {
                    WelderexAppMarketApi.openMarket()
                    dismiss()
                    allNum = 2
                }
            }
            R.id.market_support_cancel_btn -> {
                // 点击了去反馈
                if (cancelAction.equals("feedback", false)) {
                    // When no activity is attached, the feedback page is skipped but the dialog is
                    // still dismissed.
                    activity?.run {
                        WelderexUserPolicyApi.showFeedbackPage(this)
                    }
                    dismiss()
                }
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

}
