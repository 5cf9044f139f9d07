/*
 * Keeps a reading-goal record for each activity in local key-value storage: each day's five tasks,
 * a check-in calendar across the activity's date range, the current and longest streaks, and any
 * prize granted. Recording calls find the latest stored or promoted activity, load the state under
 * syncLock, raise one task's count, recompute the derived fields and save the result, then post
 * stateChanged. Every load passes through reconcileState. It rebuilds the record when the
 * activity's dates or URL change, and it resets the daily tasks when the date rolls over. When the
 * longest streak first reaches three days, checkPrize runs on a background thread and asks the
 * network for the prize, first with a "check" request and then with a "get" request. Dates are
 * fixed-width "yyyy-MM-dd" strings built from server time, so they compare correctly as plain
 * strings.
 */
package cn.telleto.android.digitize.module.readgoal.repo

import androidx.lifecycle.MutableLiveData
import android.content.Intent
import cn.telleto.android.digitize.repo.network.NetworkRepository
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.db.pojo.AppPromotionInfo
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DayStatus
import welderex.hub.LocalStorageDao
import welderex.hub.PromotionConstants
import welderex.hub.ReadGoalPrizeItem
import welderex.hub.ReadGoalProgress
import welderex.hub.ReadGoalState
import welderex.hub.ReadGoalStatus
import welderex.hub.ReadGoalTaskStatus
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * All behaviour is in the companion object, so callers use it like a set of static functions, and
 * an instance holds no state.
 */
class ReadGoalRepository {

    companion object {

        /**
         * Guards each read-modify-write of a stored state. Recording, checkPrize, loadStatus and
         * loadProgress hold it around their loadState/saveState pairs. loadState and saveState do
         * not lock by themselves.
         */
        private val syncLock = Any()

        /**
         * Posted true each time a task's progress is recorded (a word looked up or collected, a
         * daily answer), so an open reading-goal page knows its figures changed.
         */
        val stateChanged = MutableLiveData<Boolean>()

        /** The lock of the stored state, for callers that read and write it in one step. */
        val lock: Any
            get() = syncLock

        /**
         * Guards only runningKeys. It is kept apart from syncLock so that the prize network calls
         * run without holding the state lock.
         */
        private val requestLock = Any()

        // state keys whose prize request is currently running
        private val runningKeys = HashSet<String>()

        /**
         * Used only to turn promotion info objects into JSON, so their fields can be read by name
         * whatever their declared shape.
         */
        private val gson by lazy { Gson() }

        /**
         * The promotion types that promotionActivities scans, in this order. The order decides
         * which activity findValidActivity picks first.
         */
        private val types: List<Int> = listOf(
            PromotionConstants.TYPE_TOPICS_NEW,
            PromotionConstants.TYPE_SUPER_PRIVILEGE,
            PromotionConstants.TYPE_CATEGORY_TASK,
            PromotionConstants.TYPE_FLOATING_BALL,
            PromotionConstants.TYPE_NOTICE,
            PromotionConstants.TYPE_IDIOM_NORMAL
        )

        /**
         * Returns a fresh list each call. Task 1 needs two counts and every other task needs one,
         * which is the same target rule recordTaskLocked applies. Tasks 2 to 5 are raised by
         * recordDailyYicuoAnswered, recordDailyJielongAnswered, recordDailyCharacterVisited and
         * recordWordFavorited respectively.
         */
        fun defaultTasks(): List<ReadGoalTaskStatus> = listOf(
            ReadGoalTaskStatus(1, false, 2, 0), // 查询2个不同词语
            ReadGoalTaskStatus(2, false, 1, 0), // 完成易错
            ReadGoalTaskStatus(3, false, 1, 0), // 完成接龙
            ReadGoalTaskStatus(4, false, 1, 0), // 访问汉字
            ReadGoalTaskStatus(5, false, 1, 0)  // 收藏1个词语
        )

        /**
         * Remembers the activity as the latest one, but saveLatestActivity skips it unless it is
         * in range and on the goal page. It then reads the stored JSON. A missing value gives a
         * default state. A parse failure is logged and also gives a default state, so that stored
         * progress is dropped. The result is always reconciled against today. This does not lock,
         * so callers that save afterwards hold syncLock.
         */
        fun loadState(activity: ReadGoalActivityInfo): ReadGoalState {
            saveLatestActivity(activity)
            // The key is built only from the activity's date range, so the notice id plays no part
            // in where the state is stored.
            val json = LocalStorageDao.getValue(buildStateKey(activity), "readgoal_state_v2")
            val state = if (json.isEmpty()) createDefaultState(activity, todayDate()) else try {
                val o = JSONObject(json)
                ReadGoalState(
                    noticeId = o.optString("notice_id", activity.noticeId),
                    activityUrl = o.optString("activity_url"),
                    activityDateFrom = o.optString("activity_date_from"),
                    activityDateTo = o.optString("activity_date_to"),
                    todayDate = o.optString("today_date"),
                    todayTaskStatuses = parseTaskStatuses(o.optJSONArray("today_task_status")),
                    todayCompletedTaskIds = ArrayList<Int>().apply {
                        // A missing array leaves the list empty. reconcileState recomputes it from
                        // the task statuses anyway.
                        val arr = o.optJSONArray("today_completed_task_ids")
                        if (arr != null) for (i in 0 until arr.length()) add(arr.optInt(i))
                    },
                    todayCompletedCount = o.optInt("today_completed_count"),
                    todayRequiredCount = o.optInt("today_required_count", 3),
                    todayChecked = o.optBoolean("today_is_checked"),
                    activityDays = parseActivityDays(o.optJSONArray("activity_days")),
                    continuousDays = o.optInt("continuous_days"),
                    maxContinuousDays = o.optInt("max_continuous_days"),
                    hasPrizeReceived = o.optBoolean("has_prize_received"),
                    prizeType = o.optInt("prize_type"),
                    obtainedPrizes = parsePrizes(o.optJSONArray("obtained_prizes")),
                    prizeGrantTime = o.optString("prize_grant_time"),
                    prizeReceivedTimeLocal = o.optLong("prize_received_time_local"),
                    rewardFlowRunning = o.optBoolean("reward_flow_running", false)
                )
            } catch (e: Throwable) {
                WelderexLogApi.exception("ReadGoalRepository", e)
                createDefaultState(activity, todayDate())
            }

            // Reconciling here means every caller sees day rollover and activity changes applied,
            // even before anything is saved.
            return reconcileState(activity, state, todayDate())
        }

        /**
         * Counts distinct trimmed words per day. A blank word, or having no current activity,
         * changes nothing.
         */
        fun recordWordLookup(word: String?) {
            if (word.isNullOrBlank()) return
            val activity = loadLatestActivity() ?: return
            synchronized(syncLock) {
                val words = loadSearchedWords(activity).toMutableSet()
                val trimmed = word.trim()
                // A repeat of a word already counted today returns at once, so nothing is saved
                // and stateChanged is not posted. Leaving synchronized by return still releases
                // the lock.
                if (words.contains(trimmed)) return
                words.add(trimmed)
                saveSearchedWords(activity, words)
                // Worked case: looking up "a", "a", "b" gives counts 1, then 1 (the repeat is
                // skipped), then 2, and task 1 is then complete at its target of two.
                recordTaskLocked(activity, 1) { it + 1 }
            }
        }

        /**
         * Calls auth only for prize type 12, and only when the second argument is not
         * "long_term_member". checkPrize passes memberType() there. A failure is logged and
         * swallowed, so the grant is still saved afterwards.
         */
        fun requestPrizeAuth(prizeType: Int, obtainedPrizeType: String) {
            if (prizeType == 12 && obtainedPrizeType != "long_term_member") {
                try {
                    WelderexAppRequestApi.Companion.auth("5410816")
                } catch (e: Throwable) {
                    WelderexLogApi.exception("ReadGoalRepository", e)
                }
            }
        }

        /**
         * Each call adds one to task 3. The count is capped at its target of one, so repeats on
         * the same day have no further effect.
         */
        fun recordDailyJielongAnswered() {
            recordProgress(3) { it + 1 }
        }

        /**
         * Adds one to task 2. Like every task except task 1, it is capped at one per day.
         */
        fun recordDailyYicuoAnswered() {
            recordProgress(2) { it + 1 }
        }

        /** The recorder itself, for callers that reach it as ReadGoalRepository.helper. */
        val helper: Companion
            get() = this

        /** A favourite of [favType] was added ([isFav]) or removed: the favourite task counts it. */
        fun onFavoriteChanged(favType: Int, isFav: Boolean) = recordWordFavorited(favType, isFav)

        /** The same as [onFavoriteChanged], under the name the collection screens call. */
        fun onCollectionChanged(favType: Int, isFav: Boolean) = recordWordFavorited(favType, isFav)

        /**
         * Only additions of favType 1 or 7 count. Removals are ignored, so the count never goes
         * down. A second favourite on the same day stays capped at one.
         */
        fun recordWordFavorited(favType: Int, isFav: Boolean) {
            if (isFav && (favType == 1 || favType == 7)) {
                recordProgress(5) { it + 1 }
            }
        }

        /**
         * Takes syncLock itself, which is reentrant, and saves only when the flag was set. The
         * save also persists whatever reconciliation loadState applied.
         */
        fun resetRewardFlow(activity: ReadGoalActivityInfo) {
            synchronized(syncLock) {
                val state = loadState(activity)
                if (state.rewardFlowRunning) {
                    saveState(activity, state.copy(rewardFlowRunning = false))
                }
            }
        }

        /**
         * Adds one to task 4, capped at one per day.
         */
        fun recordDailyCharacterVisited() {
            recordProgress(4) { it + 1 }
        }

        /**
         * Does nothing when no valid activity can be found. The increment receives the task's
         * current count, and recordTaskLocked caps its result at the task's target.
         */
        fun recordProgress(targetId: Int, increment: (Int) -> Int) {
            val activity = loadLatestActivity() ?: return
            synchronized(syncLock) { recordTaskLocked(activity, targetId, increment) }
        }

        /**
         * The order of precedence is the "extra_show_url" extra, then "extra_notice_url", then the
         * activity's URL, then an empty string. Extras that are blank after trimming are treated
         * as absent.
         */
        fun resolveShowUrl(intent: Intent?, activity: ReadGoalActivityInfo?): String {
            intent ?: return ""
            return (intent.getStringExtra("extra_show_url") ?: "").trim().takeIf { it.isNotEmpty() }
                ?: (intent.getStringExtra("extra_notice_url") ?: "").trim().takeIf { it.isNotEmpty() }
                ?: activity?.url
                ?: ""
        }

        /**
         * Both ends are included and dayIndex starts at 1. A range from the 1st to the 3rd of a
         * month gives days 1, 2 and 3. A date missing from checkedMap counts as unchecked.
         */
        fun buildDayList(
            dateFrom: String,
            dateTo: String,
            checkedMap: Map<String, Boolean>
        ): List<DayStatus> {
            // An unparseable bound gives an empty list. When dateFrom is after dateTo the loop
            // never runs, which also gives an empty list.
            val calFrom = parseDateToCalendar(dateFrom) ?: return emptyList()
            val calTo = parseDateToCalendar(dateTo) ?: return emptyList()

            val list = mutableListOf<DayStatus>()
            var dayIndex = 1
            while (!calFrom.after(calTo)) {
                val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calFrom.time)
                list.add(DayStatus(dayIndex, dateStr, checkedMap[dateStr] == true))
                calFrom.add(Calendar.DAY_OF_MONTH, 1)
                dayIndex++
            }
            return list
        }

        /**
         * "extra_notice_id" wins when it is non-blank. Otherwise "extra_web_nid" is read as an
         * extra of any type through toString. Blank or absent gives null.
         */
        fun resolveNoticeId(intent: Intent?): String? {
            if (intent == null) return null
            (intent.getStringExtra("extra_notice_id") ?: "").trim()
                .takeIf { it.isNotEmpty() }?.let { return it }
            return (intent.extras
                ?.get("extra_web_nid")
                ?.toString() ?: "")
                .trim()
                .takeIf { it.isNotEmpty() }
        }

        /**
         * userRegToday is derived from the longest streak reaching three days, not from today's
         * mark. The member type is queried live on every call.
         */
        fun buildStatus(state: ReadGoalState): ReadGoalStatus {
            return ReadGoalStatus(
                memberType = memberType(),
                userRegToday = state.maxContinuousDays >= 3,
                obtainedPrizes = state.obtainedPrizes.toList()
            )
        }

        /**
         * Marks the prize as received for any type, so checkPrize will not start the flow again.
         * It also stamps the local receive time with server time and clears rewardFlowRunning.
         */
        fun withPrizeGrant(state: ReadGoalState, type: Int): ReadGoalState {
            val grantTime = when (type) {
                12 -> {
                    val order = WelderexAppAuthApi.Companion.getOrderInfo("5410816")
                    // Worked case: an ettl of 1,700,000,000 has ten digits, so it is treated as
                    // seconds and multiplied by 1000, while 1,700,000,000,000 is used as
                    // milliseconds unchanged. A missing or non-numeric value becomes 0 and takes
                    // the fallback branch.
                    val ettl = order?.ettl?.toString()?.toLongOrNull() ?: 0L
                    if (WelderexAppAuthApi.Companion.isAuthorize(order, true) && ettl > 0L) {
                        // values up to ten digits are seconds
                        val ms = if (ettl <= 9999999999L) ettl * 1000L else ettl
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(ms))
                    } else {
                        // seven days from now
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(serverTime() + 604800000L))
                    }
                }
                else -> ""
            }
            return state.copy(
                hasPrizeReceived = true,
                prizeType = type,
                obtainedPrizes = when (type) {
                    // Type 12 gives two items: a named one carrying the grant date, then a
                    // default-constructed one.
                    12 -> listOf(
                        ReadGoalPrizeItem(
                            prizeType = "vip_7day",
                            name = "7\u65e5\u201c\u65b0\u534e\u8f9e\u4e66\u201d\u4f53\u9a8c\u4f1a\u5458",
                            grantTime = grantTime
                        ),
                        ReadGoalPrizeItem()
                    )
                    // Type 13 gives one default-constructed item, and every other type gives none.
                    // For these types the grant time is empty.
                    13 -> listOf(ReadGoalPrizeItem())
                    else -> emptyList<ReadGoalPrizeItem>()
                }.toMutableList(),
                prizeGrantTime = grantTime,
                prizeReceivedTimeLocal = serverTime(),
                rewardFlowRunning = false
            )
        }

        /**
         * Tries three sources in turn. First is the given activity, normalised (trimmed URL, dates
         * cut to "yyyy-MM-dd") and required to have an id, URL, dates, the goal page and today
         * within range. Second is the hint looked up among the promotions. Third is any valid
         * promotion. Whichever wins is saved as the latest activity.
         */
        fun resolveActivity(activity: ReadGoalActivityInfo?, hint: String?): ReadGoalActivityInfo? {
            // The last fallback is allowed only when the caller gave neither an activity nor a
            // hint. If either was given and neither resolves, the result is null.
            val allowFallback = activity == null && hint.isNullOrBlank()

            val valid = activity?.takeIf { it.noticeId.isNotBlank() }?.let {
                val url = it.url.trim()
                val from = extractDate(it.dateFrom)
                val to = extractDate(it.dateTo)
                ReadGoalActivityInfo(it.noticeId, it.title, url, from, to)
                    .takeIf { x -> x.url.isNotBlank() && x.dateFrom.isNotBlank() && x.dateTo.isNotBlank() && isReadGoalPage(x.url) }
            }
            valid?.takeIf { isActivityValid(it) }?.let {
                saveLatestActivity(it)
                return it
            }

            hint?.takeIf { it.isNotBlank() }
                ?.let(::findActivityById)
                ?.takeIf { isActivityValid(it) }
                ?.also { saveLatestActivity(it) }
                ?.let { return it }

            return if (allowFallback) findValidActivity() else null
        }

        /**
         * The caller must already hold syncLock. A targetId that matches no task changes no
         * counts, but the state is still reconciled, saved and announced. requiredCount is
         * rewritten to the fixed target, which overrides any stored value.
         */
        fun recordTaskLocked(activity: ReadGoalActivityInfo, targetId: Int, increment: (Int) -> Int) {
            val state = loadState(activity)
            val prevMax = state.maxContinuousDays
            val updatedTasks = state.todayTaskStatuses.map {
                if (it.taskId != targetId) return@map it
                val target = if (targetId == 1) 2 else 1
                val nextCount = increment(it.completedCount).coerceAtMost(target)
                it.copy(requiredCount = target, completedCount = nextCount, isCompleted = nextCount >= target)
            }

            val withTasks = state.copy(todayTaskStatuses = updatedTasks.toMutableList())
            // Recomputes the completed ids, today's check mark and both streaks from the updated
            // tasks.
            val calculated = reconcileState(activity, withTasks, todayDate())
            saveState(activity, calculated)
            stateChanged.postValue(true)
            // The prize attempt starts only on the transition across three in this call. Once the
            // longest streak is three or more, later records start no further threads, and
            // checkPrize must then be called by its other callers.
            if (prevMax < 3 && calculated.maxContinuousDays >= 3 && !calculated.hasPrizeReceived) {
                // Runs on its own thread because checkPrize makes network requests and must take
                // syncLock, which this caller still holds. The thread waits until the lock is
                // released.
                thread(start = true, name = "readgoal-prize") {
                    try {
                        checkPrize(activity, null)
                    } catch (e: Throwable) {
                        WelderexLogApi.exception("ReadGoalRepository", e)
                    }
                }
            }
        }

        /**
         * Writes every field under the same keys loadState reads, so a field added to one must be
         * added to the other. The activity is used only to build the storage key.
         */
        fun saveState(activity: ReadGoalActivityInfo, state: ReadGoalState) {
            val o = JSONObject().apply {
                put("notice_id", state.noticeId)
                put("activity_url", state.activityUrl)
                put("activity_date_from", state.activityDateFrom)
                put("activity_date_to", state.activityDateTo)
                put("today_date", state.todayDate)
                put("today_task_status", JSONArray().apply {
                    state.todayTaskStatuses.forEach { task ->
                        put(JSONObject().apply {
                            put("task_id", task.taskId)
                            put("is_completed", task.isCompleted)
                            put("required_count", task.requiredCount)
                            put("completed_count", task.completedCount)
                        })
                    }
                })
                put("today_completed_task_ids", JSONArray(state.todayCompletedTaskIds))

                put("today_completed_count", state.todayCompletedCount)
                put("today_required_count", state.todayRequiredCount)
                put("today_is_checked", state.todayChecked)
                put("activity_days", JSONArray().apply {
                    state.activityDays.forEach { day ->
                        put(JSONObject().apply {
                            put("day_index", day.dayIndex)
                            put("date", day.date)
                            put("is_checked", day.isChecked)
                        })
                    }
                })
                put("continuous_days", state.continuousDays)
                put("max_continuous_days", state.maxContinuousDays)
                put("has_prize_received", state.hasPrizeReceived)
                put("prize_type", state.prizeType)
                put("obtained_prizes", JSONArray().apply {
                    state.obtainedPrizes.forEach { prize ->
                        put(JSONObject().apply {
                            put("prize_type", prize.prizeType)
                            put("name", prize.name)
                            put("grant_time", prize.grantTime)
                        })
                    }
                })
                put("prize_grant_time", state.prizeGrantTime)
                put("prize_received_time_local", state.prizeReceivedTimeLocal)
                put("reward_flow_running", state.rewardFlowRunning)
            }
            LocalStorageDao.putValue(buildStateKey(activity), "readgoal_state_v2", o.toString())
        }

        /**
         * Stored under the activity's state key with today's date in the name, so each day starts
         * from an empty set.
         */
        fun saveSearchedWords(activity: ReadGoalActivityInfo, words: Set<String>) {
            val arr = JSONArray().apply { words.forEach { put(it) }; }
            LocalStorageDao.putValue(buildStateKey(activity), "readgoal_search_uwids_${todayDate()}", arr.toString())
        }

        /**
         * Blank entries are dropped. A parse failure is logged and treated as no words, so
         * counting restarts for that day.
         */
        fun loadSearchedWords(activity: ReadGoalActivityInfo): Set<String> {
            val json = LocalStorageDao.getValue(buildStateKey(activity), "readgoal_search_uwids_${todayDate()}")
            if (json.isEmpty()) return emptySet()
            return try {
                val arr = JSONArray(json)
                buildSet {
                    for (i in 0 until arr.length()) {
                        val word = arr.optString(i)
                        if (word.isNotBlank()) add(word)
                    }
                }
            } catch (e: Throwable) {
                WelderexLogApi.exception("ReadGoalRepository", e)
                emptySet()
            }
        }

        /**
         * Uses the stored latest activity when it is complete, on the goal page and in range. An
         * out-of-range entry is cleared. In every other case it falls back to the first valid
         * promotion, which is then saved. The result is null when none qualifies.
         */
        fun loadLatestActivity(): ReadGoalActivityInfo? {
            val json = LocalStorageDao.getValue("readgoal_global_v2", "readgoal_latest_activity_v2")
            val activity = if (json.isEmpty()) null else try {
                val o = JSONObject(json)
                val nid = o.optString("notice_id")
                val title = o.optString("title")
                val url = o.optString("url").trim()
                val dateFrom = extractDate(o.optString("date_from"))
                val dateTo = extractDate(o.optString("date_to"))
                // An incomplete entry becomes null here without being cleared, and the method
                // moves on to the promotion scan.
                if (nid.isBlank() || url.isBlank() || dateFrom.isBlank() || dateTo.isBlank() || !isReadGoalPage(url)) null
                else ReadGoalActivityInfo(nid, title, url, dateFrom, dateTo)
            } catch (e: Throwable) {
                WelderexLogApi.exception("ReadGoalRepository", e)
                null
            }
            if (activity != null) {
                if (isDateInRange(activity.dateFrom, activity.dateTo, todayDate())) return activity
                // the stored activity is out of its date range
                LocalStorageDao.putValue("readgoal_global_v2", "readgoal_latest_activity_v2", "")
            }
            return findValidActivity()
        }

        /**
         * Silently skips activities that are out of range or not on the goal page. Because of
         * this, loading an expired activity never replaces the stored latest one.
         */
        fun saveLatestActivity(activity: ReadGoalActivityInfo) {
            val url = activity.url
            val dateTo = activity.dateTo
            val dateFrom = activity.dateFrom
            if (!isReadGoalPage(url) || !isDateInRange(dateFrom, dateTo, todayDate())) return
            val o = JSONObject().apply {
                put("notice_id", activity.noticeId)
                put("title", activity.title)
                put("url", url)
                put("date_from", dateFrom)
                put("date_to", dateTo)
            }
            LocalStorageDao.putValue("readgoal_global_v2", "readgoal_latest_activity_v2", o.toString())
        }

        /**
         * Picks the first valid activity in the order promotionActivities yields, and remembers it
         * as the latest.
         */
        fun findValidActivity(): ReadGoalActivityInfo? {
            return promotionActivities().firstOrNull { isActivityValid(it) }?.also(::saveLatestActivity)
        }

        /**
         * Matches only by notice id. Range checks are left to callers such as resolveActivity.
         */
        fun findActivityById(noticeId: String?): ReadGoalActivityInfo? {
            if (noticeId.isNullOrBlank()) return null
            return promotionActivities().firstOrNull { it.noticeId == noticeId }
        }

        /**
         * Fetches each type's list; a failure for one type is logged and that type contributes
         * nothing. Each entry is read through Gson as JSON. Its URL comes from push_click.url,
         * else url, else durl. Its dates come from condition, else the top level. Only entries
         * with an id, URL, both dates and the goal page are kept.
         */
        fun promotionActivities(): List<ReadGoalActivityInfo> {
            return buildMap {
                types.forEach { type ->
                    runCatching { PromotionManager.getPromotionInfoList(type) }
                        .getOrElse {
                            WelderexLogApi.exception("ReadGoalRepository", it)
                            emptyList<AppPromotionInfo>()
                        }
                        .mapNotNull { info ->
                            if (info == null) return@mapNotNull null
                            runCatching {
                                val json = JSONObject(gson.toJson(info))
                                val condition = json.optJSONObject("condition")
                                val nid = json.optString("nid")
                                val title = json.optString("title")
                                var url = json.optJSONObject("push_click")?.optString("url").orEmpty()
                                if (url.isBlank()) url = json.optString("url")
                                if (url.isBlank()) url = json.optString("durl")
                                val from = condition?.optString("date_from").orEmpty()
                                    .ifBlank { json.optString("date_from") }
                                val to = condition?.optString("date_to").orEmpty()
                                    .ifBlank { json.optString("date_to") }

                                if (nid.isNotBlank()) {
                                    ReadGoalActivityInfo(nid, title, url.trim(), extractDate(from), extractDate(to))
                                        .takeIf { a -> a.url.isNotBlank() && a.dateFrom.isNotBlank() && a.dateTo.isNotBlank() && isReadGoalPage(a.url) }
                                } else null
                            }.getOrElse {
                                WelderexLogApi.exception("ReadGoalRepository", it)
                                null
                            }
                        }
                        .forEach { put(it.noticeId, it) }
                }
            }.values.toList()
        }

        /**
         * Valid means the goal page plus today falling within the inclusive date range.
         */
        fun isActivityValid(activity: ReadGoalActivityInfo): Boolean {
            return isReadGoalPage(activity.url) && isDateInRange(activity.dateFrom, activity.dateTo, todayDate())
        }

        /**
         * "long_term_member" only when the order is authorised and its ettl reads exactly "0". An
         * authorised order with a positive ettl, or no order at all, gives "non_member".
         */
        fun memberType(): String {
            val order = WelderexAppAuthApi.Companion.getOrderInfo("5410816")
            val expire = order?.ettl?.toString()
            return if (WelderexAppAuthApi.Companion.isAuthorize(order, true) && expire == "0") "long_term_member" else "non_member"
        }

        /**
         * Every day in the range starts unchecked, all counters start at zero, and no prize is
         * held.
         */
        fun createDefaultState(activity: ReadGoalActivityInfo, today: String): ReadGoalState {
            val dat = buildDayList(activity.dateFrom, activity.dateTo, emptyMap())
            return ReadGoalState(
                noticeId = activity.noticeId,
                activityUrl = activity.url,
                activityDateFrom = activity.dateFrom,
                activityDateTo = activity.dateTo,
                todayDate = today,
                todayTaskStatuses = defaultTasks().toMutableList(),
                todayCompletedTaskIds = mutableListOf(),
                todayCompletedCount = 0,
                todayRequiredCount = 3,
                todayChecked = false,
                activityDays = dat.toMutableList(),
                continuousDays = 0,
                maxContinuousDays = 0,
                hasPrizeReceived = false,
                prizeType = 0,
                obtainedPrizes = mutableListOf(),
                prizeGrantTime = "",
                prizeReceivedTimeLocal = 0L,
                rewardFlowRunning = false
            )
        }

        /**
         * Non-object entries are skipped, and a missing required_count falls back to two for task
         * 1 and one for the others. Missing task ids are not filled in. Only an empty result is
         * replaced by the defaults.
         */
        fun parseTaskStatuses(arr: JSONArray?): List<ReadGoalTaskStatus> {
            if (arr == null || arr.length() == 0) return defaultTasks().toMutableList()
            val list = mutableListOf<ReadGoalTaskStatus>()
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                val taskId = o.optInt("task_id")
                list.add(
                    ReadGoalTaskStatus(
                        taskId = taskId,
                        isCompleted = o.optBoolean("is_completed"),
                        requiredCount = o.optInt("required_count", if (taskId == 1) 2 else 1),
                        completedCount = o.optInt("completed_count")
                    )
                )
            }
            return list.ifEmpty { defaultTasks().toMutableList() }
        }

        /**
         * A missing day_index falls back to the entry's position plus one. reconcileState
         * renumbers the days from the date range anyway.
         */
        fun parseActivityDays(arr: JSONArray?): MutableList<DayStatus> {
            val list = mutableListOf<DayStatus>()
            if (arr == null || arr.length() == 0) return list
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                list.add(
                    DayStatus(
                        dayIndex = o.optInt("day_index", i + 1),
                        date = o.optString("date"),
                        isChecked = o.optBoolean("is_checked")
                    )
                )
            }
            return list
        }

        /**
         * Entries that are not objects are skipped, and missing fields read as empty strings.
         */
        fun parsePrizes(arr: JSONArray?): MutableList<ReadGoalPrizeItem> {
            val list = mutableListOf<ReadGoalPrizeItem>()
            if (arr == null || arr.length() == 0) return list
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                list.add(
                    ReadGoalPrizeItem(
                        prizeType = o.optString("prize_type"),
                        name = o.optString("name"),
                        grantTime = o.optString("grant_time")
                    )
                )
            }
            return list
        }

        /**
         * Plain string comparison works because both bounds and today are zero-padded
         * "yyyy-MM-dd". Both ends are inclusive, so today equal to `to` counts. A blank bound
         * always gives false.
         */
        fun isDateInRange(from: String, to: String, today: String): Boolean {
            return from.isNotBlank() && to.isNotBlank() && today >= from && today <= to
        }

        /**
         * Recomputes every derived field so that stored and displayed figures agree. Saving is
         * left to the caller.
         */
        fun reconcileState(activity: ReadGoalActivityInfo, state: ReadGoalState, today: String): ReadGoalState {
            val url = activity.url
            val dateFrom = activity.dateFrom
            val dateTo = activity.dateTo
            // A change to the activity's dates or URL discards all progress and any prize record
            // in favour of a fresh default state.
            var next = if (state.activityDateFrom != dateFrom || state.activityDateTo != dateTo || state.activityUrl != url) {
                createDefaultState(activity, today)
            } else {
                state
            }
            // On a new day the tasks and today's counters reset, while the calendar marks and
            // prize fields carry over.
            if (next.todayDate != today) next = next
                .copy(
                    todayDate = today,
                    todayTaskStatuses = defaultTasks().toMutableList(),
                    todayCompletedTaskIds = mutableListOf(),
                    todayCompletedCount = 0,
                    todayRequiredCount = 3,
                    todayChecked = false
                )

            // Keeps earlier check marks by date. Days that no longer fall within the range are
            // dropped when the list is rebuilt.
            val checkedMap = next.activityDays.associateBy({ it.date }, { it.isChecked })
            val activityDays = buildDayList(dateFrom, dateTo, checkedMap)
            val completedTaskIds = next.todayTaskStatuses.filter { it.isCompleted }.map { it.taskId }.toMutableList()
            val completedCount = completedTaskIds.size
            // Today counts as checked once any three of the five tasks are complete.
            val checked = completedCount >= 3
            val todayIndex = activityDays.indexOfFirst { it.date == today }
            val marked = activityDays.map { day ->
                if (day.date == today) DayStatus(day.dayIndex, day.date, checked) else day
            }.toMutableList()
            // consecutive checked days ending today
            val continuous = if (todayIndex < 0 || !marked[todayIndex].isChecked) {
                // Zero when today lies outside the range or is not yet checked. Otherwise it
                // counts backwards from today. Marks of checked, unchecked, checked, checked with
                // today last give 2.
                0
            } else {
                var c = 0
                var j = todayIndex
                while (j > -1 && marked[j].isChecked) {
                    c += 1
                    j -= 1
                }
                c
            }
            // longest run of checked days
            val max = marked.fold(0 to 0) { (max, cur), day ->
                val next2 = if (day.isChecked) cur + 1 else 0
                // The pair holds the best run so far and the current run. Marks of checked,
                // checked, unchecked, checked give pairs (1,1), (2,2), (2,0), (2,1), so the
                // longest run is 2.
                if (next2 > max) next2 to next2 else max to next2
            }.first

            // The activity's identity fields are refreshed from the given activity. The prize
            // fields and rewardFlowRunning carry over unchanged.
            return next.copy(
                noticeId = activity.noticeId,
                activityUrl = url,
                activityDateFrom = dateFrom,
                activityDateTo = dateTo,
                todayCompletedTaskIds = completedTaskIds,
                todayCompletedCount = completedCount,
                todayRequiredCount = 3,
                todayChecked = checked,
                activityDays = marked,
                continuousDays = continuous,
                maxContinuousDays = max,
                rewardFlowRunning = next.rewardFlowRunning
            )
        }

        fun isReadGoalPage(url: String?): Boolean {
            // drop the query and the scheme and host, then match the page path
            val path = url.orEmpty()
                .substringBefore("?")
                .let {
                    when {
                        it.startsWith("http://") || it.startsWith("https://") ->
                            it.indexOf('/', it.indexOf("//") + 2)
                                .takeIf { idx -> idx >= 0 }
                                ?.let { idx -> it.substring(idx + 1).trimStart('/') }
                                ?: it.trimStart('/')
                        else -> it.trimStart('/')
                    }
                }
            // Only the end of the path is compared, so any leading directories are accepted.
            return path.endsWith("xhzdydxmb/index.html")
        }

        /**
         * Keeps a leading four-digit, two-digit, two-digit date, so a value with a time after the
         * date keeps only its first ten characters. Only the digit pattern is checked, not whether
         * the date exists. Anything else gives an empty string.
         */
        fun extractDate(value: String?): String {
            if (value.isNullOrBlank()) return ""
            return Regex("^(\\d{4}-\\d{2}-\\d{2})").find(value.trim())?.groupValues?.getOrNull(1).orEmpty()
        }

        /**
         * Formats server time in the device's default time zone, so the day boundary follows local
         * time.
         */
        fun todayDate(): String {
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(serverTime()))
        }

        /**
         * Server time is used when it is positive, otherwise device time. It is read twice, so the
         * two reads can differ.
         */
        fun serverTime(): Long {
            return if (WelderexAppEnvApi.Companion.getServertime() > 0L) {
                WelderexAppEnvApi.Companion.getServertime()
            } else {
                System.currentTimeMillis()
            }
        }

        /**
         * The same key also holds each day's searched-word list.
         */
        fun buildStateKey(activity: ReadGoalActivityInfo): String {
            return "readgoal_${activity.dateFrom}_${activity.dateTo}"
        }

        /**
         * Parses with the default locale. Any failure, including a null parse result, gives null.
         */
        fun parseDateToCalendar(dateStr: String): Calendar? {
            return try {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr) ?: return null
                val cal: Calendar = Calendar.getInstance()
                cal.time = format
                cal
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Returns the current prize status and, when a prize is due, claims it. Without a
         * resolvable activity it returns a status with no prizes and the live member type.
         */
        fun checkPrize(activity: ReadGoalActivityInfo?, noticeId: String?): ReadGoalStatus {
            val resolved = resolveActivity(activity, noticeId)
                ?: return ReadGoalStatus(memberType = memberType(), userRegToday = false, obtainedPrizes = emptyList())
            // The state is saved straight after loading so that reconciliation is persisted even
            // on the early return.
            synchronized(syncLock) {
                val state = loadState(resolved)
                saveState(resolved, state)
                // Nothing is requested once a prize is held or while the longest streak is under
                // three days.
                if (state.hasPrizeReceived || state.maxContinuousDays < 3) return buildStatus(state)
                // Marks the flow as running before the lock is released, so pages that read the
                // state see a claim in progress.
                saveState(resolved, state.copy(rewardFlowRunning = true))
            }
            val key = buildStateKey(resolved)
            // Allows one request per state key at a time. A concurrent caller gets the current
            // status instead of sending a second request.
            synchronized(requestLock) {
                if (runningKeys.contains(key)) return loadStatus(resolved, noticeId)
                runningKeys.add(key)
            }
            val member = memberType()
            val granted: ReadGoalStatus? = try {
                val check = NetworkRepository.requestReadGoalPrize(resolved.noticeId, "check", member)
                // When "check" already reports a grant, the grant is applied without sending
                // "get".
                if (check.granted) {
                    requestPrizeAuth(check.prizeType, member)
                    synchronized(syncLock) {
                        val state = withPrizeGrant(loadState(resolved), check.prizeType)
                        saveState(resolved, state)
                        buildStatus(state)
                    }
                } else if (!check.available) {
                    resetRewardFlow(resolved)
                    loadStatus(resolved, noticeId)
                } else {
                    // Otherwise the prize is requested with "get". A refusal yields null and is
                    // handled after the finally block.
                    val get = NetworkRepository.requestReadGoalPrize(resolved.noticeId, "get", member)
                    if (get.granted) {
                        requestPrizeAuth(get.prizeType, member)
                        synchronized(syncLock) {
                            val state = withPrizeGrant(loadState(resolved), get.prizeType)
                            saveState(resolved, state)
                            buildStatus(state)
                        }
                    } else {
                        null
                    }
                }
            } catch (e: Throwable) {
                // A failed request clears the flow flag before the exception propagates to the
                // caller.
                resetRewardFlow(resolved)
                throw e
            } finally {
                // The key is always released, including on exceptions, so a later call can try
                // again.
                synchronized(requestLock) { runningKeys.remove(key) }
            }
            if (granted != null) return granted
            // Reached only when "get" was not granted. The flag is cleared and the unchanged
            // status is returned.
            resetRewardFlow(resolved)
            return loadStatus(resolved, noticeId)
        }

        /**
         * The "extra_show_title" extra wins, then "extra_notice_title". Otherwise the title comes
         * from the resolved activity, else the given activity as it is, else a promotion looked up
         * by id without a range check.
         */
        fun resolveShowTitle(intent: Intent?, noticeId: String?, activity: ReadGoalActivityInfo?): String {
            intent ?: return ""
            val title = (intent.getStringExtra("extra_show_title") ?: "").trim()
                .ifEmpty { (intent.getStringExtra("extra_notice_title") ?: "").trim() }
            if (title.isNotEmpty()) return title
            val resolved = resolveActivity(activity, noticeId) ?: activity ?: findActivityById(noticeId)
            return resolved?.title ?: ""
        }

        /**
         * Saving after loading persists any rollover or activity reset that reconciliation
         * applied.
         */
        fun loadStatus(activity: ReadGoalActivityInfo?, noticeId: String?): ReadGoalStatus {
            val resolved = resolveActivity(activity, noticeId)
                ?: return ReadGoalStatus(memberType = memberType(), userRegToday = false, obtainedPrizes = emptyList())
            return synchronized(syncLock) {
                val state = loadState(resolved)
                saveState(resolved, state)
                buildStatus(state)
            }
        }

        /**
         * Returns a copy of the day list together with the current streak and the longest streak.
         * When no activity resolves, all of these are empty or zero.
         */
        fun loadProgress(activity: ReadGoalActivityInfo?, noticeId: String?): ReadGoalProgress {
            val resolved = resolveActivity(activity, noticeId) ?: return ReadGoalProgress(emptyList(), 0, 0)
            return synchronized(syncLock) {
                val state = loadState(resolved)
                saveState(resolved, state)
                ReadGoalProgress(state.activityDays.toList(), state.continuousDays, state.maxContinuousDays)
            }
        }
    }
}
