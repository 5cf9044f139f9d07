package welderex.hub

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.telleto.android.digitize.databinding.ActivityDictCategoryBinding
import cn.telleto.android.digitize.databinding.ActivityHomeVideoPlayBinding
import cn.telleto.android.digitize.databinding.FragmentSearchPadBinding
import cn.telleto.android.digitize.databinding.FragmentSuggestionBinding
import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment
import cn.telleto.android.digitize.module.dict.ui.WordShowFallibilityFragment
import cn.telleto.android.digitize.module.dict.ui.WordShowWriteFragment
import cn.telleto.android.digitize.module.dict.view.StrokeAnimViewHolder
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.module.home.ui.MemorizeSelectionActivity
import cn.telleto.android.digitize.module.home.ui.ProductsCenterActivity
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity
import cn.telleto.android.digitize.module.init.ui.UserInfoCollectActivity
import cn.telleto.android.digitize.module.lesson.ui.UserReviewIndexActivity
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.module.readgoal.ui.ReadGoalActivity
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.module.robot.ui.RobotChatListFragment
import cn.telleto.android.digitize.module.set.ui.NetworkSettingActivity
import cn.telleto.android.digitize.module.set.ui.SettingActivity
import cn.telleto.android.digitize.module.set.ui.StudyRemindActivity
import cn.telleto.android.digitize.module.set.ui.UsingHelpActivity
import cn.telleto.android.digitize.module.set.ui.UsingHelpFragment
import cn.telleto.android.digitize.pojo.ChatRobotInfo
import cn.telleto.android.digitize.pojo.DictYicuoInfo
import cn.telleto.android.digitize.pojo.DictYicuoWordInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogBianxiShow
import cn.telleto.android.digitize.widgets.tablayout.widget.SlidingTabExpandLayout
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityPhotoHmsTranslationBinding
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityPhotoTranslationBinding
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi
import com.welderex.policy.ui.UserAccountCancellationConfirmDialog
import com.welderex.policy.ui.UserComplaintActivity
import com.welderex.policy.ui.UserFeedBackActivity


/**
 * Shared click listener; [kind] selects which screen action runs on [target].
 */
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Wraps a plain lambda as the target with kind 25, so the click reaches the lambda through the
     * case 25 branch with the clicked view as its argument.
     */
    constructor(callback: Function1<@ParameterName(name = "it") View, Unit>) : this(callback, 25)
    override fun onClick(view: View) {
        val widgetViewHost = target
        // Main home screen class, the start target for the restart in case 12 and, on non-tablet
        // devices, for case 21.
        val widgetLabel = MainActivity::class.java
        // Each branch casts target to the type that kind expects, so a target of the wrong type
        // throws ClassCastException when clicked. Kinds 5, 15 and 17, and any value below 0 or
        // above 28, fall to the else branch, which expects a WordShowWriteFragment.
        when (kind) {
            0 -> {
                val networkSettingActivity = widgetViewHost as NetworkSettingActivity
                // Opens the system settings screen through the standard settings intent action.
                networkSettingActivity.startActivity(Intent("android.settings.SETTINGS"))
            }
            1 -> {
                val binding = widgetViewHost as ActivityPhotoHmsTranslationBinding
                // This branch only shows the text and never hides it.
                binding.pointsTextView.visibility = View.VISIBLE
            }
            2 -> {
                val binding = widgetViewHost as ActivityPhotoTranslationBinding
                // Toggles the label: VISIBLE becomes GONE, and INVISIBLE or GONE becomes VISIBLE.
                // The 0/1 flag only carries the old state to the next line.
                val visibility = if (binding.pointsTextView.visibility == View.VISIBLE) 0 else 1
                val newVisibility = if (visibility == 0) View.GONE else View.VISIBLE
                binding.pointsTextView.visibility = newVisibility
            }
            3 -> {
                val productPurchaseActivity = widgetViewHost as ProductPurchaseActivity
                // Opens the feedback page from the purchase screen.
                WelderexUserPolicyApi.showFeedbackPage(productPurchaseActivity)
            }
            4 -> {
                val productsCenterActivity = widgetViewHost as ProductsCenterActivity
                productsCenterActivity.onBackPressed()
            }
            6 -> {
                val readGoalActivity = widgetViewHost as ReadGoalActivity
                val webView = readGoalActivity.webView
                // Back prefers the web page history. If the WebView exists and can go back, it
                // steps back one page; otherwise, with no WebView or no history, the activity
                // handles back itself.
                if (webView == null || !webView.canGoBack()) readGoalActivity.onBackPressed() else {
                    val webView2 = readGoalActivity.webView
                    if (webView2 != null) {
                        webView2.goBack()
                    }
                }
            }
            7 -> {
                val textView = widgetViewHost as TextView
                // callOnClick runs the TextView's own listener directly, so this click reuses
                // whatever that view already does.
                textView.callOnClick()
            }
            8 -> {
                val robotChatListFragment = widgetViewHost as RobotChatListFragment
                // Closes the chat input panel first, but only when the fragment sits inside a
                // RobotChatActivity that has an input fragment.
                if (robotChatListFragment.activity != null && robotChatListFragment.activity is RobotChatActivity) {
                    val activity = robotChatListFragment.activity
                    val inputFragment = (activity as RobotChatActivity).inputFragment
                    if (inputFragment != null) {
                        inputFragment.hideInputPanel()
                    }
                }
                val tag = view.tag
                // Only rows tagged with a ChatRobotInfo react; any other tag, or none, stops here
                // after the panel is hidden.
                val info = if (tag is ChatRobotInfo) tag else null
                if (info != null) {
                    val i = robotChatListFragment.chatType
                    // chatType picks the dialog. Type 9 opens DialogBianxiShow, and type 2 opens
                    // the stroke dialog. Any other type does nothing.
                    if (i == 9) {
                        val str = info.searchKey
                        // The dialog gets its search key under "extra_key" and is skipped when the
                        // key is null or has length 0.
                        if (str != null && str.length != 0) {
                            val dialogBianxiShow = DialogBianxiShow()
                            val bundle = Bundle()
                            bundle.putString("extra_key", str)
                            dialogBianxiShow.arguments = bundle
                            dialogBianxiShow.show(robotChatListFragment.childFragmentManager, "DialogBianxiShow")
                        }
                    } else if (i == 2) {
                        // The search key is passed as is, with false as the third argument.
                        DialogFactory.showStrokeShow(robotChatListFragment, info.searchKey, false)
                    }
                }
            }
            // 9 and 10 were the ad SDK's own view clicks (S2SNative, S2STemplateViewHelper); the ad
            // stand-in shows no ad view, so nothing is clicked there.
            9, 10 -> Unit
            11 -> {
                // The guide stays hidden until something else shows it again.
                val searchSuggestionFragment = widgetViewHost as SearchSuggestionFragment
                (searchSuggestionFragment.getBinding() as FragmentSuggestionBinding).llSuggestGuide.visibility = View.GONE
            }
            12 -> {
                val settingActivity = widgetViewHost as SettingActivity
                // Stores this fixed id through the environment API before the app restarts into
                // the home screen.
                WelderexAppEnvApi.setGtypeId(21003)
                val intent = Intent(settingActivity.currentActivity, widgetLabel)
                // Marks the new home screen start as a restart. The settings page is closed only
                // after the start call.
                intent.putExtra("extra_restart", true)
                settingActivity.startActivity(intent)
                settingActivity.closePage()
            }
            13 -> {
                val sliding = widgetViewHost as SlidingTabExpandLayout
                // The clicked tab's index among the tab strip's views; views outside it are ignored.
                val findIndexOfValue = (0 until sliding.tabCount).indexOfFirst { sliding.getTitleView(it) === view }
                if (findIndexOfValue != -1) {
                    // Selecting another tab moves the pager and tells the listener onTabSelect;
                    // the current tab again gives onTabReselect (the layout's own tab click).
                    sliding.onTabClicked(findIndexOfValue)
                }
            }
            14 -> {
                (widgetViewHost as StrokeAnimViewHolder).reloadSvg()
            }
            16 -> {
                // The reminder-time picker: the page's own time-label click builds it once and
                // reopens it at the saved time.
                val studyRemindActivity = widgetViewHost as StudyRemindActivity
                studyRemindActivity.binding.tvNotifyTime.performClick()
            }
            18 -> {
                (widgetViewHost as UserAccountCancellationConfirmDialog).dismiss()
            }
            19 -> {
                val userComplaintActivity = widgetViewHost as UserComplaintActivity
                // Leaves the complaint page.
                userComplaintActivity.finish()
            }
            20 -> {
                val userFeedBackActivity = widgetViewHost as UserFeedBackActivity
                // Leaves the feedback page.
                userFeedBackActivity.finish()
            }
            21 -> {
                val userInfoCollectActivity = widgetViewHost as UserInfoCollectActivity
                StatisticBuilder.instance
                // Records the statistic label "app_012" before the app context holder is
                // initialised and the home screen opens.
                StatisticBuilder.addLabel("app_012")
                AppContextHolder.init()
                // Tablets go to MainPadActivity, and all other devices go to MainActivity. The
                // info collection page then closes, so back does not return to it.
                val homeIntent = Intent(userInfoCollectActivity.currentActivity, if (WelderexAppUiApi.isTabletDevice()) MainPadActivity::class.java else widgetLabel)
                userInfoCollectActivity.startActivity(homeIntent)
                userInfoCollectActivity.closePage()
            }
            22 -> {
                val userReviewIndexActivity = widgetViewHost as UserReviewIndexActivity
                val reviewIntent = Intent(userReviewIndexActivity, MemorizeSelectionActivity::class.java)
                // Starts the memorize selection screen in review mode, with the mode value 1.
                reviewIntent.putExtra("extra_review_mode", 1)
                userReviewIndexActivity.startActivity(reviewIntent)
            }
            23 -> {
                val usingHelpActivity = widgetViewHost as UsingHelpActivity
                val currentFragment = WelderexAppUiApi.getCurrentFragment(usingHelpActivity, R.id.webview_content)
                // Back inside the help screen: when no htmlName was given and the content slot
                // shows a UsingHelpFragment, it returns to the help list instead of closing. In
                // every other case the page closes.
                if (currentFragment != null && usingHelpActivity.htmlName.isNullOrEmpty() && currentFragment is UsingHelpFragment) {
                    // Puts the list fragment back into the same content slot, with false as the
                    // last argument. The `!!` throws if getOrCreateListFragment returns null.
                    AppDispatcherActivity.switchFragment(usingHelpActivity, R.id.webview_content, usingHelpActivity.getOrCreateListFragment()!!, false)
                    usingHelpActivity.setToolbarTitle(usingHelpActivity.getString(R.string.history_help))
                    val webFragment = usingHelpActivity.webFragment
                    if (webFragment != null) {
                        // Clears the web fragment's path and asks its WebView to load an empty
                        // URL, after the list title is set.
                        webFragment.htmlPath = null
                        val webView3 = webFragment.webView
                        if (webView3 != null) {
                            webView3.loadUrl("")
                        }
                    }
                } else {
                    usingHelpActivity.closePage()
                }
            }
            24 -> {
                val videoPlayerActivity = widgetViewHost as VideoPlayerActivity
                (videoPlayerActivity.binding as ActivityHomeVideoPlayBinding).layoutRlVideoPlate.rlVideoPlate.visibility = View.GONE
                val videoPlayerFragment = videoPlayerActivity.videoPlayerFragment
                if (videoPlayerFragment != null) {
                    videoPlayerFragment.startPlay()
                }
            }
            25 -> {
                (widgetViewHost as Function1<View?, Unit?>).invoke(view)
            }
            26 -> {
                val binding = widgetViewHost as ActivityDictCategoryBinding
                // Hides the category guide overlay. Nothing in this class shows it again.
                binding.flCategoryGuide.visibility = View.GONE
            }
            27 -> {
                val wordSearchPadFragment = widgetViewHost as WordSearchPadFragment
                // Writes a fixed log message before the search pad is cleared.
                WelderexLogApi.uLog("\u6e05\u7a7a\u8f93\u5165\u6846")
                val trim = (wordSearchPadFragment.binding as FragmentSearchPadBinding).baseActivityMiddleSearch.text.toString()
                // setText is called only when the field holds text, so an empty field is left
                // untouched. The input panel is reset either way.
                if (!TextUtils.isEmpty(trim)) {
                    (wordSearchPadFragment.binding as FragmentSearchPadBinding).baseActivityMiddleSearch.setText("")
                }
                wordSearchPadFragment.inputPanelFragment.resetInput()
            }
            28 -> {
                val wordShowFallibilityFragment = widgetViewHost as WordShowFallibilityFragment
                // Logs the current word's uwid, or null when there is no current word, before any
                // share checks run.
                WelderexLogApi.uLog("\u6613\u9519\u5206\u4eab:" + wordShowFallibilityFragment.currentWord?.uwid)
                val layoutManager = wordShowFallibilityFragment.layoutManager
                // Sharing needs a layout manager, an adapter and at least one item. Otherwise the
                // click only logs.
                if (layoutManager != null) {
                    val adapter = wordShowFallibilityFragment.adapter
                    if (adapter != null) {
                        val list = adapter.data
                        val itemCount = if (list != null) list.size else 0
                        if (itemCount > 0) {
                            // The first visible position is wrapped by the item count. For
                            // example, position 7 with 5 items gives item 2, and the same wrapped
                            // position is also passed to the share dialog.
                            val position = layoutManager.findFirstVisibleItemPosition() % itemCount
                            val item = adapter.getItem(position) as DictYicuoInfo?
                            if (item != null) {
                                val stringBuilder = StringBuilder()
                                // Joins each word entry's zi into one string, in list order. A
                                // null word list gives an empty string.
                                for (wordInfo in item.word ?: ArrayList<DictYicuoWordInfo>()) {
                                    stringBuilder.append(wordInfo.zi)
                                }
                                WelderexLogApi.uLog("\u6613\u9519\u5206\u4eab:" + wordShowFallibilityFragment.wordUwid)
                                val activity = wordShowFallibilityFragment.activity
                                val wordUwid = wordShowFallibilityFragment.wordUwid
                                val ocrWord = wordShowFallibilityFragment.currentWord
                                val wordKey = ocrWord?.key
                                // Shares with the fragment's activity, its wordUwid, the current
                                // word's key (null if there is no current word), the joined
                                // characters and the wrapped position.
                                DialogFactory.showShareWithTypo(activity, wordUwid, wordKey, stringBuilder.toString(), position)
                            }
                        }
                    }
                }
            }
            else -> {
                val wordShowWriteFragment = widgetViewHost as WordShowWriteFragment
                // Logs the "app_401_wordwrite" event on every click of this branch, even when no
                // dialog opens.
                ConcatUtils.logEvent(StatisticBuilder.handlerHolder, "app_401_wordwrite")
                val strokePopup = wordShowWriteFragment.strokePopup
                if (strokePopup != null) {
                    // Resets the play state of the stroke popup's JS bridge, but only when the
                    // popup and its bridge both exist.
                    val jSBridge = strokePopup.jsInterface
                    if (jSBridge != null) {
                        jSBridge.playStateReset()
                    }
                }
                val pojoWord = wordShowWriteFragment.word
                if (pojoWord != null) {
                    val wordKey = pojoWord.key
                    if (wordKey != null) {
                        // Opens the self-writing dialog only when the word and its key are both
                        // non-null. The fragment's isFreeUsed flag is passed along.
                        DialogFactory.showSelfWriteDialog(wordShowWriteFragment.requireActivity(), wordKey, wordShowWriteFragment.isFreeUsed)
                    }
                }
            }
        }
    }
}
