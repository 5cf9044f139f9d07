/*
 * Routes LiveData updates from many screens through one Observer: each instance is built with a
 * screen object and a fixed branch number, and onChanged runs only that branch's block on each
 * update. Most blocks read the new value, either directly or from an Event wrapper via
 * getContentIfNotHandled, and then refresh that screen's adapter, binding, chart, web view or
 * navigation. Several blocks ignore the value and only reload or reset their screen. Blocks share
 * no state with each other; each one reads and writes only its own target and that target's view
 * models.
 */
package welderex.hub

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import cn.telleto.android.digitize.databinding.ActivityReviewResultBinding
import cn.telleto.android.digitize.databinding.ActivityReviewStudyBinding
import cn.telleto.android.digitize.databinding.FragmentCreateBookPlanBinding
import cn.telleto.android.digitize.databinding.FragmentHomeMainSplitableBinding
import cn.telleto.android.digitize.databinding.FragmentWordShowSoundBinding
import cn.telleto.android.digitize.memorize.ui.BookPlanEditDialog
import cn.telleto.android.digitize.module.auth.ui.ActivateCodeActivity
import cn.telleto.android.digitize.module.auth.ui.AdWebDetailActivity
import cn.telleto.android.digitize.module.collection.ui.CollectionWordMainFragment
import cn.telleto.android.digitize.module.daily.ui.DailyColumnEditFragment
import cn.telleto.android.digitize.module.daily.ui.DailyQushuohanziFragment
import cn.telleto.android.digitize.module.dict.ui.FragmentShowSoundFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationAutoplayFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationPlayActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationPlayFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationResultScoreFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationScoreChartFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationWordDetailFragment
import cn.telleto.android.digitize.module.exam.fragment.ExamWordDetailFragment
import cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment
import cn.telleto.android.digitize.module.home.fragment.MenuPadFragment
import cn.telleto.android.digitize.module.home.fragment.ProductsListFragment
import cn.telleto.android.digitize.module.home.ui.HomeMainSplitableFragment
import cn.telleto.android.digitize.module.home.ui.HomeTabDictionaryFragment
import cn.telleto.android.digitize.module.home.ui.MemorizeSelectionActivity
import cn.telleto.android.digitize.module.home.ui.ProductRecommdDetailsFragment
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.lesson.ui.ExamResultShareActivity
import cn.telleto.android.digitize.module.lesson.ui.ReviewStudyActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment
import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.ExamQuestionEntity
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogIndexBookSelect
import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import cn.telleto.android.digitize.widgets.dialog.DialogUserSurveyWebShow
import cn.telleto.android.digitize.widgets.dialog.DialogWebShow
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.haibin.calendarview.Calendar
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.view.WelderexWebView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * One observer serves many screens: branch picks the block, and target and value are cast
 * unchecked to that block's types. A branch paired with the wrong target or value type throws
 * ClassCastException. Any branch outside 0..28 falls to the ReviewStudyActivity block. (26, the
 * list of the OCR compare page absent from the tree, is dropped: DROPPED-KINDS.md.)
 */
class ObserverDispatcher(val target: Any, val branch: Int) : Observer<Any?> {
    /**
     * The branch never changes after construction, so every update to this instance goes to the
     * same block; the block's casts and non-null assertions decide what happens with a wrong or
     * null value.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            // Hides the loading dialog before reading the event, so it is dismissed even when the
            // content was already taken. A negative first value shows the second value as a toast;
            // zero or more opens the purchase success dialog.
            0 -> {
                val activity = target as ActivateCodeActivity
                val event = value as Event<Pair<Int, String>>
                activity.dismissLoadingDialog()
                val pair = event.getContentIfNotHandled()
                if (pair != null) {
                    if (pair.first < 0) {
                        WelderexAppUiApi.showToast(pair.second)
                    } else {
                        AppDialogs.showPurchaseSuccess(activity, "5376768")
                    }
                }
            }
            1 -> {
                val activity = target as AdWebDetailActivity
                val data = value as JSONObject?
                activity.setViewState(true, false, false, false)
                activity.jsInterface?.callJsMethod("loadInitData", data!!)
            }
            2 -> {
                val dialog = target as BookPlanEditDialog
                val bean = value as ReviewCategoryChildBean
                val binding = dialog.dataBinding as FragmentCreateBookPlanBinding
                // 复习单元
                if (bean.order != 504) {
                    val unitFlag = bean.unitData?.toIntOrNull() ?: 1
                    val cgPlanUnits = binding.cgPlanUnits
                    cgPlanUnits.check(cgPlanUnits[unitFlag - 1].id)
                }
                // 学习量
                with (dialog.adapter) {
                    // Maps the limit to one of four rows. For example, 4 gives 0, 7 gives 1 and 10
                    // gives 2. Values of 11 or more, and any negative value, fall through to row
                    // 3.
                    when (bean.limit) {
                        in 0..5 -> {
                            selectedPosition = 0
                        }
                        in 6..8 -> {
                            selectedPosition = 1
                        }
                        in 9..10 -> {
                            selectedPosition = 2
                        }
                        else -> {
                            selectedPosition = 3
                        }
                    }
                    notifyDataSetChanged()
                }
            }
            // The value is ignored; every update just rebuilds the layout manager.
            3 -> {
                val fragment = target as CollectionWordMainFragment
                with (fragment) {
                    updateLayoutManager()
                }
            }
            4 -> {
                val fragment = target as DailyColumnEditFragment
                val data = value as HashMap<String, Int>?
                val adapter = fragment.adapter
                // The map itself is never passed to the adapter; a non-null map only triggers a
                // full redraw from whatever the adapter already holds.
                if (adapter != null && data != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            5 -> {
                val fragment = target as DailyQushuohanziFragment
                fragment.loadFragmentData()
            }
            6 -> {
                // selectedBookId is assigned before the new list, so it is already set when
                // setNewData and expandAll run. A null adapter makes all three calls do nothing.
                val dialog = target as DialogIndexBookSelect
                val data = value as List<com.chad.library.adapter.base.entity.MultiItemEntity>?
                dialog.adapter?.selectedBookId = dialog.bookId
                dialog.adapter?.setNewData(data)
                dialog.adapter?.expandAll()
            }
            7 -> {
                val dialog = target as DialogPurchase
                val height = value as Int?
                dialog.sheetBehavior?.peekHeight = DensityUtils.dp2px(dialog.context, 126f) + height!!
            }
            8 -> {
                val dialog = target as DialogUserSurveyWebShow
                val data = value as JSONObject?
                dialog.jsInterface?.callJsMethod("loadInitData", data!!)
            }
            9 -> {
                val dialog = target as DialogWebShow
                val data = value as JSONObject?
                dialog.jsInterface?.callJsMethod("loadInitData", data!!)
            }
            10 -> {
                val fragment = target as DictationAutoplayFragment
                val isPlaying = (value as Event<*>).getContentIfNotHandled() as Boolean?
                if (isPlaying != null) {
                    fragment.parentViewModel.playJob?.cancel()
                    fragment.parentViewModel.playStateEvent.postValue(Event(isPlaying))
                    // 朗读控制按钮
                    (fragment.viewModel.vipState.value as cn.telleto.android.digitize.pojo.BaseToolbarConfig?)?.drawableBtnOne?.postValue(
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            if (isPlaying) R.drawable.ic_setup_pause else R.drawable.ic_setup_play,
                            null
                        )
                    )
                    if (isPlaying) {
                        with (fragment.viewModel) {
                            // With five page URLs, currentPage 4 meets 4 >= 4 and resets the label
                            // with -1. An empty list makes size - 1 equal to -1, so the label
                            // always resets.
                            if (currentPage >= pageUrls.size - 1 || pendingRefresh) {
                                updatePageLabel(-1)
                            }
                        }
                        fragment.parentViewModel.finishEvent.postValue(Event(false))
                    } else {
                        fragment.wordDetailFragment?.getSoundPlayer()?.playStateReset()
                        fragment.autoplayJob?.cancel()
                        // Only a pending refresh republishes the first page with index 0. An empty
                        // list posts a pair whose first value is null.
                        if (fragment.viewModel.pendingRefresh) {
                            fragment.parentViewModel.currentInfo.postValue(Pair(fragment.viewModel.pageUrls.firstOrNull() as cn.telleto.android.digitize.pojo.DictationDetailInfo?, 0))
                        }
                    }
                }
            }
            11 -> {
                val fragment = target as DictationPlayFragment
                // Hiding the hint and ending recognition both come before navigation, so the
                // result screen opens with the recognizer already stopped.
                if ((value as Event<*>).getContentIfNotHandled() != null) {
                    fragment.viewDataBinding.tvDictationPlayControlHint.visibility = View.GONE
                    WelderexAppSpeechApi.onSpeechRecognizerEnd()
                    NavHostFragment.findNavController(fragment)
                        .navigateSafely(R.id.action_dictationPlayFragment_to_dictationResultCheckFragment)
                }
            }
            12 -> {
                val fragment = target as DictationResultScoreFragment
                // Replaces the adapter's items wholesale with the event's list and redraws all
                // rows. A null content leaves the old items shown.
                val list = (value as Event<*>).getContentIfNotHandled() as List<*>?
                if (list != null) {
                    with(fragment.adapter) {
                        items = list as List<cn.telleto.android.digitize.pojo.DictationDetailInfo>?
                        notifyDataSetChanged()
                    }
                }
            }
            13 -> {
                val fragment = target as DictationScoreChartFragment
                // Only a content of exactly true builds the chart. Null or false leave the chart
                // as it was.
                if ((value as Event<*>).getContentIfNotHandled() == true) {
                    with(fragment.binding) {
                        lcDictationHomeChart.apply {
                            // 基本设置
                            setTouchEnabled(false)
                            isDragEnabled = false
                            setScaleEnabled(false)
                            setDrawGridBackground(false)
                            isHighlightPerDragEnabled = false
                            // 不显示描述
                            description = Description().apply { text = "" }
                            // 设置背景色
                            setBackgroundColor(Color.TRANSPARENT)
                            // 设置额外的偏移
                            setExtraLeftOffset(0f)
                            setExtraTopOffset(10f)
                            setExtraRightOffset(10f)
                            setExtraBottomOffset(10f)
                            // 设置图例
                            legend.apply {
                                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                                isEnabled = true
                                xEntrySpace = 10f
                            }
                            // 设置XAxis
                            xAxis.apply {
                                position = XAxis.XAxisPosition.BOTTOM
                                textSize = 10f
                                textColor = Color.GRAY
                                setDrawAxisLine(true)
                                axisLineWidth = 1f
                                setDrawGridLines(false)
                                textColor = fragment.getColor(R.color.font_color_hint)
                                val minX = -0.5f
                                axisMinimum = minX

                                // The X range is padded by half a step on each side. With 4 scores
                                // it runs from -0.5 to 3.5. With 7 or more it stops at 6.5, so at
                                // most seven points (0..6) are in view.
                                val maxX = if ((fragment.viewModel.hanziScores?.size ?: 0) < 7) { fragment.viewModel.hanziScores?.size?.toFloat()?.minus(0.5f) ?: 0f } else 6.5f
                                axisMaximum = maxX
                                // 设置轴线颜色
                                axisLineColor = fragment.getColor(R.color.font_color_hint)
                                granularity = 1f  // 最小间隔值
                                valueFormatter = fragment.TimestampAxisFormatter()
                            }
                            // 设置左侧Y轴
                            axisLeft.apply {
                                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                                setDrawGridLines(false)
                                axisLineColor = Color.GRAY
                                setDrawAxisLine(true)
                                axisLineWidth = 1f
                                isGranularityEnabled = true
                                // The lower bound is five below the lowest score, but never below
                                // zero. minScore 60 gives 55, while minScore 3 gives -2, which is
                                // clamped to 0. The upper bound is always maxScore plus 5.
                                val minY = if (fragment.viewModel.minScore - 5 > 0) fragment.viewModel.minScore - 5f else 0f
                                axisMinimum = minY

                                val maxY = fragment.viewModel.maxScore + 5f
                                axisMaximum = maxY
                                yOffset = 0f
                                // 隐藏标签文字
                                textColor = Color.TRANSPARENT
                            }
                            // 设置右侧Y轴
                            axisRight.apply {
                                isEnabled = false
                            }
                            val lineHanZi = fragment.viewModel.hanziScores
                            // A missing score list gives a null data set for that line. Both
                            // results are passed to LineData.
                            val hanziDataSet = if (lineHanZi != null) {
                                DictationScoreChartFragment.createChartDataSet(
                                    fragment.getColor(R.color.dictation_index_hanzi),
                                    fragment.getString(R.string.dictation_index_hanzi),
                                    lineHanZi
                                )
                            } else {
                                null
                            }
                            val lineCiYu = fragment.viewModel.ciyuScores
                            val ciyuDataSet = if (lineCiYu != null) {
                                DictationScoreChartFragment.createChartDataSet(
                                    fragment.getColor(R.color.dictation_index_ciyu),
                                    fragment.getString(R.string.dictation_index_ciyu),
                                    lineCiYu
                                )
                            } else {
                                null
                            }
                            val lineData = LineData(hanziDataSet, ciyuDataSet).apply {
                                setValueTextColor(Color.GRAY)
                                setValueTextSize(12f)
                                setValueFormatter(MyValueFormatter())
                                setDrawValues(true)
                            }
                            // The data is assigned before the animation and invalidate call, so
                            // the animation plays over the new lines.
                            data = lineData
                            animateXY(600, 600)   // 动画持续时间 x/y
                            invalidate()          // 刷新图表显示
                        }
                    }
                }
            }
            14 -> {
                val activity = target as DictationServerActivity
                val event = value as Event<String?>
                // An empty string is treated like a missing one: nothing is dismissed and no
                // screen starts. A non-empty id opens DictationPlayActivity with that id and
                // source "1". showLoading runs after startActivity.
                event.getContentIfNotHandled()?.run {
                    if (isNotEmpty()) {
                        activity.dismissLoadingDialog()
                        Intent(activity, DictationPlayActivity::class.java).apply {
                            putExtra("extra_dictation_id", this@run)
                            putExtra("extra_dictation_from", "1")
                            activity.startActivity(this)
                        }
                        activity.showLoading(null as String?, false)
                    }
                }
            }
            15 -> {
                val fragment = target as DictationWordDetailFragment
                val event = value as Event<*>
                // The content is fetched but never used.
                event.getContentIfNotHandled()
            }
            16 -> {
                val fragment = target as DigitizeStudyFragment
                // value is ignored. The count is rebuilt from the collected words: uwids of
                // collection type 1 that match product "21003".
                val bookList = FavoriteRepository.getCollectedWordUwids(1).toList()
                // 属于当前产品的书本
                val bookIds = bookList.filter { bookId ->
                    StringChecker.belongsTo(bookId, "21003")
                }
                val scbWordCount = bookIds.size
                // Only the first item with bookType 6201 gets the count, and its sentence count is
                // reset to 0. The adapter is redrawn even when no such item exists.
                val bookItem = fragment.bookAdapter?.items?.firstOrNull {
                    it.bookType == 6201
                }
                if (bookItem != null) {
                    bookItem.scbWordCount = scbWordCount
                    bookItem.scbSentenceCount = 0
                }
                fragment.bookAdapter?.notifyDataSetChanged()
            }
            17 -> {
                // The review-result page's exam data: ExamResultShareActivity observes
                // viewModel.examDataLive itself (calendar schemes and the counts), so this observer
                // is not registered any more.
                target as ExamResultShareActivity
            }
            18 -> {
                val fragment = target as ExamWordDetailFragment
                // The value must be a non-null ExamQuestionEntity. A null uwid leaves the previous
                // sound key unchanged.
                val uwid = (value as ExamQuestionEntity).uwid
                if (uwid != null) {
                    fragment.pronounceAdapter.soundKey = uwid
                }
            }
            19 -> {
                val fragment = target as FragmentShowSoundFragment
                val data = value as Int?
                with(fragment) {
                    (binding as FragmentWordShowSoundBinding).apply {
                        // The value is a progress amount out of 100. A null value throws at the
                        // non-null assertion.
                        cpbPlayRecordProgress.updateProgress(data!!, 100)
                    }
                }
            }
            20 -> {
                val fragment = target as HomeMainSplitableFragment
                val event = value as Event<*>
                with(fragment) {
                    with(binding as FragmentHomeMainSplitableBinding) {
                        val wordPage = fragmentWordPage
                        if (wordPage != null) {
                            // Shows the word page only when it is hidden, then collapses the
                            // page's expanded state before new arguments are set. A binding with
                            // no word page skips the whole block.
                            if (wordPage.visibility != View.VISIBLE) {
                                wordPage.show()
                            }
                            getWordPageFragment()?.viewModel?.expandedState?.postValue(false)
                            // Reads event.content directly rather than through
                            // getContentIfNotHandled, so the arguments are applied on every
                            // delivery. They must be set before loadFragmentData reads them.
                            getWordPageFragment()?.arguments = event.content as Bundle?
                            getWordPageFragment()?.loadFragmentData()
                        }
                    }
                }
            }
            21 -> {
                val fragment = target as HomeTabDictionaryFragment
                // Replaces the hot word list with the value. A null list goes straight to
                // setNewData.
                fragment.hotWordAdapter.setNewData(value as List<cn.telleto.android.digitize.pojo.HotWordInfo>?)
            }
            22 -> {
                val activity = target as MemorizeSelectionActivity
                val data = value as List<com.chad.library.adapter.base.entity.MultiItemEntity?>?
                activity.adapter?.setNewData(data)
                activity.adapter?.expandAll()
            }
            23 -> {
                val fragment = target as MenuPadFragment
                // The value is ignored; every update posts a collapse event to the menu's own view
                // model.
                WelderexLogApi.info(fragment.logTag, "切换收藏夹，通知menu收起")
                with(fragment.viewModel) {
                    collapseMenuEvent.postValue(Event(false))
                }
            }
            24 -> {
                val fragment = target as ModuleUserVipInfoFragment
                // The value is ignored. VIP info is redrawn first, then the user's rights are
                // reloaded.
                with (fragment) {
                    updateVipInfo()
                    purchaseViewModel.loadUserRights()
                }
            }
            25 -> {
                val fragment = target as NativeBookPageFragment
                val event = value as Event<Boolean>
                with(fragment) {
                    // The content is read only inside the added-and-visible test, so
                    // getContentIfNotHandled is not called at all while the fragment is hidden or
                    // detached. A null content returns from the with block before the reload.
                    if (isAdded && isVisible) {
                        event.getContentIfNotHandled() ?: return@with
                        fragment.loadFragmentData()
                    }
                }
            }
            27 -> {
                val fragment = target as ProductRecommdDetailsFragment
                // Any non-null content hides the progress bar and the reload text, then loads the
                // product page from the local address with AppConstants.PRODUCT_PAGE_PATH appended
                // after the platform separator.
                if ((value as Event<*>).getContentIfNotHandled() != null) {
                    fragment.binding.loadingProgressBar.visibility = View.GONE
                    fragment.binding.tvResload.visibility = View.GONE
                    val webView: WelderexWebView = fragment.webView.value
                    webView.loadUrl("https://localhost/3012${File.separator}${AppConstants.PRODUCT_PAGE_PATH}")
                }
            }
            28 -> {
                val fragment = target as ProductsListFragment
                // This follows the same steps as the recommended-details block, but takes the web
                // view directly from the fragment.
                if ((value as Event<*>).getContentIfNotHandled() != null) {
                    fragment.binding.loadingProgressBar.visibility = View.GONE
                    fragment.binding.tvResload.visibility = View.GONE
                    fragment.webView.loadUrl("https://localhost/3012${File.separator}${AppConstants.PRODUCT_PAGE_PATH}")
                }
            }
            else -> {
                // Every branch number without its own block lands here, including 26 and any value
                // outside 0..28.
                val activity = target as ReviewStudyActivity
                val data = value as List<DictWord>?
                activity.cardAdapter?.setNewData(data)
                (activity.binding as ActivityReviewStudyBinding).tvReviewShowPage.text =
                    activity.getString(R.string.card_page, activity.getViewModel().position, activity.getViewModel().totalCount)
                // 加载当前词语
                activity.cardAdapter?.run {
                    // A missing item or a null uwid skips loading the word.
                    val itemTemp: DictWord? = getItem(activity.getViewModel().currentIndex) as DictWord?
                    itemTemp?.uwid?.let { doPlay(0, it.toString()) }
                }
            }
        }
    }
}
