/*
 * A bottom sheet listing share channels, where tapping a row passes that row's channel code to
 * shareListener and then closes the sheet. The Weibo row is hidden when the WEIBO_ID config value
 * is null or empty. The codes must match the ones ShareToChannelCallback switches on. If no
 * listener has been set, a tap only dismisses the sheet.
 */
package cn.telleto.android.digitize.module.lesson.popup

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareActivity
import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareQrHelper
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import welderex.hub.AppConfig
import welderex.hub.StatusBarHelper

class ShareChannelBottomDialog(activity: ExamResultShareActivity) : BottomSheetDialog(activity), View.OnClickListener {

    private val wbAppId by lazy { AppConfig.getValue("WEIBO_ID") }

    init {
        val root = LayoutInflater.from(activity).inflate(R.layout.layout_share_chanel_bd, null, false)
        setContentView(root)
        // The parent only exists after setContentView, so this lookup must come after it. That
        // parent is the sheet container whose behaviour sets the collapsed height to 120dp.
        val bottomSheetBehavior = BottomSheetBehavior.from(root.parent as View)
        bottomSheetBehavior.peekHeight = StatusBarHelper.dp2px(context, 120f)
        root.findViewById<LinearLayout>(R.id.share_by_friends).setOnClickListener(this)
        root.findViewById<LinearLayout>(R.id.share_by_qq).setOnClickListener(this)
        root.findViewById<LinearLayout>(R.id.share_by_qzone).setOnClickListener(this)
        root.findViewById<LinearLayout>(R.id.share_by_sina).setOnClickListener(this)
        root.findViewById<LinearLayout>(R.id.share_by_weixin).setOnClickListener(this)
        // 未配置微博 AppId 时隐藏微博分享
        root.findViewById<View>(R.id.share_by_sina).visibility = if (wbAppId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Any ExamResultShareQrHelper can receive the chosen code, and while this is null, taps do
     * nothing but close the sheet.
     */
    var shareListener: ExamResultShareQrHelper? = null

    fun shareByChannel(channel: String) {
        shareListener?.shareToChannel(channel)
        dismiss()
    }

    override fun onClick(v: View?) {
        // The row-to-code map is friends "0", weixin "1", qzone "2", qq "3", sina "4"; a tap on
        // any other view is ignored and leaves the sheet open.
        when (v?.id) {
            R.id.share_by_friends -> shareByChannel("0")
            R.id.share_by_weixin -> shareByChannel("1")
            R.id.share_by_qq -> shareByChannel("3")
            R.id.share_by_qzone -> shareByChannel("2")
            R.id.share_by_sina -> shareByChannel("4")
        }
    }
}
