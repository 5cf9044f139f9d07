/*
 * Routes taps from many screens, list rows and dialogs through one View.OnClickListener, where the
 * integer action chooses what a tap does. Each call site builds a ClickHandler with an action, a
 * target and an optional payload, and onClick casts both to the types that branch expects before
 * acting. Branches open pages or activities, flip selection or reveal state on list rows, hide
 * trial banners while storing getZeroTime of the current time through a preference delegate, or
 * play exam sound. Between clicks nothing is kept here; state lives in the adapters, view models
 * and delegates the branches are handed.
 */
package welderex.hub

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import cn.telleto.android.digitize.databinding.CollectionSubstanceEnglishItemLevelContentBinding
import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevelContentBinding
import cn.telleto.android.digitize.databinding.FragmentDictationResultBinding
import cn.telleto.android.digitize.databinding.FragmentExamSelectionsBinding
import cn.telleto.android.digitize.databinding.LayoutProbationBinding
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.auth.ui.UserProductActivity
import cn.telleto.android.digitize.module.home.column.StudyColumnActivity
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import com.welderex.framework.api.WelderexAppAccountApi
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.camera.adapter.BookScanWordListAdapter
import cn.telleto.android.digitize.module.collection.adapter.CollectionEnglishWordContentAdapter
import cn.telleto.android.digitize.module.collection.adapter.CollectionSubstanceItemAdapter
import cn.telleto.android.digitize.module.collection.adapter.CollectionWordContentAdapter
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationResultScoreFragment
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel
import cn.telleto.android.digitize.module.home.adapter.HomeTabLessonAdapter
import cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment
import cn.telleto.android.digitize.module.home.ui.HomeMainFragment
import cn.telleto.android.digitize.module.purchase.ui.ExperiencePeriodFragment
import cn.telleto.android.digitize.pojo.ExamQuestionEntity
import cn.telleto.android.digitize.pojo.FavoriteCategory
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.QrCodeResultBodyInfo
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.repo.system.LongPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogWordShow
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.account.repo.system.AccountNavigator
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

/**
 * One listener serves many click sites, and action picks the branch. Each branch casts target and
 * payload to the types it expects, so a pairing that doesn't match throws ClassCastException at
 * click time, not at construction. Any action outside 0..33 reaches the final branch.
 */
class ClickHandler(
    val action: Int,
    val target: Any,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Fixes the action at 20, so onClick passes the intent to AccountNavigator.startWithIntent
     * together with this activity.
     */
    constructor(target: Activity, label: String, payload: Intent) :
        this(20, target, payload)

    /**
     * The study home's own clicks (actions 30 to 33): kind 0 the trial banner's buy button, 1 the
     * add button, 2 the user name / login tip / avatar, 3 the study-manage entry.
     */
    constructor(fragment: DigitizeStudyFragment, kind: Int) :
        this(30 + kind, fragment, null)
    /**
     * The clicked view is passed on only by action 25.
     */
    override fun onClick(view: View) {
        // There are no branches for 5, 8, 10, 13, 17 to 19, 21 to 26, 28 or 29, so those values
        // also reach the final branch and need a UserProductActivity target with a HomeModuleInfo
        // payload.
        when (action) {
            // The word page opens only when the scan result carries a uwid and the adapter still
            // holds a result activity; otherwise the tap does nothing.
            0 -> (target as QrCodeResultBodyInfo).let { info ->
                (payload as BookScanWordListAdapter).let { adapter ->
                    if (info.uwid != null) adapter.resultActivity?.let { BaseActivity.openWordPageByUwid(it, info.uwid.toString()) }
                }
            }
            1 -> (target as FavoriteCategory).let { data ->
                (payload as BaseViewHolder).also {
                    // The flag is flipped first and then copied onto the row's checkbox, so data
                    // and view agree; a second tap restores the first state.
                    data.isSelect = !data.isSelect
                    it.setChecked(R.id.collection_select_cb, data.isSelect)
                }
            }
            2 -> (target as VBBaseViewHolder<CollectionSubstanceEnglishItemLevelContentBinding>).let { holder ->
                (payload as CollectionEnglishWordContentAdapter).also { adapter ->
                    if (holder.binding.hideWordTv.visibility == View.VISIBLE) {
                        // If another row was revealed earlier, it is rebound through
                        // notifyItemChanged. For example, with pendingPosition 3, tapping row 7
                        // refreshes row 3 and then stores 7. A null pendingPosition, as before any
                        // reveal, skips the refresh.
                        adapter.pendingPosition?.let {
                            if (it != holder.layoutPosition) adapter.notifyItemChanged(it)
                        }
                        // The word and its audio are switched on together, so a revealed row can
                        // play sound and a covered one cannot.
                        CollectionEnglishWordContentAdapter.setWordVisibility(holder, true)
                        CollectionEnglishWordContentAdapter.audioPlayEnable(holder, true)
                        adapter.pendingPosition = holder.layoutPosition
                    } else {
                        // When the cover is not showing, the word and audio are switched off, but
                        // pendingPosition keeps this row's position.
                        CollectionEnglishWordContentAdapter.setWordVisibility(holder, false)
                        CollectionEnglishWordContentAdapter.audioPlayEnable(holder, false)
                    }
                }
            }
            3 -> (target as CollectionSubstanceItemAdapter).let { adapter ->
                (payload as TempItem).also{

                }
            }
            // Follows action 2's reveal flow for CollectionWordContentAdapter rows, without the
            // audio toggle.
            4 -> (target as VBBaseViewHolder<CollectionSubstanceItemLevelContentBinding>).let { holder ->
                (payload as CollectionWordContentAdapter).also { adapter ->
                    if (holder.binding.hideWordTv.visibility == View.VISIBLE) {
                        // The comparison runs before the null check, so a null pendingPosition
                        // differs from every position and the let below then skips the refresh.
                        if (adapter.pendingPosition != holder.layoutPosition)
                            adapter.pendingPosition?.let { adapter.notifyItemChanged(it) }

                        CollectionWordContentAdapter.setWordVisible(holder, true)
                        adapter.pendingPosition = holder.layoutPosition
                    } else {
                        // As in action 2, hiding leaves pendingPosition unchanged.
                        CollectionWordContentAdapter.setWordVisible(holder, false)
                    }
                }
            }
            6 -> (target as DialogWordShow).let { dialog ->
                (payload as String).also { word ->
                    val intent = Intent(dialog.context, WordSearchActivity::class.java)
                    // The tapped word goes to WordSearchActivity under this extra key; the
                    // activity starts before the dialog dismisses itself.
                    intent.putExtra("extra_key_search_content", word)
                    dialog.startActivity(intent)
                    dialog.dismiss()
                }
            }
            // A share only happens when a chart fragment exists; otherwise the tap is ignored.
            7 -> (target as DictationResultScoreFragment).let { fragment ->
                (payload as FragmentDictationResultBinding).also { binding ->
                    if (fragment.chartFragment != null) {
                        // The bottom bar is hidden only while the root view is captured, which
                        // keeps it out of the shared bitmap, and it is shown again right after.
                        binding.llDictationResultBottom.setVisibility(View.GONE)
                        AppDialogs.showShareImageDefault(
                            fragment.activity, BitmapUtil.captureView(binding.root)
                        )
                        binding.llDictationResultBottom.setVisibility(View.VISIBLE)
                        // The scroller runs DelayedScrollTask with code 19 after 300 ms, with the
                        // bottom bar already visible again.
                        binding.nslDictationResultScroller.postDelayed(DelayedScrollTask(19, binding, fragment), 300)
                    }
                }
            }
            9 -> (target as DigitizeStudyFragment).let { fragment ->
                (payload as LongPreferenceDelegate).also { delegate ->
                    fragment.probationView?.setVisibility(View.GONE)
                    // The view is hidden first. Then the getZeroTime value for the current time is
                    // stored through the delegate, under the delegate's own key (the property
                    // argument is not read).
                    System.currentTimeMillis().let { currTime ->
                        delegate.setValue(WelderexAppEnvApi.getZeroTime(currTime), null)
                    }
                }
            }
            // If currentEntity holds no value, both pronunciation lookups give null and playSound
            // receives an empty list. If phrasePron is an empty list, the entity's pron is used
            // instead.
            11 -> (target as ExamTestSelectionFragment).let { fragment ->
                (payload as FragmentExamSelectionsBinding).also { binding ->
                    (fragment.viewModel as ExamQuestionViewModel).currentEntity?.value.let { value ->
                        val entity = value as ExamQuestionEntity?
                        // Prefer the phrase pronunciations, fall back to the word's own
                        val prons = if (!entity?.phrasePron.isNullOrEmpty()) entity?.phrasePron else entity?.pron
                        (fragment.viewModel as ExamQuestionViewModel).playSound(
                            fragment.activity as BaseActivity?, binding.ivExamInputSound, (fragment.viewModel as ExamQuestionViewModel).uwid,
                            prons ?: emptyList()
                        )
                    }
                }
            }
            // Here the banner is reached through the fragment's binding, cast to
            // LayoutProbationBinding, and not through a probationView field.
            12 -> (target as ExperiencePeriodFragment).let { fragment ->
                (payload as LongPreferenceDelegate).also { delegate ->
                    (fragment.binding as LayoutProbationBinding).llProbation.setVisibility(View.GONE)
                    // Same pattern as action 9.
                    System.currentTimeMillis().let { currTime ->
                        delegate.setValue(WelderexAppEnvApi.getZeroTime(currTime), null)
                    }
                }
            }
            14 -> (target as HomeMainFragment).let { fragment ->
                (payload as LongPreferenceDelegate).also { delegate ->
                    fragment.probationView?.setVisibility(View.GONE)
                    // Same pattern as action 9.
                    System.currentTimeMillis().let { currTime ->
                        delegate.setValue(WelderexAppEnvApi.getZeroTime(currTime), null)
                    }
                }
            }
            // All the work is left to the adapter's static helper, which gets the intro info the
            // row carried.
            15 -> HomeTabLessonAdapter.openLessonIntroduction(target as HomeTabLessonAdapter, payload as HomeModuleInfo.HomeModuleIntroInfo)
            // The button hides itself before notifying the host.
            16 -> (target as Button).let { v ->
                (payload as ButtonCallbackHost).also{ listener ->
                    v.visibility = View.GONE
                    // The host receives true; a null callback leaves the button hidden with no
                    // notification.
                    listener.callback?.invoke(true)
                }
            }
            20 -> (target as Activity).let { x -> (payload as Intent).also { intent -> AccountNavigator.startWithIntent(x, intent) } }
            // The host's context must be a BaseActivity or the cast throws; the material's dtype
            // and todayRecommendId choose the module that opens.
            27 -> (target as StudyMaterialHost).also { source ->
                (payload as StudyMaterialInfo).also { moduleInfo ->
                    BaseActivity.openDictModuleByDtype(source.context as BaseActivity, moduleInfo.dtype, moduleInfo.todayRecommendId)
                }
            }
            // The study home's buttons do what the learning tab's same buttons do.
            30 -> (target as DigitizeStudyFragment).let { fragment ->
                fragment.startActivity(Intent(fragment.context, ProductPurchaseActivity::class.java))
            }
            // The add button and the study-manage entry open the same StudyColumnActivity.
            31, 33 -> (target as DigitizeStudyFragment).let { fragment ->
                fragment.startActivity(Intent(fragment.context, StudyColumnActivity::class.java))
            }
            // Login state only chooses which line is logged; in both cases the account module
            // opens with the fragment's activity and null for the other three arguments.
            32 -> (target as DigitizeStudyFragment).let { fragment ->
                if (!WelderexAppAccountApi.isLogin()) {
                    WelderexLogApi.uLog("学习首页点击登陆按钮")
                } else {
                    WelderexLogApi.uLog("学习首页进入个人中心")
                }
                BaseApplication.openAccountModule(fragment.activity, null, null, null)
            }
            else -> (target as UserProductActivity).let { activity ->
                (payload as HomeModuleInfo).let { info ->
                    BaseActivity.openHomeModuleWithDefaults(activity, info.introInfo)
                }
            }
        }
    }
}
