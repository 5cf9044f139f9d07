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
import com.welderex.media.pojo.AppMediaBinInfo
import welderex.hub.AudioPlayQueueSheetCallback
import welderex.hub.ItemClickCallback
import welderex.hub.TranslationListHolder

/**
 * The play queue of the audio player ([WelderexAudioPlayerDialog], its parent) as a bottom sheet:
 * the titles in play order, the playing one marked; a tap plays that item in the player (the
 * queue's [queueSource] list) and closes the sheet.
 */
class AudioPlayQueueDialog : AppBaseBottomSheetDialogFragment() {

    /** Which of the player's lists the queue shows. */
    @JvmField
    var queueSource: Int = 0

    @JvmField
    val queueAdapter = QueueAdapter(TranslationListHolder(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = queueAdapter
        }

    override fun initView() {
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(AudioPlayQueueSheetCallback(this))
    }

    /** The queue's rows: [items] in play order, [playingId] marked; a tap goes to [listener]. */
    class QueueAdapter(private val listener: ItemClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField
        var items: List<AppMediaBinInfo?>? = null

        @JvmField
        var playingId: String? = null

        override fun getItemCount(): Int = items?.size ?: 0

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
            val item = items?.get(position)
            val row = holder.itemView as TextView
            row.text = item?.title
            row.setTextColor(if (item != null && item.id == playingId) Color.parseColor("#FF6A3D") else Color.DKGRAY)
            row.setOnClickListener {
                val index = holder.bindingAdapterPosition
                listener.onItemClick(index, items?.get(index))
            }
        }
    }
}
