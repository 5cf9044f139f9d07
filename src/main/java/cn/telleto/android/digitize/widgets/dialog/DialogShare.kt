/*
 * Presents a bottom-anchored share sheet and sends the configured title, description, link and
 * image to a chosen social platform. setupViews fills or overrides those fields according to
 * channelType ("a", "5" or "4") and hides buttons that do not apply. onClick maps each button to a
 * platform code and calls shareTo, which may rebuild shareUrl for the channel before handing
 * everything to the share API. The Weibo button's visibility is decided last, by whether a
 * WEIBO_ID meta value exists. The public fields must be set before setupViews runs, since it reads
 * them.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.telleto.android.digitize.databinding.LayoutDialogShareBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.base.AppDispatcherActivity
import welderex.hub.MetaValueUtil
import welderex.hub.ShareSchemeUtil
import welderex.hub.StringTool

class DialogShare : BaseViewBindingDialogFragment<LayoutDialogShareBinding>(), View.OnClickListener {
    companion object {
        private val TAG by lazy { DialogShare::class.java.simpleName }
        private val LOCAL_SHARE_IMAGE_PATH by lazy { "file:///android_asset/share_picture.png" }
    }
    
    /**
     * Read on first access; a null or empty value hides the Weibo button in setupViews.
     */
    private val weiboAppId: String? by lazy {
        MetaValueUtil.getValue("WEIBO_ID")
    }
    var title: String? = null
    var description: String? = null
    var shareUrl: String? = null
    var imagePath: String? = null
    var channelType: String? = null
    var userId: String? = null
    var appName: String? = null
    var keyword: String? = null
    /**
     * Used as the id in share links for channel "4" and defaults to 0.
     */
    var sourceId: Int = 0
    
    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_share
    }
    
    override fun initViews() {
        binding.layoutLlShare.shareByFriends.setOnClickListener(this)
        binding.layoutLlShare.shareByWeixin.setOnClickListener(this)
        binding.layoutLlShare.shareByQq.setOnClickListener(this)
        binding.layoutLlShare.shareByQzone.setOnClickListener(this)
        binding.layoutLlShare.shareBySina.setOnClickListener(this)
        binding.layoutLlShare.shareBySystem.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)
    }
    
    /**
     * Channel "4" rebuilds shareUrl from sourceId and the platform code, and "5" uses id 0. "a"
     * and any other channel keep the current shareUrl. Platform codes "0" to "4" map to a platform
     * name. Any other code, such as the "5" sent by the system button, returns without sharing.
     */
    private fun shareTo(platformCode: String) {
        when (channelType) {
            "4" -> {
                shareUrl = ShareSchemeUtil.buildShareUrl(sourceId.toLong(), userId, platformCode, channelType.toString())
            }
            "5" -> {
                shareUrl = ShareSchemeUtil.buildShareUrl(0L, userId, platformCode, channelType.toString())
            }
            "a" -> {
                // the share URL is left as it is
            }
        }
        val shareToPlatformName = when (platformCode) {
            "0" -> "wechat_moments"
            "1" -> "wechat_friends"
            "2" -> "qq_zone"
            "3" -> "qq"
            "4" -> "sina_weibo"
            else -> return
        }
        if (shareToPlatformName.isNullOrEmpty().not()) {
            // The host activity must be an AppDispatcherActivity for the cast below to succeed. A
            // null title or URL is passed as an empty string, while description and imagePath may
            // stay null.
            WelderexAppShareApi.shareWebPage(
                shareToPlatformName,
                activity as AppDispatcherActivity,
                title ?: "",
                shareUrl ?: "", description, imagePath
            )
        }
    }
    
    /**
     * share_by_friends sends code "0", which shareTo maps to wechat_moments, and share_by_weixin
     * sends "1", which it maps to wechat_friends.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.share_by_friends -> {
                shareTo("0")
            }
            R.id.share_by_weixin -> {
                shareTo("1")
            }
            R.id.share_by_qq -> {
                shareTo("3")
            }
            R.id.share_by_qzone -> {
                shareTo("2")
            }
            R.id.share_by_sina -> {
                shareTo("4")
            }
            R.id.share_by_system -> {
                shareTo("5")
            }
            R.id.fab_close -> {
                dismiss()
            }
        }
    }
    
    override fun setupViews() {
        when (channelType) {
            "a" -> {
                /**
                 * 分享应用
                 */
                title = title ?: getString(R.string.app_name)
                // Only the WeChat and system buttons stay visible for app sharing, unless the
                // Weibo check below shows Sina again.
                binding.layoutLlShare.shareByQq.visibility = View.GONE
                binding.layoutLlShare.shareByQzone.visibility = View.GONE
                binding.layoutLlShare.shareBySina.visibility = View.GONE
            }
            "5" -> {
                // Channel "5" always replaces title, description and image, so any values the
                // caller set for these are ignored.
                title = getString(R.string.content_share_sound_title, appName)
                description = getString(R.string.content_share_sound_description)
                imagePath = LOCAL_SHARE_IMAGE_PATH
            }
            "4" -> {
                title = getString(R.string.content_share_easy_typo_title_special)
                // Both keyword and appName must be non-empty. A keyword longer than one character,
                // such as "ab", uses the template with keyword and appName, while a single
                // character such as "x" uses the one-argument template. Otherwise the description
                // falls back to the same text as the title.
                if (!StringTool.isEmpty(keyword) && !StringTool.isEmpty(appName)) {
                    keyword?.takeUnless { it.isEmpty() }?.let {
                        description = if (it.length > 1) {
                            getString(R.string.content_share_easy_typo_title, keyword, appName)
                        } else {
                            getString(R.string.content_share_easy_typo_title_special_1, keyword)
                        }
                    }
                } else {
                    description = getString(R.string.content_share_easy_typo_title_special)
                }
                // This URL carries the app channel in place of a platform code. Because
                // channelType is "4", shareTo replaces it with a platform-specific URL when a
                // share button is tapped.
                shareUrl = ShareSchemeUtil.buildShareUrl(
                    sourceId.toLong(),
                    userId,
                    WelderexAppEnvApi.getChannel(),
                    "4"
                )
            }
        }
        /**
         * 如果没有新浪微博App Id，是不能显示微博按钮的。
         */
        if (weiboAppId.isNullOrEmpty()) {
            binding.layoutLlShare.shareBySina.visibility = View.GONE
        } else {
            binding.layoutLlShare.shareBySina.visibility = View.VISIBLE
        }
        // The dialog must exist when setupViews runs. Setting the gravity anchors the sheet to the
        // bottom of the screen.
        val window = dialog!!.window
        window?.let {
            val wlp = window.attributes
            wlp.gravity = Gravity.BOTTOM
            window.attributes = wlp
        }
    }
    
    override fun getDialogSize(): Triple<Int, Int, Float> {
        //设置透明度
        val dm = resources.displayMetrics
        // Width spans the full display width and height wraps the content.
        return Triple(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f)
    }
}
