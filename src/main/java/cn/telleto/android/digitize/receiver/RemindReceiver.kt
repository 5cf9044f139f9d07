/*
 * Handles the reminder broadcast. When the "support_review_notify" preference is on, it recomputes
 * each study book's counts and today text from its review plan, stopping at the first book with
 * reviews due. If it finds one, it posts notification 1001 with a randomly picked tip that opens
 * MainActivity. Whatever the preference or the result, it then re-arms the same broadcast intent
 * for one day later, so the chain of reminders goes on.
 */
package cn.telleto.android.digitize.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.dict.DictApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import welderex.hub.NotificationSender
import welderex.hub.PreferenceDelegate

class RemindReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Read on every broadcast; a preference that was never written counts as true.
        val isSupportReviewNotify by PreferenceDelegate("support_review_notify", true)
        WelderexLogApi.error(TAG, "RemindReceiver:$isSupportReviewNotify")
        if (isSupportReviewNotify) {
            val appContext: Context = BaseApplication.instance

            // Notify only if some study book still has words to review today.
            var needReview = false
            // Books are checked in the order returned. The loop breaks at the first one with
            // todayReviewCount above zero, so later books are not recomputed.
            for (dtype in DBStudyBookApi.getStudyBookDtypes()) {
                val collected = ArrayList<String>()
                val book = DBStudyBookApi.getStudyBook(dtype)
                if (book != null) {
                    val courses = book.yh
                    if (!courses.isNullOrEmpty()) {
                        for (course in courses) {
                            // Word ids of all courses in book.yh are pooled. A null book, an empty
                            // yh or a null id list adds nothing, so the pool can be empty.
                            val ids = DictApi.getCourseWordIds(12, "$dtype-${course.index}")
                            if (ids != null) {
                                collected.addAll(ids)
                            }
                        }
                    }
                }
                val bookWordIds = ArrayList(collected)

                val reviewPlan: ReviewCategoryChildBean? = StudyRecordDao.getReviewPlanBean(dtype)
                val entity: StudyBookEntity? = DBStudyBookApi.getStudyBook(dtype)
                if (entity != null) {
                    if (reviewPlan == null) {
                        entity.todayNeedLearn = appContext.getString(R.string.review_empty_title)
                        entity.todayPlan = -1
                        // With no plan, the whole book is sorted into groups. todayReviewCount is
                        // set to 0, so this book never triggers the notification.
                        val groups = StudyRecordDao.buildSparseWords(bookWordIds.size, dtype, bookWordIds, null)
                        // Groups are read by position: 0 is learning and 1 is mastered. The plan
                        // branch also reads 4 and 5 as plan words and 7 and 8 as review words. A
                        // non-list element throws ClassCastException.
                        val learning = groups.get(0) as List<*>
                        entity.masterdCount = (groups.get(1) as List<*>).size
                        entity.learningCount = learning.size
                        entity.todayReviewCount = 0
                    } else {
                        val indexKey = reviewPlan.indexkey.toString()
                        // Plans of order 501 start from the unit stored in unitData (1-based).
                        val unitIndex = if (reviewPlan.order == 501) {
                            (reviewPlan.unitData?.toIntOrNull() ?: 1) - 1
                        } else {
                            0
                        }
                        // The start unit for order 501 with unitData "3" is 2, and a null or
                        // non-numeric unitData gives 0; other orders start at 0. A null result
                        // here leaves the entity's stored counts as they were.
                        val sourceIds = StudyRecordDao.getPlanWords(unitIndex, indexKey, false)
                        if (sourceIds != null) {
                            val groups = StudyRecordDao.buildSparseWords(reviewPlan.limit, dtype, sourceIds, bookWordIds)
                            val learning = groups.get(0) as List<*>
                            val mastered = groups.get(1) as List<*>
                            val planNew = groups.get(4) as List<*>
                            val planRepeat = groups.get(5) as List<*>
                            // For example, 4 new and 6 repeat words give a plan of 10; the review
                            // count is summed the same way from groups 7 and 8.
                            val planCount = planRepeat.size + planNew.size
                            val reviewFirst = groups.get(7) as List<*>
                            val reviewSecond = groups.get(8) as List<*>
                            val reviewCount = reviewSecond.size + reviewFirst.size
                            entity.todayReviewCount = reviewCount
                            entity.masterdCount = mastered.size
                            // learningCount is the size of the distinct union of learning and
                            // mastered: learning {a,b} and mastered {b,c} give 3.
                            val learningSet = HashSet<Any?>(learning)
                            learningSet.addAll(mastered)
                            entity.learningCount = learningSet.size
                            entity.todayPlan = planCount
                            // The all-mastered checks come first, so their text wins even when
                            // reviews are due. todayReviewCount is already set, so the
                            // notification can still fire.
                            if (mastered.size == entity.wordCount) {
                                entity.todayNeedLearn = appContext.getString(R.string.home_book_all_master)
                                entity.todayPlan = 0
                            } else if (mastered.size == reviewPlan.count) {
                                entity.todayNeedLearn = appContext.getString(R.string.home_book_all_master)
                                entity.todayPlan = 0
                            } else if (reviewCount == 0) {
                                // When no reviews are due, having no plan words reads as no task;
                                // otherwise the plan counts as finished and todayPlan drops to 0.
                                if (planCount == 0) {
                                    entity.todayNeedLearn = appContext.getString(R.string.review_plan_no_task)
                                } else {
                                    entity.todayNeedLearn = appContext.getString(R.string.review_plan_finish)
                                    entity.todayPlan = 0
                                }
                            } else {
                                entity.todayNeedLearn =
                                    appContext.getString(R.string.review_today_format, planCount)
                            }
                        }
                    }
                }
                // Only todayReviewCount decides; the texts set above have no effect on whether to
                // notify.
                if (entity != null && entity.todayReviewCount > 0) {
                    needReview = true
                    break
                }
            }

            if (needReview) {
                val reviewTips = appContext.resources.getStringArray(R.array.array_review_remind_tip)
                var tips = appContext.getString(R.string.notify_need_review)
                if (reviewTips.isNotEmpty()) {
                    // Shuffling the indices and taking the first picks one tip at random. An empty
                    // array keeps the notify_need_review text.
                    val index = reviewTips.indices.toMutableList().apply {
                        shuffle()
                    }.first()
                    tips = reviewTips[index]
                }
                val title = appContext.getString(com.mobile.auth.R.string.app_name)
                val application = BaseApplication.instance
                // Request code 0 with FLAG_IMMUTABLE; tapping the notification opens MainActivity.
                val activity = PendingIntent.getActivity(
                    application,
                    0,
                    Intent(application, MainActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
                NotificationSender.send(1001, title, tips, activity)
                WelderexLogApi.error(TAG, "NotificationApi:$tips")
            }
        }

        // Schedule the next reminder one day later.
        val REMIND_ADVANCE_VALUE: Long = 86400000
        // Runs even when reminders are off or nothing is due, so the alarm repeats daily from the
        // time each broadcast arrives.
        val time = System.currentTimeMillis() + REMIND_ADVANCE_VALUE

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Reuses the received intent, with the "id" extra (0 if absent) as request code.
        // FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent before the new one is
        // made.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                intent.getIntExtra("id", 0),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // A missing extra gives 0, an exact time.
        val interval = intent.getLongExtra("intervalMillis", 0L)
        // RTC_WAKEUP fires by wall-clock time and wakes the device; the window starts at time and
        // lasts interval milliseconds.
        alarmManager.setWindow(
            AlarmManager.RTC_WAKEUP,
            time,
            interval,
            pendingIntent
        )
    }

    companion object {
        private val TAG: String by lazy { "RemindReceiver" }
    }
}
