/*
 * Handles the join-class screen of the dictation module. initViews wires the confirm button and
 * the no-group text to JoinClassClickListener with codes 0 and 1. On educational devices the
 * no-group option is hidden. loadFragmentData parses the stored share-info JSON into
 * learningShareInfo, and showSharePopupWindow downloads a thumbnail before opening the share
 * dialog. Every back press is turned into a navigate-up.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import cn.telleto.android.digitize.databinding.FragmentJoinClassBinding
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationSourceViewModel
import cn.telleto.android.digitize.pojo.LearningShareInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppDialogs
import welderex.hub.FileDirs
import welderex.hub.TextPreferenceDelegate
import welderex.hub.UrlUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DictationJoinClassFragment : BaseVmDbFragment<DictationSourceViewModel, FragmentJoinClassBinding>() {

    var learningShareInfo: LearningShareInfo? = null
    /**
     * Backed by a stored text preference whose default is an empty string, which loadFragmentData
     * treats as no data.
     */
    private val shareInfo: Any by TextPreferenceDelegate("dictation_share_info", "")

    override fun getBindingLayoutId() = R.layout.fragment_join_class

    override fun initViews() {
        binding.vm = viewModel
        binding.btnJoinClassConfirm.setOnClickListener(JoinClassClickListener(this, 0))
        binding.tvJoinClassNoGroup.setOnClickListener(JoinClassClickListener(this, 1))
        if (WelderexAppEnvApi.isEducationalDevices()) binding.tvJoinClassNoGroup.visibility = View.GONE
    }

    override fun loadFragmentData() {
        val optionString = shareInfo.toString()
        // If the text is empty, only an error is logged and learningShareInfo keeps its current
        // value, which is null on first load.
        if (optionString.isNotEmpty()) {
            learningShareInfo = Gson().fromJson(optionString, LearningShareInfo::class.java)
        } else {
            WelderexLogApi.error(getLogTag(), "邀请家长数据没有获取到。")
        }
    }

    override fun createObserver() {}

    override fun shouldInterceptBack(): Boolean {
        // Always navigates up and returns true, so the back press never falls through to default
        // handling.
        NavHostFragment.findNavController(this).navigateUp()
        return true
    }

    fun showSharePopupWindow(title: String?, desc: String?, url: String?) {
        // The work runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle
        // ends.
        lifecycleScope.launch {
            // 下载一张图片到本地
            val thumbPath = FileDirs.baseDir() + "parent_invite_thumb.png"
            val path = withContext(Dispatchers.IO) {
                // The download runs on the IO dispatcher to stay off the main thread; a null url
                // is passed through as null.
                RequestApiHolder.api.downloadFile(url?.let { UrlUtils.resolve(it) }, thumbPath)
            }
            // The share dialog opens only when the download returns a non-empty path; otherwise
            // nothing is shown.
            if (!path.isNullOrEmpty()) {
                AppDialogs.showShareWithKeys(activity, title, desc, url?.let { UrlUtils.resolve(it) }, path)
            }
        }
    }

}
