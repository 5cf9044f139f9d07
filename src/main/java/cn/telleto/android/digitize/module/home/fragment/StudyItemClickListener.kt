/*
 * Routes a tap on a study-home list item to an action chosen by the item's bookType. The possible
 * actions are an upgrade dialog, the collection screen, robot chat, the Chinese challenge, word
 * content from JSON or the dictation screens. Any other type goes through a download, update or
 * open-in-game-center flow. The item is read from fragment.bookEntities by position, and the
 * fragment supplies the context, its download view model, toasts and navigation. Several branches
 * check login first and send the user to the account module instead. Some branches record an
 * "app_404_<dtype>" label with LogReportOnDemandHandler before they navigate.
 */
package cn.telleto.android.digitize.module.home.fragment

import android.content.Intent
import android.view.View

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.challenge.ui.ChineseChallengeActivity
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationClientActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity
import cn.telleto.android.digitize.module.dictation.ui.StudyPreferenceChoiceAcitivity
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.db.api.AccountDbApi
import com.welderex.framework.repo.io.api.LogReportOnDemandHandler
import com.welderex.log.api.WelderexLogApi

import welderex.hub.DialogActionListener
import welderex.hub.AppDialogs
import welderex.hub.ItemViewCallback
import welderex.hub.MaterialDialogClickListener
import welderex.hub.PreferenceDelegate
import welderex.hub.FileNameUtils

class StudyItemClickListener(private val fragment: DigitizeStudyFragment) : ItemViewCallback {
    override fun onItemView(pos: Int, view: View) {
        // Negative positions are dropped; any other pos must be a valid index into
        // bookEntities.
        if (pos < 0) {
            return
        }
        val info = fragment.bookEntities[pos]
        if (info.bookType == 6204) {
            WelderexLogApi.uLog("学习首页点击添加按钮")
            // Logged in: show the upgrade alert as a child dialog; otherwise open the account
            // module with every optional argument null.
            if (WelderexAppAccountApi.isLogin()) {
                val dialogUpgradeAlertFragment =
                    DialogVersionUpgradeAlertFragment(true)
                dialogUpgradeAlertFragment.show(
                    fragment.childFragmentManager,
                    "DialogVersionUpgradeAlertFragment"
                )
            } else {
                BaseApplication.openAccountModule(
                    fragment.activity,
                    null,
                    null,
                    null
                )
            }
        } else if (info.bookType == 6201) {
            WelderexLogApi.uLog("学习首页进入我的生字")
            // This branch checks login through AccountDbApi, while the 6204 and 6205 branches use
            // WelderexAppAccountApi.isLogin.
            if (!AccountDbApi.isLoggedIn()) {
                BaseApplication.openAccountModule(
                    fragment.activity,
                    null,
                    null,
                    null
                )
                return
            }
            val intent = Intent(fragment.context, CollectionActivity::class.java)
            // context is null once the fragment is detached, and then no activity is started.
            fragment.context?.apply {
                startActivity(intent)
            }
        } else if (info.bookType == 6206) {
            // This type only writes a log line and opens nothing.
            WelderexLogApi.uLog("学习首页进入分类词汇")
        } else if (info.bookType == 6207) {
            WelderexLogApi.uLog("学习首页进入分类词汇")
            val intent = Intent(fragment.context, RobotChatActivity::class.java)
            fragment.context?.apply {
                startActivity(intent)
            }
        } else if (info.bookType == 6208) {
            // Takes the same download path as the final else branch, so the challenge opens only
            // once the material is reported as downloaded.
            if (!BaseDownloadViewModel.isStudyMaterialDownloaded(info!!)) {
                WelderexLogApi.uLog("学习首页下载课程:" + info.title)
                // A repeat tap while the job for this id is active only shows a toast, so no
                // second download is started for the same item.
                if (fragment.downloadViewModel.isJobActive(info!!.id)) {
                    fragment.showToastText(fragment.getString(R.string.update_downloading))
                    return
                }
                // A null durl becomes "", and an empty URL ends the click silently with nothing
                // downloaded.
                val durl: String = info.durl ?: ""
                if (durl.isEmpty())
                    return
                BaseDownloadViewModel.startCdnDirectDownloadFromModel(fragment.downloadViewModel, fragment.requireContext(), FileNameUtils.urlToFileName(durl), durl, fragment)
                return
            }
            WelderexLogApi.uLog("学习首页进入汉字大挑战")
            val dtype = info.dtype
            if (dtype != null) {
                // Example: dtype "12" adds the label "app_404_12"; a null dtype adds no label.
                val reportOnDemand = LogReportOnDemandHandler.instance
                reportOnDemand.addLable2("app_404_$dtype")
            }
            val intent = Intent(fragment.context, ChineseChallengeActivity::class.java)
            fragment.context?.apply {
                startActivity(intent)
            }
        } else if (info.bookType == 6209) {
            WelderexLogApi.uLog("学习首页进入趣说汉字")

            // app 趣说汉字 数据上报
            val dtype = info.dtype
            if (dtype != null) {
                val reportOnDemand = LogReportOnDemandHandler.instance
                reportOnDemand.addLable2("app_404_$dtype")
            }

            // dtype is passed even when null; the null check above only guards the report label.
            BaseFragment.openWordFromJson(fragment, info!!.dtype)
        } else if (info.bookType == 6205) {
            // A delegated read of the "studypreference" setting, which is -1 when unset. A
            // negative value selects the preference chooser, 0 the client dictation screen and 1
            // the server dictation screen.
            val currentSelectedPreference: Int by PreferenceDelegate("studypreference", -1)
            var intent = Intent();
            if (currentSelectedPreference < 0) {
                intent = intent.setClass(
                    fragment.requireContext(),
                    StudyPreferenceChoiceAcitivity::class.java
                )
            } else if (currentSelectedPreference == 0) {
                intent = intent.setClass(
                    fragment.requireContext(),
                    DictationClientActivity::class.java
                )
                intent.putExtra("dtype", info.dtype)
            } else if (currentSelectedPreference == 1) {
                // Here the extras are put before setClass, unlike the 0 branch; an Intent keeps
                // both either way, so the order has no effect.
                intent.putExtra("url_class", "class.php?")
                intent.putExtra("url_action", "listclasshomework")
                intent.putExtra("dtype", info.dtype)
                intent.setClass(
                    fragment.requireContext(),
                    DictationServerActivity::class.java
                )
            }
            // Dictation needs a login. Without one, the intent built above is passed to
            // openAccountModule as its last argument instead of being started here.
            if (WelderexAppAccountApi.isLogin()) {

                // app 汉字听写大赛 数据上报
                val dtype = info.dtype
                if (dtype != null) {
                    val reportOnDemand = LogReportOnDemandHandler.instance
                    reportOnDemand.addLable2("app_404_$dtype")
                }

                fragment.startActivity(intent)
            } else {
                BaseApplication.openAccountModule(
                    fragment.requireActivity(),
                    null,
                    null,
                    intent
                )
            }
        } else {
            // Any other bookType counts as downloadable material. If it is downloaded and has an
            // update, an update dialog opens; if it is downloaded without one, it opens in the
            // game center; if it is not downloaded, a download starts.
            if (BaseDownloadViewModel.isStudyMaterialDownloaded(info)) {
                if (info.hasNew) {
                    WelderexLogApi.uLog("学习首页更新课程/游戏:" + info.title)
                    // isForce == 1 shows an alert with an update-now button and a delay button
                    // (DialogActionListener with 2); any other value shows the single-button
                    // common dialog.
                    if (info.isForce == 1) {
                        AppDialogs.showAlertDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.update_dialog_title),
                            "" + info.updateInfo,
                            fragment.getString(R.string.update_down_load_rightnow),
                            MaterialDialogClickListener(
                                info, fragment,
                                pos
                            ),
                            fragment.getString(R.string.delay_to_update),
                            DialogActionListener(
                                info, fragment,
                                2
                            )
                        )
                    } else {

                        AppDialogs.showCommonDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.update_dialog_title),
                            "" + info.updateInfo,
                            fragment.getString(R.string.update_down_load_rightnow),
                            UpdateConfirmDialogCallback(
                                info, fragment,
                                pos
                            )
                        )

                    }
                    // With either dialog shown, this click ends without opening the existing
                    // content.
                    return
                }
                WelderexLogApi.uLog("学习首页进入课程/游戏:" + info.grant)
                fragment.openGameCenter(info)
            } else {
                WelderexLogApi.uLog("学习首页下载课程:" + info.title)
                if (fragment.downloadViewModel.isJobActive(info.id)) {
                    fragment.showToastText(fragment.getString(R.string.update_downloading))
                    return
                }
                val durl: String = info.durl?:""
                if (durl.isEmpty())
                    return
                // info.durl is read again here, and the check above has just seen it as non-empty;
                // the local file name comes from FileNameUtils.urlToFileName.
                BaseDownloadViewModel.startCdnDirectDownloadFromModel(fragment.downloadViewModel, fragment.requireContext(), FileNameUtils.urlToFileName(info.durl!!), "${info.durl}", fragment)
            }
        }
    }
}
