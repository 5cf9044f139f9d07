/*
 * Hosts a reading-goal web page in a WelderexWebView and answers its three reading-week API
 * requests with JSON built locally from ReadGoalRepository. initView merges the promotion from the
 * intent with the stored record, then closes the page when the build type, activity or URL rule it
 * out; otherwise it builds the web view with a JS bridge. initData loads the URL only when
 * initView left one and the activity is not finishing. onRequest serves today's state, progress
 * and prize results, each wrapped with state 1. Both the JS bridge callback and a true
 * stateChanged value set reloadOnResume, and onResume then reloads the page once.
 */
package cn.telleto.android.digitize.module.readgoal.ui

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityReadGoalWebPageBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalActivityInfo
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.repo.web.js.ReadGoalJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import welderex.hub.ReadGoalStatus
import welderex.hub.ReadGoalViewModel
import welderex.hub.ReadGoalViewModelFactory
import java.io.ByteArrayInputStream
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

class ReadGoalActivity : BaseViewBindingActivity<ActivityReadGoalWebPageBinding>(),
    OnWelderexWebLoadListener {
    companion object {
        @JvmField
        val code: Int = 0
    }

    /**
     * Created on first access through ReadGoalViewModelFactory. The bare viewModel statements in
     * initView and onRequest exist only to force this creation.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ReadGoalViewModelFactory()
        )[ReadGoalViewModel::class.java]
    }
    /**
     * Null until initView builds the view, and it stays null when initView closes the page early,
     * so every lifecycle method uses safe calls on it.
     */
    var webView: WelderexWebView? = null
    private var jsInterface: ReadGoalJsInterface? = null
    /**
     * Stays empty until initView resolves it, and initData skips loading while it is empty.
     */
    private var url: String = ""
    /**
     * Notice id resolved straight from the intent. It can be null, and it is resolved
     * independently of whether a full promotion is built.
     */
    private var launchParam: String? = null
    /**
     * Set only when the intent yields a notice id plus a non-blank read-goal URL and both dates,
     * with gaps filled from the stored record.
     */
    private var promotion: ReadGoalActivityInfo? = null
    /**
     * Set by the JS bridge callback or by a true stateChanged value. onResume clears it and
     * reloads the page once.
     */
    private var reloadOnResume: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_read_goal_web_page

    override fun initView() {
        val repo = ReadGoalRepository
        launchParam = ReadGoalRepository.resolveNoticeId(intent)
        // Promotion from the intent extras, gaps filled from the stored one; kept only when complete
        promotion = intent?.let { incoming ->
            val noticeId = ReadGoalRepository.resolveNoticeId(incoming) ?: ""
            var showUrl = ReadGoalRepository.resolveShowUrl(incoming, null)
            var showTitle = repo.resolveShowTitle(incoming, noticeId, null)
            var dateFrom = ReadGoalRepository.extractDate(incoming.getStringExtra("extra_notice_date_from"))
            var dateTo = ReadGoalRepository.extractDate(incoming.getStringExtra("extra_notice_date_to"))
            // An empty notice id gives up before any stored lookup.
            if (noticeId.isEmpty()) return@let null
            // The stored record fills only the fields the intent left empty. For example, an
            // intent with a title but no URL takes its URL from the stored record and keeps its
            // own title.
            val saved = ReadGoalRepository.findActivityById(noticeId)
            if (showTitle.isEmpty()) showTitle = saved?.title ?: ""
            if (showUrl.isEmpty()) showUrl = saved?.url ?: ""
            if (dateFrom.isEmpty()) dateFrom = saved?.dateFrom ?: ""
            if (dateTo.isEmpty()) dateTo = saved?.dateTo ?: ""
            // isBlank also rejects whitespace-only ids such as " ", which passed the earlier
            // isEmpty check.
            if (noticeId.isBlank()) return@let null
            val trimmedUrl = showUrl.trim()
            // Dates taken from the stored record never went through extractDate, so both dates are
            // normalized here after merging.
            val from = ReadGoalRepository.extractDate(dateFrom)
            val to = ReadGoalRepository.extractDate(dateTo)
            val candidate = ReadGoalActivityInfo(noticeId, showTitle, trimmedUrl, from, to)
            // The candidate is kept only when the trimmed URL and both dates are non-blank and
            // isReadGoalPage accepts the URL. Any other combination leaves promotion null.
            if (trimmedUrl.isNotBlank() && from.isNotBlank() && to.isNotBlank() &&
                ReadGoalRepository.isReadGoalPage(trimmedUrl)
            ) candidate else null
        }

        // URL and title are resolved against the merged promotion, which may be null, in which
        // case only the intent is used.
        url = ReadGoalRepository.resolveShowUrl(intent, promotion)
        val title = repo.resolveShowTitle(intent, launchParam, promotion)
        // For build type 21003 the page shows a toast and exits before any web view exists, so
        // webView stays null.
        if (WelderexAppEnvApi.gtypeId == 21003) {
            showToast(getString(R.string.readgoal_switch_to_v6))
            closePage()
            return
        }
        viewModel
        // A missing activity is tolerated only when the URL itself is a read-goal page. When
        // neither holds, the page closes.
        val activity = ReadGoalRepository.resolveActivity(promotion, launchParam)
        if (activity == null && !ReadGoalRepository.isReadGoalPage(url)) {
            closePage()
            return
        }
        // An empty URL closes the page even when an activity was resolved.
        if (url.isEmpty()) {
            closePage()
            return
        }
        binding.ivToolbarClose.visibility = View.GONE
        binding.ivToolbarBack.visibility = View.VISIBLE
        binding.tvToolbarTitle.visibility = View.VISIBLE
        binding.tvToolbarTitle.text =
            title.ifEmpty { getString(R.string.web_title_event) }
        binding.ivToolbarBack.setOnClickListener {
            onBackPressed()
        }
        // The bridge's callback only sets reloadOnResume, so the page is reloaded on the next
        // onResume rather than immediately.
        val readGoalJsInterface = ReadGoalJsInterface(this) { reloadOnResume = true }
        readGoalJsInterface.baseViewModel = viewModel
        jsInterface = readGoalJsInterface
        // The view is built on the application context rather than on this activity. This activity
        // serves as the load listener, which receives onRequest and the page callbacks.
        val liveWebView = WelderexWebView(
            BaseApplication.instance,
            readGoalJsInterface,
            this
        )
        webView = liveWebView
        // Consumes every long press, so the web view's own long-press handling never runs.
        liveWebView.setOnLongClickListener { true }
        // Clearing the container first keeps a single web view in it.
        binding.webviewContent.removeAllViews()
        // Adding the view to the FrameLayout container gives it FrameLayout.LayoutParams, which
        // the cast below relies on. The -1 values there are MATCH_PARENT, so the view fills the
        // container.
        binding.webviewContent.addView(liveWebView)
        (liveWebView.layoutParams as FrameLayout.LayoutParams).let { layoutParams ->
            layoutParams.width = -1
            layoutParams.height = -1
            liveWebView.layoutParams = layoutParams
        }
        // The bridge receives the web view only after the view is attached to the layout.
        jsInterface?.webView = liveWebView
    }

    override fun initData() {
        if (url.isEmpty()) return
        // initView may have closed the page early, so loading is skipped once the activity is
        // finishing.
        if (this.isFinishing) return
        WelderexLogApi.d("ReadGoalActivity", "loadUrl = $url")
        webView?.loadUrl(url)
        // The observer is bound to this activity's lifecycle. A true value only defers a reload to
        // onResume, and false values are ignored.
        ReadGoalRepository.stateChanged.observe(this) { changed ->
            if (changed) {
                reloadOnResume = true
            }
        }
    }

    // Answers the reading-week API requests locally
    override fun onRequest(url: String?): InputStream? {
        // Forces creation of the lazy view model.
        viewModel
        // Both fields are copied once, so the whole request works with one consistent pair of
        // values.
        val launchParamLocal = launchParam
        val promotionLocal = promotion
        // A null URL yields a null stream.
        return url?.let { currentUrl ->
            val body = when {
                // Matching uses contains, so query strings do not prevent a match, and the first
                // matching branch wins.
                currentUrl.contains("/api/activity/reading-week/today") -> {
                    val activity = ReadGoalRepository.resolveActivity(promotionLocal, launchParamLocal)
                    // Without an activity the response uses fixed defaults: unchecked, 0 of 3
                    // tasks complete, and check-in not allowed.
                    val state = if (activity == null) {
                        ReadGoalStatus(
                            date = ReadGoalRepository.todayDate(),
                            isChecked = false,
                            completedTaskIds = emptyList(),
                            completedCount = 0,
                            requiredCount = 3,
                            canCheckin = false,
                            tasksStatus = ReadGoalRepository.defaultTasks()
                        )
                    } else {
                        // Loading and saving happen under one repository lock, so other code
                        // synchronized on that lock cannot interleave between them. The loaded
                        // state is saved back as returned.
                        synchronized(ReadGoalRepository.lock) {
                            val current = ReadGoalRepository.loadState(activity)
                            ReadGoalRepository.saveState(activity, current)
                            // For example, 3 completed of 3 required and not yet checked gives
                            // true. Once the state is checked, the result is false regardless of
                            // the counts.
                            val canCheckin =
                                current.completedCount >= current.requiredCount && !current.isChecked
                            ReadGoalStatus(
                                date = current.date,
                                isChecked = current.isChecked,
                                completedTaskIds = current.completedTaskIds.toList(),
                                completedCount = current.completedCount,
                                requiredCount = current.requiredCount,
                                canCheckin = canCheckin,
                                tasksStatus = current.tasks.toList()
                            )
                        }
                    }
                    // Envelope shape: state is 1 and data holds snake_case fields.
                    JSONObject().apply {
                        put("state", 1)
                        put("data", JSONObject().apply {
                            put("date", state.date)
                            put("is_checked", state.isChecked)
                            put("completed_task_ids", JSONArray(state.completedTaskIds))
                            put("completed_count", state.completedCount)
                            put("required_count", state.requiredCount)
                            put("can_checkin", state.canCheckin)
                            put("tasks_status", JSONArray().apply {
                                state.tasksStatus.forEach { task ->
                                    put(JSONObject().apply {
                                        put("task_id", task.taskId)
                                        put("is_completed", task.isCompleted)
                                        put("required_count", task.requiredCount)
                                        put("completed_count", task.completedCount)
                                    })
                                }
                            })
                        })
                    }.toString()
                }

                currentUrl.contains("/api/activity/reading-week/progress") -> {
                    // Progress is built from the same promotion and launch parameter snapshot.
                    val snap = ReadGoalRepository.loadProgress(promotionLocal, launchParamLocal)
                    JSONObject().apply {
                        put("state", 1)
                        put("data", JSONObject().apply {
                            put("activity_days", JSONArray().apply {
                                snap.activityDays.forEach { item ->
                                    put(JSONObject().apply {
                                        put("day_index", item.dayIndex)
                                        put("date", item.date)
                                        put("is_checked", item.isChecked)
                                    })
                                }
                            })
                            put("continuous_days", snap.continuousDays)
                            put("max_continuous_days", snap.maxContinuousDays)
                        })
                    }.toString()
                }

                currentUrl.contains("/api/activity/reading-week/prize") -> {
                    // The prize check runs on every prize request and is not wrapped in the
                    // repository lock.
                    val state = ReadGoalRepository.checkPrize(promotionLocal, launchParamLocal)
                    JSONObject().apply {
                        put("state", 1)
                        put("data", JSONObject().apply {
                            put("user_type", state.userType)
                            put("has_continuous_3days", state.hasContinuous3Days)
                            put("obtained_prizes", JSONArray().apply {
                                state.obtainedPrizes.forEach { item ->
                                    put(JSONObject().apply {
                                        put("prize_type", item.prizeType)
                                        put("name", item.name)
                                        put("grant_time", item.grantTime)
                                    })
                                }
                            })
                        })
                    }.toString()
                }

                else -> null
            }

            // A matched body is returned as UTF-8 bytes, and an unmatched URL gives a null stream.
            body?.toByteArray(Charsets.UTF_8)?.let(::ByteArrayInputStream)
        }
    }

    /**
     * Required by OnWelderexWebLoadListener. Page events need no handling here.
     */
    override fun onPageStarted(url: String?) {}

    override fun onPageFinished(url: String?) {}

    override fun onProgressChanged(progress: Int) {}

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

    override fun onScaleChanged(oldScale: Float, newScale: Float) {}

    /**
     * The flag is cleared before reloading, so one or more triggers cause only a single reload.
     */
    override fun onResume() {
        super.onResume()
        webView?.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            webView?.reload()
        }
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause.
        webView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The JS bridge is released before the activity finishes destroying.
        jsInterface?.release()
        super.onDestroy()
    }

    /**
     * Back first walks the web view's history. When there is no web view or no history, it falls
     * back to onBackPressed. Either way the key is consumed by returning true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView == null || !webView!!.canGoBack()) {
                onBackPressed()
            } else {
                webView!!.goBack()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
