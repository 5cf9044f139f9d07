/*
 * Builds a parent-invitation link from a JSON record stored in preferences and shows it as a QR
 * code. When nothing is stored, only an error is logged. The link is the stored url plus the
 * logged-in uid and a short check code cut from a digest of that uid. The link is kept in
 * inviteTargetUrl so that the share dialog opened from the invite button uses the same value.
 * Sharing first downloads the invite image to local storage on the IO dispatcher and opens the
 * dialog only when a file path comes back.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import cn.telleto.android.digitize.databinding.FragmentWorklistParentBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel
import cn.telleto.android.digitize.pojo.LearningShareInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.BitmapUtil
import welderex.hub.DialogFactory
import welderex.hub.Event
import welderex.hub.FileUtils
import welderex.hub.LogFormatter
import welderex.hub.PathUtils
import welderex.hub.PreferenceDelegate
import welderex.hub.StringTools
import welderex.hub.UrlUtils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DictationWorklistParentFragment :
    BaseVmDbFragment<DictationSourceViewModel, FragmentWorklistParentBinding>() {

    /**
     * When nothing is stored, the value is empty and loadFragmentData only logs an error.
     */
    private val shareInfo by PreferenceDelegate(
        DICTATION_SHARE_INFO_KEY,
        ""
    )

    /**
     * Set in loadFragmentData and read later by showSharePopupWindow, so it stays null if no share
     * info was stored.
     */
    private var inviteTargetUrl: String? = null

    override fun getBindingLayoutId(): Int = R.layout.fragment_worklist_parent

    override fun afterInitViews() {
        viewDataBinding.run { }
    }

    override fun createObserver() {
    }

    override fun shouldInterceptBack(): Boolean {
        // Returns true after navigating up, so this fragment consumes the back press itself.
        NavHostFragment.findNavController(this).navigateUp()
        return true
    }

    override fun loadFragmentData() {
        this.shareInfo.toString().takeUnless { it.isNullOrEmpty() }?.also {
            // Parsed again on each call. Only the toparent section is used, and a missing section
            // leaves the button and the QR image untouched.
            val shareInfo = Gson().fromJson(it, LearningShareInfo::class.java)

            shareInfo?.toparent?.run {

                val shareTitle = this.title
                val shareContent = this.desc

                val currentLoginUserUid = WelderexAppAccountApi.currentLoginUserUid
                // 校验码取用户 uid 摘要的第 2~6 位
                val check = (StringTools.digest(currentLoginUserUid + "parentAddCheck") ?: "")
                    .lowercase(Locale.ROOT)

                // substring(2, 6) takes the four characters at indexes 2 to 5. For example, a
                // digest starting "a1b2c3" gives ct=b2c3.
                val path = "${this.url}${currentLoginUserUid}" +
                        "&ct=${check.substring(2, 6)}"

                val shareTargetUrl = path
                inviteTargetUrl = shareTargetUrl

                val shareImageUrl = this.img


                // The listener is attached only when share data was parsed, so the button does
                // nothing without it.
                viewDataBinding.btnParentInvitation.setOnClickListener {
                    showSharePopupWindow(shareTitle, shareContent, shareImageUrl)
                }
                LogFormatter.log("url: ", shareTargetUrl, WelderexLogApi, getLogTag())
                // The QR bitmap is 150 dp square, converted to pixels. If creation returns null,
                // the image view is left as it is.
                BitmapUtil.createQrCode(
                    shareTargetUrl,
                    WelderexAppUiApi.dip2px(150f),
                    WelderexAppUiApi.dip2px(150f),
                    8
                )?.let {
                    viewDataBinding.imageView4.setImageBitmap(it)

                }
            }
        } ?: WelderexLogApi.error(getLogTag(), "邀请家长数据没有获取到。")
    }

    private fun showSharePopupWindow(title: String?, desc: String?, url: String?) {
        lifecycleScope.launch {
            // The same file name is reused for every download, so each share writes over the
            // previous thumbnail.
            val imageFilePath = PathUtils.join(FileUtils.storageDir(), "parent_invite_thumb.png")
            val path = withContext(Dispatchers.IO) {
                RequestApiHolder.api.downloadFile(UrlUtils.encodeUrl(url), imageFilePath)
            }
            // A null or empty path means the download produced nothing, and no dialog is shown.
            if (!path.isNullOrEmpty()) {
                DialogFactory.showShareWithKeys(
                    activity,
                    title,
                    desc,
                    inviteTargetUrl,
                    path
                )
            }
        }
    }


    override fun onDestroyView() {
        // Posts an event to the shared component provider's message stream before the view is torn
        // down.
        componentProvider?.message?.postValue(Event(true))
        super.onDestroyView()
    }

    companion object {
        const val DICTATION_SHARE_INFO_KEY = "dictation_share_info"
    }
}
