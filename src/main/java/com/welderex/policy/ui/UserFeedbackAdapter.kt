/*
 * Binds a list of feedback messages to rows built in code, each a vertical layout with a small
 * time line above the content line. The message's fromUser flag decides whether both lines align
 * to the end or the start. setNewData replaces the whole list and redraws every row, so callers
 * pass the full conversation each time.
 */
package com.welderex.policy.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welderex.framework.api.WelderexAppFeedbackApi
import com.welderex.framework.api.WelderexAppUiApi

/**
 * The feedback conversation: the user's messages on the right, the service's answers on the
 * left, each under its time.
 */
class UserFeedbackAdapter(private val context: Context) : RecyclerView.Adapter<UserFeedbackAdapter.MessageHolder>() {

    private var data: List<WelderexAppFeedbackApi.FeedbackMessage> = emptyList()

    class MessageHolder(val root: LinearLayout, val time: TextView, val content: TextView) : RecyclerView.ViewHolder(root)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<WelderexAppFeedbackApi.FeedbackMessage>?) {
        // A null list is kept as empty, so getItemCount returns 0 and no row is bound.
        data = list ?: emptyList()
        // The whole list is swapped, so there is no finer change to report and every visible row
        // is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        // 12 dp padding at the sides and half of it at top and bottom; the row spans the list's
        // full width so gravity can push its text to either edge.
        val padding = WelderexAppUiApi.dip2px(12f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val time = TextView(context).apply { textSize = 11f }
        val content = TextView(context).apply { textSize = 15f }
        root.addView(time, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return MessageHolder(root, time, content)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = data[position]
        // Gravity is set on every bind because a holder used for a service answer may be reused
        // for a user message.
        val side = if (message.fromUser) Gravity.END else Gravity.START
        holder.time.gravity = side
        holder.content.gravity = side
        // message.time is treated as seconds and scaled by 1000 to the milliseconds
        // DateFormat.format takes, e.g. 60 becomes 60000; zero or a negative value leaves the time
        // line blank.
        holder.time.text = if (message.time > 0) DateFormat.format("yyyy-MM-dd HH:mm", message.time * 1000).toString() else ""
        holder.content.text = message.content ?: ""
    }
}
