/*
 * Dispatches clicks for many screens through one View.OnClickListener: the constructor's mode
 * picks a when branch, which casts target to the type that branch expects and calls into it. A
 * mismatch between mode and target type throws ClassCastException at click time, not at
 * construction. Most branches close a page, dismiss a dialog or start another screen. A few read
 * the clicked view's adapter position from a RecyclerView, so those listeners must sit on list
 * rows. Any mode without its own branch treats target as NavDirections and navigates with the
 * clicked view's NavController.
 */
package welderex.hub

import android.content.Intent
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.dictation.ui.DictationPlayFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationResultScoreFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity
import cn.telleto.android.digitize.module.exam.popup.ExamSettingBottomDialog
import cn.telleto.android.digitize.module.home.fragment.DigitizeHomeFragment
import cn.telleto.android.digitize.module.home.ui.HomeModuleWanXianChuActivity
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesFragment
import cn.telleto.android.digitize.module.home.ui.MemorizeSelectionActivity
import cn.telleto.android.digitize.module.index.ui.IndexActivity
import cn.telleto.android.digitize.module.lesson.ui.UserReviewIndexActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookDirectoryFragment
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookMarkFragment
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment
import cn.telleto.android.digitize.module.purchase.ui.ExperiencePeriodFragment
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.DictTestKeyboard
import cn.telleto.android.digitize.widgets.dialog.DialogWordSelfWritePenkitLand
import cn.telleto.android.digitize.widgets.popwindow.CommonPopWindow
import com.google.android.material.datepicker.MaterialDatePicker
import com.welderex.account.ui.WelderexDevicesActivity
import com.welderex.account.ui.WelderexForgetPasswordActivity
import com.welderex.account.ui.WelderexOtherLoginActivity
import com.welderex.account.ui.WelderexResetPasswordActivity
import com.welderex.account.ui.WelderexSetPasswordActivity
import com.welderex.account.ui.WelderexSetUserInfoWebActivity
import com.welderex.account.ui.WelderexSetUserNameActivity
import com.welderex.account.ui.WelderexUnBindMobileActivity
import com.welderex.account.ui.WelderexUserCenterActivity
import com.welderex.account.ui.WelderexUserInfoActivity
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import java.util.Locale

/** Shared click listener; [mode] selects which handler runs on [target]. */
class ViewClickHandler(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Modes 19 and 22 have no branch and so reach the navigation fallback, as does any value
        // above 28 or below 0.
        when (this.mode) {
            0 -> (target as DialogWordSelfWritePenkitLand).backToPreviousPath()
            1 -> {
                // letterKeys must be set before the first click; the !! throws otherwise.
                val keyboard = target as DictTestKeyboard
                // Swap the letter case of every key label
                for (keyView in keyboard.letterKeys!!) {
                    // Each character is flipped by comparing it with its uppercase form. For "aB",
                    // upper is "AB" and lower is "ab": 'a' differs from 'A', so 'A' is appended;
                    // 'B' matches, so 'b' is appended, giving "Ab".
                    val text = keyView.text.toString()
                    val upper = text.uppercase(Locale.getDefault())
                    val lower = text.lowercase()
                    val buffer = StringBuffer(text.length)
                    for (index in 0 until text.length) {
                        // A character equal to its uppercase form takes the lowercase form; digits
                        // and symbols equal both forms, so they come out unchanged.
                        if (text[index] == upper[index]) {
                            buffer.append(lower[index])
                        } else {
                            buffer.append(upper[index])
                        }
                    }
                    keyView.text = buffer.toString()
                }
                // The flag flips once per click after every label has changed, so two clicks
                // restore both the labels and the flag.
                keyboard.isCaseSwitched = !keyboard.isCaseSwitched
            }
            2 -> (target as DictationPlayFragment).showExitConfirmDialog()
            3 -> {
                val fragment = target as DictationResultScoreFragment
                // The result page leaves the back stack first; onPageClosed then runs on the same
                // fragment.
                NavHostFragment.findNavController(fragment).popBackStack()
                fragment.onPageClosed()
            }
            4 -> {
                val activity = target as DictationServerActivity
                // The embedded page's history is used first; only when it has no earlier entry
                // does the activity handle back itself.
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack()
                } else {
                    activity.onBackPressed()
                }
            }
            5 -> {
                val fragment = target as DigitizeHomeFragment
                // A fixed usage-log entry is written before the chat screen starts, using the
                // fragment's context.
                WelderexLogApi.uLog("\u9996\u9875\u70b9\u51fb\u667a\u80fd\u52a9\u624b")
                fragment.startActivity(Intent(fragment.context, RobotChatActivity::class.java))
            }
            6 -> {
                val popWindow = target as CommonPopWindow
                // The clicked view must be a direct child of recycleView. Its position goes to the
                // callback when one is set, and the popup is dismissed either way.
                val position = popWindow.recycleView.getChildAdapterPosition(view!!)
                popWindow.itemClickCallback?.onItemClick(position)
                popWindow.popupWindow.dismiss()
            }
            7 -> (target as ExamSettingBottomDialog).dismiss()
            8 -> target as ExperiencePeriodFragment
            // Modes 9 through 18 each finish the account screen they are bound to.
            9 -> (target as WelderexDevicesActivity).finish()
            10 -> (target as WelderexForgetPasswordActivity).finish()
            11 -> (target as WelderexOtherLoginActivity).finish()
            12 -> (target as WelderexResetPasswordActivity).finish()
            13 -> (target as WelderexSetPasswordActivity).finish()
            14 -> (target as WelderexSetUserInfoWebActivity).finish()
            15 -> (target as WelderexSetUserNameActivity).finish()
            16 -> (target as WelderexUnBindMobileActivity).finish()
            17 -> (target as WelderexUserCenterActivity).finish()
            18 -> (target as WelderexUserInfoActivity).finish()
            20 -> {
                val activity = target as HomeModuleWanXianChuActivity
                // The calligraphy detail root is rendered into a bitmap and handed to the share
                // API with the activity as host.
                val bitmap = BitmapUtil.captureView(activity.binding.calligraphyDetailRoot)
                WelderexAppShareApi.shareImage("d", activity, bitmap)
            }
            21 -> {
                val fragment = target as HomeTabGamesFragment
                // Only the logged text differs between the two branches. Both prepare
                // AppContextHolder and then open the account module from the host activity with
                // null extra arguments.
                if (!WelderexAppAccountApi.isLogin()) {
                    WelderexLogApi.uLog("\u5b66\u4e60\u9996\u9875\u70b9\u51fb\u767b\u9646\u6309\u94ae")
                    AppContextHolder.prepare()
                    BaseApplication.openAccountModule(fragment.requireActivity(), null, null, null)
                } else {
                    WelderexLogApi.uLog("\u5b66\u4e60\u9996\u9875\u8fdb\u5165\u4e2a\u4eba\u4e2d\u5fc3")
                    AppContextHolder.prepare()
                    BaseApplication.openAccountModule(fragment.requireActivity(), null, null, null)
                }
            }
            23 -> (target as IndexActivity).closePage()
            // The picker's own header-toggle click (its members are private to the library, which
            // wires that click itself).
            24 -> target as MaterialDatePicker<*>
            25 -> {
                val activity = target as MemorizeSelectionActivity
                val userCreateReviewPlans = activity.viewModel.userCreateReviewPlans
                // A null plan list counts as size 0, so the user sees a toast instead of moving
                // on.
                if ((userCreateReviewPlans?.size ?: 0) > 0) {
                    // The review index starts before this page closes.
                    activity.startActivity(Intent(activity, UserReviewIndexActivity::class.java))
                    activity.closePage()
                } else {
                    WelderexAppUiApi.showToast(activity.getString(R.string.memo_select_none_hint))
                }
            }
            26 -> {
                val fragment = target as NativeBookDirectoryFragment
                val recycleView = fragment.binding.recycleView
                // The clicked row's adapter position selects the directory page, and then the
                // host's drawer is closed; the host activity must be a NativeBookActivity.
                fragment.selectPage(recycleView.getChildAdapterPosition(view!!), false)
                (fragment.activity as NativeBookActivity).toggleDrawer(false)
            }
            27 -> {
                val fragment = target as NativeBookMarkFragment
                // Bookmarks are indexed by the clicked row's adapter position, so the bookmarks
                // list and the adapter must stay in the same order.
                val bookMarkInsideData = fragment.bookmarks[fragment.binding.recycleView.getChildAdapterPosition(view!!)]
                val index = bookMarkInsideData.absNo
                // A null or empty absNo skips both the jump and the drawer closing.
                if (!index.isNullOrEmpty()) {
                    val bookActivity = fragment.requireActivity() as NativeBookActivity
                    // toInt throws on a non-numeric absNo. The jump passes one less, so "12" goes
                    // to page index 11, and it is skipped when the book activity has no fragment.
                    val page = index.toInt()
                    bookActivity.fragment?.jumpToPage(page - 1)
                    (fragment.requireActivity() as NativeBookActivity).toggleDrawer(false)
                }
            }
            28 -> {
                val fragment = target as NativeBookPageFragment
                val llMagnifier = fragment.binding.layoutLlMagnifier.llMagnifier
                // Hides the magnifier layout; nothing else on the page changes.
                llMagnifier.setVisible(false)
            }
            else -> Navigation.findNavController(view!!).navigate(target as NavDirections)
        }
    }
}
