package com.welderex.media.components

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welderex.framework.base.AppBaseBottomSheetDialogFragment
import welderex.hub.AudioPlayQueueSheetCallback

/**
 * The play queue of the audio player as a bottom sheet: the titles in play order, the playing one
 * marked; a tap hands the item's index to [onItemClick] and closes the sheet.
 */
class AudioPlayQueueDialog : AppBaseBottomSheetDialogFragment() {

    /** Titles of the queued audio, in play order. */
    var queue: List<String> = emptyList()

    /** Index of the playing item (-1: none). */
    var playingIndex: Int = -1

    /** Told of the tapped item's index. */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = QueueAdapter()
        }

    override fun initView() {
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(AudioPlayQueueSheetCallback(this))
    }

    private inner class QueueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = queue.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val row = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                textSize = 16f
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as TextView
            row.text = queue[position]
            row.setTextColor(if (position == playingIndex) Color.parseColor("#FF6A3D") else Color.DKGRAY)
            row.setOnClickListener {
                onItemClick?.invoke(holder.bindingAdapterPosition)
                dismiss()
            }
        }
    }
}
