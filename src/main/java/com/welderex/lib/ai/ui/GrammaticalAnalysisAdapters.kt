package com.welderex.lib.ai.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welderex.lib.ocr.bean.TranslateWordDefInfo

/**
 * A list of rows that each show one text; [setNewData] replaces the rows.
 */
abstract class GrammaticalTextAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<T>()

    abstract fun textOf(item: T): CharSequence

    fun setNewData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pad = (8 * parent.resources.displayMetrics.density).toInt()
        val view = TextView(parent.context).apply { setPadding(pad, pad / 2, pad, pad / 2) }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = textOf(data[position])
    }

    override fun getItemCount(): Int = data.size
}

/** The recommended grammar points (tags) of a sentence. */
class GrammaticalRecommendAdapter : GrammaticalTextAdapter<String>() {
    override fun textOf(item: String): CharSequence = item
}

/** The key words of a sentence with their definitions. */
class GrammaticalKeyWordAdapter : GrammaticalTextAdapter<TranslateWordDefInfo>() {
    override fun textOf(item: TranslateWordDefInfo): CharSequence =
        listOfNotNull(item.word, item.def?.takeIf { it.isNotEmpty() }).joinToString("  ")
}
