/*
 * Routes callbacks from chip groups, list adapters, tab mediators, a zoomable image and a reminder
 * time picker to the screen object in target, casting it by the integer kind given at
 * construction. One instance implements every listener interface. Some callbacks branch on kind
 * and ignore kinds they do not handle, while others cast target without checking it, so a kind
 * paired with the wrong target type throws ClassCastException at the cast. The instance keeps no
 * state beyond its two constructor values; handlers write into the target's fields, views and
 * adapters, or into settings and the AlarmManager. The reminder path saves the chosen range,
 * cancels two broadcast alarms and schedules them again for the next occurrence of each time.
 */
package welderex.hub

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView

import androidx.core.widget.NestedScrollView

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityReviewNotifySettingBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.camera.ui.ScanHistoryFragment
import cn.telleto.android.digitize.module.dict.ui.SearchHistoryFragment
import cn.telleto.android.digitize.module.dict.ui.VoiceInputFragment
import cn.telleto.android.digitize.module.dict.ui.WordShowFallibilityFragment
import cn.telleto.android.digitize.module.home.ui.VocabularyListActivity
import cn.telleto.android.digitize.module.lesson.ui.ReviewWordsListFragment
import cn.telleto.android.digitize.module.lesson.ui.StudyWordsIndexActivity
import cn.telleto.android.digitize.module.oxford.vm.SceneImageViewModel
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity
import cn.telleto.android.digitize.module.set.ui.StudyRemindActivity
import cn.telleto.android.digitize.pojo.ScanHistoryInfo
import cn.telleto.android.digitize.pojo.WordDiscriminationInfo
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.receiver.RemindReceiver
import cn.telleto.android.digitize.repo.database.impl.ScanHistoryDbImpl
import cn.telleto.android.digitize.repo.notify.NotifyRepo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.db.api.DbApi
import com.welderex.image.zoom.ui.WelderexZoomImageView
import com.welderex.log.api.WelderexLogApi


import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Shared listener that dispatches each callback to its owner, chosen by [kind].
 */
class DelegatingListener(
    val target: Any?,
    val kind: Int,
) : ChipGroup.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    NestedScrollView.OnScrollChangeListener,
    ValuesListener,
    WelderexZoomImageView.OnScaleChangedListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /** Kind 6: SceneImageShowActivity's picture was zoomed (logged as onValuesChanged does). */
    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) =
        onValuesChanged(scaleFactor, focusX, focusY)

    /**
     * Kind 11: StudyRemindActivity's reminder time, from index [starIndex] to [endIndex] of its
     * times (the page's one picked time gives both).
     */
    fun onReviewTimeRangeSelected(starIndex: Int, endIndex: Int, state: Int) {
        // The target must be a StudyRemindActivity whatever kind is set; any other target throws
        // ClassCastException here.
        val activity = target as StudyRemindActivity
        val reviewTimeArray = activity.timeArray
        // Equal indices are accepted, so a single picked time gives a range whose start and end
        // are the same entry; only a start after the end is rejected, with a toast, and nothing is
        // saved.
        if (starIndex <= endIndex) {
            // Builds the stored form "start-end" from the two array entries; the alarm code below
            // splits on "-" to get them back.
            val reviewNotifyTime = reviewTimeArray.run {
                "${get(starIndex)}-${get(endIndex)}"
            }
            // Saved before the alarm block, so the range is kept even if scheduling throws.
            SettingStore.save("0", "review_notify_time", reviewNotifyTime)
            val ctx: Context = BaseApplication.getInstance()
            try {
                // Alarms are only touched when support_review_notify is on, which defaults to true
                // when never set; when it is off, earlier alarms are left as they are.
                val supportReviewNotify by PreferenceDelegate("support_review_notify", true)
                if (supportReviewNotify) {
                    val mAlarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(ctx, RemindReceiver::class.java)
                    intent.action = "cn.telleto.android.digitize.swg_xhzd_21003.receiver.RemindReceiver.reivew"
                    // Cancel the old alarms before scheduling the new ones
                    val pendingIntent = PendingIntent.getBroadcast(ctx, 1, intent, PendingIntent.FLAG_IMMUTABLE)
                    // Request codes 1 and 2 with the same intent give two distinct PendingIntents,
                    // one for the start alarm and one for the end alarm; cancelling both clears
                    // whatever was set before.
                    mAlarmManager.cancel(pendingIntent)
                    var pendingIntent2 = PendingIntent.getBroadcast(ctx, 2, intent, PendingIntent.FLAG_IMMUTABLE)
                    mAlarmManager.cancel(pendingIntent2)
                    // Times are read from the review_notify_time preference, falling back to the
                    // default_review_notify_time string; a value without "-" makes index 1 throw,
                    // which the catch below only logs.
                    val reviewNotifyTimeStart by PreferenceDelegate("review_notify_time", ctx.getString(R.string.default_review_notify_time))
                    var startMillSeconds = TimeUtils.todayMillisOf(reviewNotifyTimeStart.split("-")[0])
                    var endMillSeconds = TimeUtils.todayMillisOf(reviewNotifyTimeStart.split("-")[1])
                    val currentTime = System.currentTimeMillis()
                    // Each time moves to tomorrow only once it has passed today: before start,
                    // both stay today; between start and end, only start moves, so the end alarm
                    // fires today and the start alarm tomorrow; past end, both move.
                    if (currentTime >= startMillSeconds) {
                        if (currentTime >= endMillSeconds) {
                            startMillSeconds += DateUtils.DAY_IN_MILLIS
                            endMillSeconds += DateUtils.DAY_IN_MILLIS
                        } else {
                            startMillSeconds += DateUtils.DAY_IN_MILLIS
                        }
                    }
                    AlarmScheduler.setAlarm(BaseApplication.getInstance(), startMillSeconds, pendingIntent!!)
                    AlarmScheduler.setAlarm(BaseApplication.getInstance(), endMillSeconds, pendingIntent2!!)
                }
            } catch (e: Exception) {
                // Any failure in reading, parsing or scheduling is logged under NotifyRepo's tag
                // and does not stop the label update below.
                WelderexLogApi.error(NotifyRepo.tag, e.message)
            }
            // Runs whether or not scheduling succeeded, so the screen shows the range that was
            // saved.
            activity.binding.tvNotifyTime.setText(reviewNotifyTime)
            activity.reviewNotifyHelper?.dismiss()
        } else {
            WelderexAppUiApi.showToast(R.string.start_time_over_end_time)
        }
    }

    override fun onValuesChanged(
        scaleFactor: Float,
        focusX: Float,
        focusY: Float
    ) {
        // Only logs, and changes nothing: the current scale of the activity's imageContent view is
        // printed beside the reported factor and focus point.
        val activity = target as SceneImageShowActivity
        WelderexLogApi.debug(
            activity.getLogTag(),
                "setOnScaleChangeListener() scaleFactor=$scaleFactor scale=${activity.binding.imageContent.scale}  focusX=$focusX  focusY=$focusY"
        )
    }

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        // Kind 1 drives ReviewPlanPopup (SplitReviewPlanPopup keeps its own chip listener).
        when (kind) {
            1 -> {
                val popup = target as ReviewPlanPopup
                val orderGroup = popup.orderGroup
                // Each order chip sets reviewCategory's order code (book 501, ascending 502,
                // descending 503, random 504) and records the chip id in intervalDays; with a null
                // reviewCategory only the id is recorded.
                when (checkedId) {
                    R.id.chip_plan_order_book -> {
                        popup.reviewCategory?.order = 501
                        popup.intervalDays = checkedId
                    }

                    R.id.chip_plan_order_asc -> {
                        popup.reviewCategory?.order = 502
                        popup.intervalDays = checkedId
                    }

                    R.id.chip_plan_order_desc -> {
                        popup.reviewCategory?.order = 503
                        popup.intervalDays = checkedId
                    }

                    R.id.chip_plan_order_random -> {
                        popup.reviewCategory?.order = 504
                        popup.intervalDays = checkedId
                    }
                }
                // Any other checkedId, such as View.NO_ID when the selected chip is cleared,
                // leaves intervalDays at the last order chip, and this check puts orderGroup back
                // on it.
                if (orderGroup.checkedChipId != popup.intervalDays) {
                    orderGroup.check(popup.intervalDays)
                }
            }
            
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 12 takes titles from StudyWordsIndexActivity.tabTitles and sets no text when that
        // is null; every other kind treats target itself as the title list.
        when (kind) {
            12 ->
                tab.text = (target as StudyWordsIndexActivity).tabTitles?.get(position)

            else ->
                (target as List<String>?)?.let {
                    // A position past the list's end, or a null target, leaves the tab without
                    // text instead of throwing.
                    if (position < it.size) {
                        tab.text = it[position]
                    }
                }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // WordShowFallibilityFragment items (ScanHistoryFragment keeps its own child-click listener).
        when (kind) {
            else -> {
                // Kind is not consulted, so any target other than this fragment throws here; a
                // null item or a host that is not a BaseActivity makes the click do nothing.
                val fragment = target as WordShowFallibilityFragment
                fragment.adapter?.getItem(position)?.let {
                    // The entry carries the related word's uwid only: its word page opens.
                    (fragment.activity as? BaseActivity)?.let { activity ->
                        BaseActivity.openWordPageByUwid(activity, it.hfuwid, "6")
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Kinds 3, 5 and 18 each pick their own screen.
        when (kind) {
            3 -> {
                val fragment = target as ReviewWordsListFragment
                // A negative position, such as RecyclerView's NO_POSITION (-1), ends the click
                // early.
                if (position < 0) {
                    return
                }
                fragment.wordAdapter?.getItem(position)?.let { item ->
                    if (item is WordIndexInfo) {
                        // The fragment's whole word list becomes the uwid queue before navigating,
                        // or an empty list when it is null.
                        WelderexAppResApi.setUwidQueue(fragment.viewModel.wordList ?: arrayListOf())

                        val extraInfo: WordExtraInfo? = WordExtraInfo(null as String?).apply {
                            // uwidIndex is the clicked word's place in that list: for [a, b, c],
                            // clicking c gives 2, and a uwid not in the list gives -1, stored as
                            // 0.
                            val index = (fragment.viewModel.wordList ?: arrayListOf()).indexOf(item.uwid)
                            uwidIndex = if (index < 0) 0 else index
                            word_uwid = item.uwid
                        }
                        fragment.navigateWord(extraInfo)
                    }
                }
            }

            5 -> {
                val fragment = target as SceneImageListFragment
                if (position < 0) {
                    return
                }
                val item = fragment.adapter.getItem(position)
                // Only WordDiscriminationInfo rows react; the home scene image, the learning
                // record with code "103" (skipped for a null uwid) and the refresh flag are
                // updated before anything opens.
                if (item is WordDiscriminationInfo) {
                    val uwid = item.uwid
                    WelderexLogApi.error(SceneImageViewModel.TAG, "updateHomeSenceImage uwid=$uwid")
                    fragment.viewModel.homeSceneImageUwid = uwid
                    item.uwid?.let { LearningInfoDao.saveLearningInfo("103", it) }
                    fragment.componentProvider?.refreshing?.postValue(true)
                    // The row is marked studied and redrawn on every such click, even when no
                    // picture screen opens below.
                    item.studyState = true
                    fragment.adapter.notifyItemChanged(position)
                    val intent = Intent(fragment.getContext(), SceneImageShowActivity::class.java)
                    // The show screen opens only when the item has a compPic file name; the extras
                    // carry that name, the row position and the uwid.
                    item.img?.compPic?.let { fileName ->
                        intent.putExtra("extra_file_name", fileName)
                        intent.putExtra("extra_list_position", position)
                        intent.putExtra("extra_word_uwid", item.uwid)
                        (view!!.findViewById<View>(R.id.image_bianxi_cover) as ImageView)
                            .setTransitionName("scene_image_name" + position)
                        // Before starting, the cover view gets the transition name
                        // "scene_image_name" plus the position, so row 4 gives scene_image_name4;
                        // view is required non-null here.
                        fragment.getActivity()?.startActivity(intent)
                    }
                }
            }

            18 -> {
                // The tapped suggestion goes to inputCallback, if one is set; for any language
                // other than "zh_cn" a leading space is added, so "hello" arrives as " hello".
                val fragment = target as VoiceInputFragment
                (adapter?.getItem(position))?.let { word ->
                    val extra = if (fragment.language == "zh_cn") "" else " "
                    fragment.inputCallback?.onResult("$extra$word")
                }
            }

        }
    }

    /**
     * Every kind ignores scroll events, so registering this instance on a NestedScrollView has no
     * effect.
     */
    override fun onScrollChange(view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Scrolling needs no handling here
    }
}
