/*
 * Fills one history row per dictation task with its title, source, state label, time range, a
 * start or restart button, a progress ring, a round count and word and phrase counts. The base
 * adapter calls convert for each row as it is bound. convert reads the task and the adapter-wide
 * selectMode flag. Taps on the delete view and on the main button go to the adapter's child-click
 * callback.
 */
package cn.telleto.android.digitize.module.dictation.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.CircleProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.button.MaterialButton

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DictationWorkHistoryAdapter(layoutResId: Int, data: List<DictationTaskInfo>?) : BaseQuickAdapter<DictationTaskInfo, BaseViewHolder>(layoutResId, data) {
    /**
     * Read only inside convert, so a change shows only after the rows are bound again. While true,
     * each row shows its selector and hides the right-hand block.
     */
    var selectMode = false
    override fun convert(helper: BaseViewHolder, dictationTaskInfo: DictationTaskInfo) {
        helper.setText(R.id.tv_homework_single_title, dictationTaskInfo.title)
                .setText(R.id.tv_homework_single_message, dictationTaskInfo.from)
        val button = helper.getView<MaterialButton>(R.id.btn_homework_single_button)
        // The tag lets a handler that holds only the button find the row. bindingAdapterPosition
        // is RecyclerView.NO_POSITION (-1) while the row is being removed.
        button.tag = helper.bindingAdapterPosition
        // Clears any listener left on the recycled button. This must run before addOnClickListener
        // at the end of convert, or the child-click dispatch installed there would be cleared.
        button.setOnClickListener(null)
        val ivDictationWorkSelector = helper.getView<ImageView>(R.id.iv_dictation_work_selector)
        val tv_homework_single_state = helper.getView<TextView>(R.id.tv_homework_single_state)
        val tv_homework_single_time = helper.getView<TextView>(R.id.tv_homework_single_time)
        val tvHomeWorkRound = helper.getView<TextView>(R.id.tv_homework_single_round)
        val flHomeworkSingleProgressContent = helper.getView<FrameLayout>(R.id.fl_homework_progress_content)
        val cpb = helper.getView<CircleProgressBar>(R.id.cpb_homework_single_progress)
        if (selectMode) {
            ivDictationWorkSelector.visibility = View.VISIBLE
            if (dictationTaskInfo.isCheck) {
                ivDictationWorkSelector.setImageResource(R.drawable.ic_check_circle_green_24dp)
                ivDictationWorkSelector.setColorFilter(ContextCompat.getColor(mContext, R.color.main_red))
            } else {
                ivDictationWorkSelector.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp)
                ivDictationWorkSelector.setColorFilter(ContextCompat.getColor(mContext, R.color.font_color_hint))
            }
            ivDictationWorkSelector.invalidate()
            // In this BaseViewHolder, setGone(id, false) hides a view and setGone(id, true) shows
            // it.
            helper.setGone(R.id.ll_homework_single_right, false)
        } else {
            //非删除模式
            helper.setGone(R.id.ll_homework_single_right, true)
            ivDictationWorkSelector.visibility = View.GONE
        }
        /**
         * 设置作业状态：0 未开始，1 过期，2 已完成
         */
        dictationTaskInfo.initWorkState()
        // task_state is read only after initWorkState() has run on the same object.
        when (dictationTaskInfo.task_state) {
            0 -> {
                tv_homework_single_state.text = mContext.getString(R.string.work_state_notstart)
                tv_homework_single_state.setTextColor(ContextCompat.getColor(mContext, R.color.main_red))
            }
            1 -> {
                tv_homework_single_state.text = mContext.getString(R.string.work_state_not_intime)
                tv_homework_single_state.setTextColor(ContextCompat.getColor(mContext, R.color.main_score_font_color))
            }
            2 -> {
                tv_homework_single_state.text = mContext.getString(R.string.work_state_finish)
                tv_homework_single_state.setTextColor(ContextCompat.getColor(mContext, R.color.bg_color_green))
            }
        }
        //进行时间
        tv_homework_single_time.visibility = View.VISIBLE
        // Times are in seconds and are multiplied by 1000 for Date, so a start of 90 becomes
        // Date(90000). A deadline of 0 prints the no_deadline text instead of a time.
        tv_homework_single_time.text = mContext.getString(R.string.work_time_range, SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(dictationTaskInfo.start * 1000)),
                if (dictationTaskInfo.getDeadline() == 0L) mContext.getString(R.string.no_deadline) else SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(dictationTaskInfo.getDeadline() * 1000)))
        //设置进度
        if (dictationTaskInfo.task_state == 0 || (dictationTaskInfo.task_state == 1 && dictationTaskInfo.dictation_count == 0)) {
            //未进行时候的状态
            tvHomeWorkRound.visibility = View.GONE
            // This branch covers a task not yet started (state 0) and an expired task with no
            // rounds (state 1, dictation_count 0). Both get a first-start button and no progress
            // ring. An expired task with rounds done, and a finished task, go to the else branch.
            button.setText(R.string.dictation_btn_start)
            // Each case sets the stroke width explicitly because a recycled button may still carry
            // another row's outline.
            if (dictationTaskInfo.task_state == 1) {//过期
                //设置开始按钮
                button.setTextColor(ContextCompat.getColor(mContext, R.color.main_score_font_color))
                button.strokeColor = ContextCompat.getColorStateList(mContext, R.color.main_score_font_color)
                button.strokeWidth = 2
                button.setBackgroundColor(Color.WHITE)
            } else {
                button.strokeWidth = 0
                //设置开始按钮
                button.setTextColor(ContextCompat.getColor(mContext, R.color.base_white))
                button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color))
            }
            flHomeworkSingleProgressContent.visibility = View.GONE
        } else {
            //进行中，已完成
            tvHomeWorkRound.visibility = View.VISIBLE
            tvHomeWorkRound.text = mContext.getString(R.string.work_round, dictationTaskInfo.dictation_count.toString())
            button.setText(R.string.dictation_btn_restart)
            button.setBackgroundColor(Color.WHITE)
            button.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#429E7B")))
            button.setStrokeWidth(2)
            button.setTextColor(ContextCompat.getColor(mContext, R.color.dictation_index_ciyu))
            //显示进度
            flHomeworkSingleProgressContent.visibility = View.VISIBLE
            // The progress area gets the row position as its tag and loses any recycled listener.
            // Unlike the button, it is not registered for child clicks.
            flHomeworkSingleProgressContent.tag = helper.bindingAdapterPosition
            flHomeworkSingleProgressContent.setOnClickListener(null)
            // The same value drives the ring and the label. toInt() drops any fraction, so 87.9
            // would show as 87.
            val progress = dictationTaskInfo.getRightPercentage()
            //设置百分比
            cpb.progress = progress
            helper.setText(R.id.tv_homework_single_progress_text, mContext.getString(R.string.work_percentage, progress.toInt()))
        }
        //设置 word 个数
        helper.setText(R.id.tv_homework_single_count, mContext.getString(R.string.work_count, dictationTaskInfo.word_quantity.toString(), dictationTaskInfo.phrase_quantity.toString()))
                .setGone(R.id.tv_homework_single_source_hint, !(dictationTaskInfo.getName().isNullOrEmpty()))
                .setGone(R.id.tv_homework_single_source, !(dictationTaskInfo.getName().isNullOrEmpty()))
                .setText(R.id.tv_homework_single_source, dictationTaskInfo.getName() ?: "")
        // The delete view carries no position tag, so its handler relies on the position that the
        // child-click callback passes.
        helper.addOnClickListener(R.id.history_item_delete)
        helper.addOnClickListener(R.id.btn_homework_single_button)
    }
}
